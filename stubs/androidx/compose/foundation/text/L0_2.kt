// Stands in for Compose foundation's TextLinkScope under its minified name (L0_2): the scope of a text's link annotations.
package androidx.compose.foundation.text

class L0_2(@JvmField val text: androidx.compose.ui.text.AnnotatedString)
