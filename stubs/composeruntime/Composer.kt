// Stands in for Compose's Composer under the name composeruntime.Composer; the composer is androidx.compose.runtime.ComposerImpl.
package composeruntime

interface Composer : androidx.compose.runtime.Composer
