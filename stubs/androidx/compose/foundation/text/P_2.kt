// Stands in for Compose foundation's text selection Handle under its minified name (androidx.compose.foundation.text.P_2).
package androidx.compose.foundation.text

enum class P_2 {
    Cursor,
    SelectionStart,
    SelectionEnd,
}
