// Stands in for merged click lambdas under the minified name A4.a_2: kind 19 sends a text classification action's intent.
package A4

import android.app.RemoteAction

class a_2(private val kind: Int, private val captured: Any?) : rd.a_2<Any?> {
    override fun invoke(): Any? {
        if (kind == 19) (captured as RemoteAction).actionIntent.send()
        return Unit
    }
}
