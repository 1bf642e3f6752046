// Stands in for Compose UI's ClipEntry under its minified name (androidx.compose.ui.platform.g0_2): what the clipboard holds (a).
package androidx.compose.ui.platform

class g0_2(@JvmField val a: android.content.ClipData)
