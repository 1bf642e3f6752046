// Stands in for Compose's Composer under the name app.compose.Composer; the composer is androidx.compose.runtime.ComposerImpl.
package app.compose

interface Composer : X.m_2
