// Stands in for Compose UI's DragAndDropEvent under its minified name c_2: the platform drag event it wraps (a).
package androidx.compose.ui.draganddrop

class c_2(@JvmField val a: android.view.DragEvent)
