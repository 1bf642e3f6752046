// Stands in for Compose UI's Path: a wrapper of Android's path ([a]).
package androidx.compose.ui.graphics

class Path {
    @JvmField val a = android.graphics.Path()

    fun asAndroidPath(): android.graphics.Path = a
}
