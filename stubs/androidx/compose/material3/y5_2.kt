// Stands in for a Material 3 indicator node under its minified name (androidx.compose.material3.y5_2): whether it is shown ([c]).
package androidx.compose.material3

class y5_2 : androidx.compose.ui.Modifier.Node() {
    @JvmField var c: Boolean = false
}
