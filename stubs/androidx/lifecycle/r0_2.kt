// Stands in for androidx.lifecycle's extension functions under their minified class name r0_2.
package androidx.lifecycle

object r0_2 {
    /** lifecycleScope */
    @JvmStatic
    fun g(owner: L_2): LifecycleCoroutineScope = owner.lifecycle.coroutineScope

    /** savedStateHandlesVM */
    @JvmStatic
    fun h(owner: D0_2): SavedStateHandlesVM = owner.savedStateHandlesVM

    /** viewModelScope */
    @JvmStatic
    fun i(viewModel: ViewModel): b2.a_2 = viewModel.viewModelScope
}
