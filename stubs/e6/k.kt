// Stands in for androidx.navigation's NavContext under its minified name e6.k: the context (a) a navigation graph resolves resources against.
package e6

import android.content.Context

class k(@JvmField val a: Context?)
