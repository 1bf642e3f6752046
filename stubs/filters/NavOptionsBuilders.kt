// Stands in for androidx.navigation's NavOptionsBuilder and NavOptions.Builder under the invented names filters.FilterBuilder
// and filters.FilterState, whose fields compiled callers set one by one (launchSingleTop is `active`, restoreState `inverted`,
// the popUpTo route `label` or id `typeId`, inclusive `exclusive`, saveState `hidden`) before building the options.
package filters

import androidx.navigation.NavOptions

/** NavOptionsBuilder: the options as set, and the NavOptions.Builder they are copied into. */
class FilterBuilder {
    @JvmField var active: Boolean = false
    @JvmField var inverted: Boolean = false
    @JvmField var label: String? = null
    @JvmField var typeId: Int = -1
    @JvmField var exclusive: Boolean = false
    @JvmField var hidden: Boolean = false
    @JvmField val state: FilterState = FilterState()
}

/** NavOptions.Builder: build() gives the options the stand-in's navigation reads (single top, pop-up-to route, inclusive). */
class FilterState {
    @JvmField var active: Boolean = false
    @JvmField var inverted: Boolean = false
    @JvmField var label: String? = null
    @JvmField var typeId: Int = -1
    @JvmField var exclusive: Boolean = false
    @JvmField var hidden: Boolean = false

    fun build(): NavOptions = NavOptions(active, label, exclusive)
}
