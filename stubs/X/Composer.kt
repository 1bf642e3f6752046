// Stands in for Compose's Composer under the name X.Composer; the composer is androidx.compose.runtime.ComposerImpl.
package X

interface Composer : androidx.compose.runtime.Composer
