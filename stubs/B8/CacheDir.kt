// Stands in for an image loader's safe cache directory helper under its minified name (B8.q).
package B8

import android.content.Context
import java.io.File

/** The context's cache directory, made when missing ([mask] is the compiled defaults mask). */
fun q(context: Context, mask: Int): File = context.cacheDir.apply { mkdirs() }
