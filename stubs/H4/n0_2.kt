// Stands in for a compiled activity result callback under the minified name H4.n0_2: hands the result to [callback].
package H4

import androidx.activity.result.ActivityResultCallback

class n0_2(private val kind: Int, private val callback: (Any?) -> Any?) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        callback(result)
    }
}
