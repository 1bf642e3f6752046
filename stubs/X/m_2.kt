// Stands in for Compose's Composer under the name X.m_2; the composer is androidx.compose.runtime.ComposerImpl.
package X

interface m_2 : androidx.compose.runtime.Composer
