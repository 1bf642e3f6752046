// Stands in for Compose's Composer under the name app.runtime.Composer; the composer is androidx.compose.runtime.ComposerImpl.
package app.runtime

interface Composer : androidx.compose.runtime.Composer
