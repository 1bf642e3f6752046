// Stands in for a compiled activity result callback under the minified name Y9.k: hands the result to [callback].
package Y9

import androidx.activity.result.ActivityResultCallback

class k(private val kind: Int, private val callback: (Any?) -> Any?) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        callback(result)
    }
}
