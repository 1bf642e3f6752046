// Stands in for androidx.fragment.app.FragmentManager and BackStackRecord: the fragments added by container id, removed by a transaction.
package androidx.fragment.app

open class FragmentManager {
    private val added = ArrayList<Fragment>()

    var isStateSaved: Boolean = false
        internal set

    fun findFragmentById(id: Int): Fragment? = added.lastOrNull { it.fragmentId == id }

    /** Runs a transaction's operations at once. */
    fun execSingleAction(record: BackStackRecord, allowStateLoss: Boolean) {
        if (!allowStateLoss && isStateSaved) throw IllegalStateException("Can not perform this action after onSaveInstanceState")
        record.removed.forEach { added.remove(it) }
        record.removed.clear()
    }
}

class BackStackRecord(@JvmField val mManager: FragmentManager) {
    internal val removed = ArrayList<Fragment>()

    @JvmField
    var mAddToBackStack: Boolean = false

    fun remove(fragment: Fragment): BackStackRecord = apply { removed.add(fragment) }
}
