package popup

/** Why a popup was dismissed. DISMISS is the one reason the first commit names (DismissEnumSwitchMap's table). */
enum class DismissPopupReason { DISMISS }
