package app.tallatro.state

import app.state.AccountEvent

/** Adds the shown product to the cart (or saves the cart item being edited). */
object ToggleEvent : AccountEvent

/** Clears the product page. */
object ClearProductEvent : AccountEvent

/** Loads the catalog again. */
object RefreshEvent : AccountEvent

/** Selects again the product last clicked in the list. */
object ReselectProductEvent : AccountEvent

/** Opens the filter panel. */
object ExpandFilterEvent : AccountEvent

/** Closes the filter panel. */
object CollapseFilterEvent : AccountEvent

/** Resets the product detail state. */
object ResetDetailEvent : AccountEvent

/** Clears the chosen filters and selections. */
object ClearSelectionsEvent : AccountEvent

/** Builds the url of the product widget. */
object BuildWidgetUrlEvent : AccountEvent

/** Clears the product widget. */
object ClearWidgetEvent : AccountEvent

/** Saves the reader strength guide to Downloads. */
object DownloadGuideEvent : AccountEvent
