// Stands in for Compose's Composer.Empty holder under the name compose.ComposerDefaults that Java callers read: it is
// runtime.ComposerDefaults (whose static EMPTY it inherits), under a second name because Java can't see a typealias.
package compose

class ComposerDefaults private constructor() : runtime.ComposerDefaults()
