/*
 * Enumerates the side menu entries, with UNKNOWN first so its ordinal is 0, and exposes the same
 * enum under the alias MenuActionType.
 */
package analytics

/** Side menu entries that MenuActionEvent reports. */
enum class SideMenuItem {
    UNKNOWN,
    ABOUT,
    ACCOUNT,
    DOCTOR,
    DRY_EYE_LEARN_ABOUT,
    FIND_EYE_DOCTOR,
    HELP,
    HOME,
    LOG_IN,
    LOG_OUT,
    NOTIFICATIONS,
    ORDERS,
    PRESCRIPTIONS,
    RECEIPTS,
    RESOURCES,
    VISION_SCREEN_HISTORY,
}

typealias MenuActionType = SideMenuItem
