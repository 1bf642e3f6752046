/*
 * Registers the node with its requester while attached, so the requester's bringIntoView reaches
 * it. Only a BringIntoViewRequesterImpl keeps such a list; other requesters are left untouched.
 */
package androidx.compose.foundation.relocation

import androidx.compose.ui.Modifier

internal class BringIntoViewRequesterNode(
    var requester: BringIntoViewRequester,
) : Modifier.Node() {
    override val shouldAutoInvalidate = false

    override fun onAttach() {
        val requester = requester
        // Drop any earlier registration so the requester holds this node only once.
        if (requester is BringIntoViewRequesterImpl) {
            requester.requests.remove(this)
        }
        if (requester is BringIntoViewRequesterImpl) {
            requester.requests.add(this)
        }
        this.requester = requester
    }

    /**
     * Detaching removes the node, so later requests no longer reach it.
     */
    override fun onDetach() {
        val requester = requester
        if (requester is BringIntoViewRequesterImpl) {
            requester.requests.remove(this)
        }
    }
}
