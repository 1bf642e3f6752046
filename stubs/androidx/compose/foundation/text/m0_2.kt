// Stands in for Compose foundation's text link styling scope under its minified name (androidx.compose.foundation.text.m0_2): the
// text it starts from (a) and the text with its links' current styles applied (b).
package androidx.compose.foundation.text

import androidx.compose.ui.text.AnnotatedString

class m0_2(@JvmField val a: AnnotatedString) {
    @JvmField var b: AnnotatedString = a
}
