/*
 * Turns analytics events into string labels for logging, choosing among label variants by whether
 * the user is a guest or signed in and whether a BrandedTheme is active. The kind-3 constructor
 * fills seven untyped fields with lookup tables, and resolveLabel casts those fields back to
 * HashMaps, picks the table by the event's class, and falls back to an enum's UNKNOWN name when a
 * key or variant is missing. The other constructors put unrelated values (a flag, a set, strings,
 * a marker) into the same fields. So resolveLabel's casts hold only on an instance built with kind
 * 3.
 */
package app.labels

import analytics.ActionType
import analytics.AnalyticsEventType
import analytics.AppEvent
import analytics.MenuActionEvent
import analytics.PermissionContext
import analytics.PermissionType
import analytics.ScreenType
import analytics.SideMenuItem
import analytics.UiActionEvent
import analytics.UiViewEvent
import android.os.Bundle
import com.velrevex.tallatro.TallatroApplication
import defaults.EmptyMarker
import errors.IllegalStateHelper
import theme.BrandedTheme
import tracking.AnalyticsEvent
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

class ScreenLabelResolver {

    /**
     * Kind 3: AnalyticsEventType to one label used for every user; other kinds: an AtomicBoolean;
     * set constructor: an unmodifiable view of the given set.
     */
    @JvmField
    var ecpLabels: Any? = null

    /**
     * Kind 3: AnalyticsEventType to a (guest, signed-in) label pair; other kinds: null; set
     * constructor: an unmodifiable copy of the given set.
     */
    @JvmField
    var completeLabels: Any? = null

    /**
     * Kind 3: PermissionType to a label pair chosen by the event's own isGuest flag; other kinds:
     * an empty HashMap; set constructor: an empty map.
     */
    @JvmField
    var permissionLabels: Any? = null

    /**
     * Kind 3: ScreenType to a (guest-or-default, signed-in, branded) Triple; set constructor: the
     * name argument.
     */
    @JvmField
    var screenLabels: Any? = null

    /**
     * Kind 3: (ScreenType, ActionType) pair to one label for all users; set constructor: the
     * detail argument.
     */
    @JvmField
    var elementLabels: Any? = null

    /**
     * Kind 3: (ScreenType, ActionType) pair to a (guest, signed-in) label pair, read only when
     * elementLabels has no entry; set constructor: EmptyMarker.DEFAULT.
     */
    @JvmField
    var menuLabels: Any? = null

    /**
     * Kind 3: SideMenuItem to a (guest, signed-in) pair whose second may be null; other kinds:
     * null; the set constructor does not assign it.
     */
    @JvmField
    var sideMenuLabels: Any? = null

    // Kind 3 fills the analytics label tables; any other kind starts with a fresh flag and empty maps.
    constructor(kind: Int) {
        // Only the value 3 builds the tables; every other int, including 0 and negatives, takes
        // the else branch.
        when (kind) {
            3 -> {
                // An event type listed here never reaches completeLabels, because resolveLabel
                // checks this table first and returns its label for guests and signed-in users
                // alike.
                ecpLabels = hashMapOf(
                    AnalyticsEventType.ECP_VISION_SCREENING_DISABLED to "ecp_vision_screening_disabled",
                    AnalyticsEventType.ECP_VISION_SCREENING_ENABLED to "ecp_vision_screening_enabled",
                    AnalyticsEventType.EMAIL_OPEN to "open_mail",
                    AnalyticsEventType.PHONE_OPEN to "open_phone",
                    AnalyticsEventType.PUSH_NOTIF_OFF to "notification_off",
                    AnalyticsEventType.PUSH_NOTIF_ON to "notification_on",
                    AnalyticsEventType.NOTIF_OFF_IN_SETTINGS to "notification_off_in_settings",
                    AnalyticsEventType.PUSH_NOTIF_REGISTER_FAILURE to "fail_to_register_push_notification",
                    AnalyticsEventType.PUSH_NOTIF_REGISTER_SUCCESS to "register_push_notification",
                    AnalyticsEventType.SETTINGS_CAMERA_PERM to "open_settings_camera_permission",
                    AnalyticsEventType.SETTINGS_MICROPHONE_PERM to "open_settings_microphone_permission",
                    AnalyticsEventType.USER_IS_GUEST to "consumer_user",
                    AnalyticsEventType.USER_IS_LOGGED_IN to "tallatro_user",
                    AnalyticsEventType.VISION_SCREENING_TEST_END to "end_vision_screening_test",
                    AnalyticsEventType.VISION_SCREENING_TEST_START to "start_vision_screening_test",
                    AnalyticsEventType.SIGN_UP_SUCCESS to "sign_up_success",
                    AnalyticsEventType.SIGN_UP_FAILED to "sign_up_failed",
                    AnalyticsEventType.ACTIVATE_ACCOUNT to "activate_account",
                    AnalyticsEventType.ACTIVATE_ACCOUNT_FAILED to "activate_account_failed",
                    AnalyticsEventType.ORDER_ECP_IS_OFF_BOARDED to "order_ecp_is_off_boarded",
                    AnalyticsEventType.ORDER_ECP_IS_NOT_ABLE_TO_ORDER to "order_ecp_is_not_able_to_order",
                    AnalyticsEventType.ORDER_ECP_IS_HARD_HOLD_OR_PENDING to "order_ecp_is_hard_hold_or_pending",
                    AnalyticsEventType.CANCELLED_ORDER_OR_NOT_FROM_CURRENT_ECP to "cancelled_order_or_not_from_current_ecp",
                    AnalyticsEventType.ORDER_MAX_SUPPLY_DETAILS to "order_max_supply_details",
                    AnalyticsEventType.UNABLE_TO_PROCESS_YOUR_ORDER to "unable_to_process_your_order",
                )

                // Example: VISION_SCREENING_COMPLETE resolves to "complete_screening_consumer" for
                // a guest and "complete_screening" for a signed-in user.
                completeLabels = hashMapOf(
                    AnalyticsEventType.VISION_SCREENING_COMPLETE to Pair("complete_screening_consumer", "complete_screening"),
                )

                // The first label is picked when the PermissionContext's isGuest is true, the
                // second otherwise. Example: CAMERA gives "camera_permission_success" or
                // "camera_permission_failed".
                permissionLabels = hashMapOf(
                    PermissionType.CAMERA to Pair("camera_permission_success", "camera_permission_failed"),
                    PermissionType.MICROPHONE to Pair("microphone_permission_success", "microphone_permission_failed"),
                )

                // The three labels are read as guest-or-default, signed-in, and BrandedTheme
                // variants; resolveLabel falls back to the first when the chosen one is null.
                screenLabels = hashMapOf(
                    ScreenType.ACCOUNT to Triple("my_account", null, null),
                    ScreenType.ACCOUNT_SEC_Q to Triple("security_question", null, null),
                    ScreenType.ACCOUNT_SIGNUP to Triple("sign_up", null, null),
                    ScreenType.ACCOUNT_VERIFY to Triple("look_up", null, null),
                    ScreenType.ABOUT to Triple("consumer_about", "tallatro_about", null),
                    ScreenType.CONSENT to Triple("consent", null, null),
                    ScreenType.DASHBOARD to Triple("consumer_dashboard", "tallatro_dashboard", "tallatro_branded_dashboard"),
                    ScreenType.DOCTOR to Triple("my_doctor", null, null),
                    ScreenType.DRY_EYE_DROPS to Triple("eye_drops_for_dry_eye", null, null),
                    ScreenType.DRY_EYE_LEARN_ABOUT to Triple("learn_about_dry_eye", null, null),
                    ScreenType.DRY_EYE_PLAN to Triple("make_a_plan_for_real_relief", null, null),
                    ScreenType.DRY_EYE_WHAT_IS to Triple("what_is_dry_eye", null, null),
                    ScreenType.EMAIL to Triple("native_mail_screen", null, null),
                    ScreenType.FIND_EYE_DOCTOR to Triple("find_an_eye_doctor", null, null),
                    ScreenType.HELP_GUEST to Triple("consumer_help", null, null),
                    ScreenType.HELP_INTERCOM to Triple("tallatro_help", null, null),
                    ScreenType.INTRO to Triple("intro", null, null),
                    ScreenType.LOG_IN to Triple("log_in", null, "branded_log_in"),
                    ScreenType.MENU to Triple("side_menu", null, null),
                    ScreenType.NOTIFICATIONS to Triple("notifications", null, null),
                    ScreenType.ORDERS to Triple("my_orders", null, null),
                    ScreenType.ORDER_NEW to Triple("new_order", null, null),
                    ScreenType.ORDER_RE to Triple("re_order", null, null),
                    ScreenType.PRESCRIPTION_EDIT to Triple("prescription_details", null, null),
                    ScreenType.PRESCRIPTIONS to Triple("my_prescription", null, null),
                    ScreenType.PRESCRIPTION_ADD to Triple("add_a_prescription", null, null),
                    ScreenType.RECEIPTS to Triple("my_receipts", null, null),
                    ScreenType.RESOURCES to Triple("my_resources", null, null),
                    ScreenType.SPLASH to Triple("splash_screen", null, null),
                    ScreenType.VISION_SCREEN_HISTORY to Triple("vision_screening_history", null, null),
                    ScreenType.VISION_SCREEN_INSTR_AUDIO to Triple("vision_screening_instruction_audio", null, null),
                    ScreenType.VISION_SCREEN_INSTR_BRIGHTNESS to Triple("vision_screening_instruction_brightness", null, null),
                    ScreenType.VISION_SCREEN_INSTR_PHONE_PLACEMENT to Triple("vision_screening_instruction_phone_placement", null, null),
                    ScreenType.VISION_SCREEN_INSTR_SURROUNDINGS to Triple("vision_screening_instruction_surroundings", null, null),
                    ScreenType.VISION_SCREEN_OVERVIEW to Triple("vision_screening_overview", null, null),
                    ScreenType.VISION_SCREEN_PERMS to Triple("vision_screening_permissions", null, null),
                    ScreenType.VISION_SCREEN_TEST to Triple("vision_screening_test", null, null),
                    ScreenType.VISION_SCREEN_TEST_RESULTS to Triple("vision_screening_test_complete", null, null),
                    ScreenType.NEW_ORDER_CHECKOUT to Triple("new_order_checkout", null, null),
                    ScreenType.RE_ORDER_CHECKOUT_REVIEW to Triple("re_order_checkout_review", null, null),
                )

                // Keys are Kotlin Pairs, which compare by their components, so the pair built
                // freshly in resolveLabel finds these entries. Example: (LOG_IN, SIGN_IN) gives
                // "sign_in" to every user.
                elementLabels = hashMapOf(
                    (ScreenType.LOG_IN to ActionType.SIGN_IN) to "sign_in",
                    (ScreenType.ACCOUNT_VERIFY to ActionType.CONTINUE) to "look_up_continue",
                    (ScreenType.ACCOUNT_VERIFY to ActionType.ENTER_AS_GUEST) to "look_up_enter_as_guest",
                    (ScreenType.ACCOUNT_VERIFY to ActionType.TRY_AGAIN) to "look_up_try_again",
                    (ScreenType.CAMERA_PERM_CANCEL_DIALOG to ActionType.CANCEL) to "camera_permission_alert_cancel",
                    (ScreenType.CONSENT to ActionType.CONSENT_CHECKBOX) to "consent_toggle",
                    (ScreenType.CONSENT to ActionType.CONTINUE) to "consent_continue",
                    (ScreenType.CONSENT to ActionType.PRIVACY_POLICY) to "consent_privacy_policy",
                    (ScreenType.CONSENT to ActionType.TERMS_OF_USE) to "consent_terms_of_use",
                    (ScreenType.DASHBOARD to ActionType.FIND_EYE_DOCTOR) to "dash_find_an_eye_doctor",
                    (ScreenType.EMAIL_NOT_SETUP_DIALOG to ActionType.OK) to "no_mail_setup_alert_ok",
                    (ScreenType.HELP_GUEST to ActionType.ATTENTION_DIALOG_OK) to "help_attention_alert_ok",
                    (ScreenType.HELP_GUEST to ActionType.OTHER_HELP) to "help_other",
                    (ScreenType.HELP_GUEST to ActionType.REGISTRATION_HELP) to "help_registration_guidance_for_tallatro",
                    (ScreenType.HELP_GUEST to ActionType.SUGGESTION) to "help_suggestion",
                    (ScreenType.HELP_GUEST to ActionType.TECHNICAL_HELP) to "help_technical",
                    (ScreenType.INTRO to ActionType.NEXT) to "intro_next",
                    (ScreenType.LOG_IN to ActionType.PASSWORD_FORGOT) to "forgot_password",
                    (ScreenType.MIC_PERM_CANCEL_DIALOG to ActionType.CANCEL) to "microphone_permission_alert_cancel",
                    (ScreenType.PRESCRIPTION_ADD_EDIT to ActionType.PHOTO_CHOOSE) to "add_prescription_choose_photo_to_upload",
                    (ScreenType.PRESCRIPTION_ADD_EDIT to ActionType.PHOTO_TAKE) to "add_prescription_take_photo_to_upload",
                    (ScreenType.PRESCRIPTION_ADD_EDIT to ActionType.SAVE) to "add_prescription_save",
                    (ScreenType.PRESCRIPTION_DELETE_DIALOG to ActionType.CONFIRM) to "confirm_delete_prescription",
                    (ScreenType.PRESCRIPTION_EDIT to ActionType.DELETE) to "delete_prescription",
                    (ScreenType.RETRY_DIALOG to ActionType.OK) to "retry_alert_ok",
                    (ScreenType.VISION_SCREEN_OVERVIEW to ActionType.NEXT) to "instructions_next",
                    (ScreenType.VISION_SCREEN_HISTORY to ActionType.TAKE_ONE) to "vision_screening_history_take_one",
                    (ScreenType.VISION_SCREEN_INSTR_AUDIO to ActionType.AUDIO_TEST) to "test_audio",
                    (ScreenType.VISION_SCREEN_INSTR_SURROUNDINGS to ActionType.BEGIN) to "begin_vision_screening",
                    (ScreenType.VISION_SCREEN_PERMS to ActionType.NEXT) to "permission_next",
                    (ScreenType.VISION_SCREEN_PERMS to ActionType.CAMERA_CHECKBOX) to "camera_permission_toggle",
                    (ScreenType.VISION_SCREEN_PERMS to ActionType.MIC_CHECKBOX) to "microphone_permission_toggle",
                    (ScreenType.VISION_SCREEN_TEST to ActionType.SEE_RESULTS) to "vision_screening_test_see_results",
                    (ScreenType.VISION_SCREEN_TEST_BOTH_EYES to ActionType.CANCEL) to "cancel_screening_botheyes",
                    (ScreenType.VISION_SCREEN_TEST_DISTANCE to ActionType.CANCEL) to "cancel_screening_distance",
                    (ScreenType.VISION_SCREEN_TEST_LEFT_EYE to ActionType.CANCEL) to "cancel_screening_lefteye",
                    (ScreenType.VISION_SCREEN_TEST_RIGHT_EYE to ActionType.CANCEL) to "cancel_screening_righteye",
                    (ScreenType.VISION_SCREEN_TEST_END to ActionType.CANCEL) to "end_vision_screening",
                    (ScreenType.VISION_SCREEN_TEST_RESULTS to ActionType.SEND_TO_EYE_DOCTOR) to "send_to_eye_doctor",
                    (ScreenType.VISION_SCREEN_TEST_RESULTS to ActionType.SEND_TO_EYE_DOCTOR_SKIP) to "skip_send_to_eye_doctor",
                    (ScreenType.ACCOUNT_SIGNUP to ActionType.VERIFY_PASSWORD) to "verify_password",
                    (ScreenType.ACCOUNT_SEC_Q to ActionType.CREATE_ACCOUNT) to "create_account",
                    (ScreenType.ABOUT to ActionType.TALLATRO_TERMS_OF_USE) to "tallatro_terms_of_use",
                    (ScreenType.ABOUT to ActionType.TALLATRO_RETURNS_POLICY) to "tallatro_returns_policy",
                    (ScreenType.ABOUT to ActionType.CONSUMER_PRIVACY_POLICY) to "consumer_privacy_policy",
                    (ScreenType.ABOUT to ActionType.CONSUMER_TERMS_OF_USE) to "consumer_terms_of_use",
                    (ScreenType.DASHBOARD to ActionType.REORDER) to "reorder",
                )

                // Example: (VISION_SCREEN_TEST_RESULTS, CLOSING) gives
                // "consumer_done_acuity_results" to a guest and "tallatro_close_acuity_results"
                // otherwise.
                menuLabels = hashMapOf(
                    (ScreenType.DASHBOARD to ActionType.VISION_SCREENING) to Pair("consumer_vision_screening", "tallatro_vision_screening"),
                    (ScreenType.VISION_SCREEN_OVERVIEW to ActionType.CANCEL) to Pair("cancel_screening_instructions_consumer", "cancel_screening_instructions"),
                    (ScreenType.VISION_SCREEN_TEST_RESULTS to ActionType.CLOSING) to Pair("consumer_done_acuity_results", "tallatro_close_acuity_results"),
                )

                // A null second label means signed-in users get the guest label too. Example:
                // ACCOUNT gives "side_menu_my_account" to both, and HELP gives "side_menu_help"
                // only to signed-in users.
                sideMenuLabels = hashMapOf(
                    SideMenuItem.ABOUT to Pair("consumer_side_menu_about", "side_menu_about"),
                    SideMenuItem.ACCOUNT to Pair("side_menu_my_account", null),
                    SideMenuItem.DOCTOR to Pair("side_menu_my_doctor", null),
                    SideMenuItem.DRY_EYE_LEARN_ABOUT to Pair("side_menu_eye_dryness", null),
                    SideMenuItem.FIND_EYE_DOCTOR to Pair("side_menu_find_an_eye_doctor", null),
                    SideMenuItem.HELP to Pair("consumer_side_menu_help", "side_menu_help"),
                    SideMenuItem.HOME to Pair("side_menu_home", null),
                    SideMenuItem.LOG_IN to Pair("side_menu_login", null),
                    SideMenuItem.LOG_OUT to Pair("side_menu_logout", null),
                    SideMenuItem.NOTIFICATIONS to Pair("side_menu_notification", null),
                    SideMenuItem.ORDERS to Pair("side_menu_my_order", null),
                    SideMenuItem.PRESCRIPTIONS to Pair("side_menu_my_prescription", null),
                    SideMenuItem.RECEIPTS to Pair("side_menu_my_receipts", null),
                    SideMenuItem.RESOURCES to Pair("side_menu_my_resources", null),
                    SideMenuItem.VISION_SCREEN_HISTORY to Pair("side_menu_vision_screening_history", null),
                )
            }
            else -> {
                // Here ecpLabels holds a flag rather than a map, so resolveLabel's cast of it to
                // HashMap cannot succeed on an instance built this way.
                ecpLabels = AtomicBoolean()
                completeLabels = null
                // With capacity 16 and load factor 1.0, each of these maps grows only once it
                // holds more than 16 entries.
                permissionLabels = HashMap<Any?, Any?>(16, 1.0f)
                screenLabels = HashMap<Any?, Any?>(16, 1.0f)
                elementLabels = HashMap<Any?, Any?>(16, 1.0f)
                menuLabels = HashMap<Any?, Any?>(16, 1.0f)
                sideMenuLabels = null
            }
        }
    }

    /**
     * Keeps the set, name and detail in the untyped fields. The original set is not changed.
     */
    constructor(name: String?, detail: String?, set: Set<*>?) {
        val defaultOptions = EmptyMarker.DEFAULT
        // A null set becomes the shared empty set. Otherwise ecpLabels gets a read-only view, so
        // later changes the caller makes to its own set still show through ecpLabels.
        val items: Set<Any?> = if (set == null) {
            Collections.emptySet()
        } else {
            Collections.unmodifiableSet<Any?>(set)
        }
        ecpLabels = items
        // A fresh empty map that both serves as permissionLabels and supplies the values checked
        // below.
        val extras = Collections.emptyMap<Any?, Any?>()
        permissionLabels = extras
        screenLabels = name
        elementLabels = detail
        menuLabels = defaultOptions
        // A snapshot copy, unlike the view above. Adding to the caller's set after construction
        // changes ecpLabels but not completeLabels.
        val allItems = HashSet<Any?>(items)
        val iterator = extras.values.iterator()
        // extras is the empty map from above, so hasNext is false, the throw is not reached, and
        // construction goes on to set completeLabels.
        if (iterator.hasNext()) {
            throw IllegalStateHelper.errorFor(iterator)
        }
        // Wrapping the private copy in an unmodifiable set means no reference that could modify
        // this snapshot escapes the constructor.
        completeLabels = Collections.unmodifiableSet(allItems)
    }

    /**
     * Leaves all seven fields null until they are assigned directly through the public fields.
     */
    constructor()

    /**
     * The casts below are unchecked. They expect the HashMap shapes built by the kind-3
     * constructor, and a field holding anything else fails at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    fun resolveLabel(ae: AnalyticsEvent): Pair<String, Bundle>? {
        // A missing application instance, auth object or current user each make the event count as
        // a guest's.
        val isGuest = TallatroApplication.instance?.tallatroAuth?.currentUser?.isGuest ?: true
        val currentTheme = TallatroApplication.instance?.tallatroConfig?.currentTheme
        // A null theme is not a BrandedTheme, so with no config the branded variants are never
        // chosen.
        val isBranded = currentTheme is BrandedTheme

        // Every branch except the last ends in an UNKNOWN name fallback. So label is null only for
        // an event of none of the five handled classes.
        val label: String? = when (ae) {
            is AppEvent -> {
                // Example: EMAIL_OPEN gives "open_mail" straight from ecpLabels. A type in neither
                // table yields the string "UNKNOWN".
                val eventType = ae.appEvent
                (ecpLabels as HashMap<AnalyticsEventType, String>)[eventType] ?: run {
                    val labels = (completeLabels as HashMap<AnalyticsEventType, Pair<String?, String?>>)[eventType]
                    if (isGuest) {
                        labels?.first ?: AnalyticsEventType.UNKNOWN.name
                    } else {
                        // Unlike the side-menu branch, a signed-in user gets no fallback to the
                        // guest label here. A pair whose second is null would resolve to
                        // "UNKNOWN".
                        labels?.second ?: AnalyticsEventType.UNKNOWN.name
                    }
                }
            }
            is MenuActionEvent -> {
                // ae.menuAction keys the side-menu table. An item not in it, such as
                // SideMenuItem.UNKNOWN itself, resolves to "UNKNOWN" for every user.
                val labels = (sideMenuLabels as HashMap<SideMenuItem, Pair<String, String?>>)[ae.menuAction]
                if (isGuest) {
                    labels?.first ?: SideMenuItem.UNKNOWN.name
                } else {
                    // The middle step lets items with no signed-in variant reuse the guest label.
                    // Example: LOG_OUT gives "side_menu_logout" to a signed-in user.
                    labels?.second ?: labels?.first ?: SideMenuItem.UNKNOWN.name
                }
            }
            is PermissionContext -> {
                val labels = (permissionLabels as HashMap<PermissionType, Pair<String?, String?>>)[ae.permissionType]
                // This branch reads the flag carried on the event, not the app-wide isGuest
                // computed above, so the current user's state has no effect on permission labels.
                if (ae.isGuest) {
                    labels?.first ?: PermissionType.UNKNOWN.name
                } else {
                    labels?.second ?: PermissionType.UNKNOWN.name
                }
            }
            is UiViewEvent -> {
                // Screens absent from the table, such as RETRY_DIALOG, resolve to "UNKNOWN"
                // whatever the user state. Those screens are labelled only through their actions
                // in elementLabels.
                val label = (screenLabels as HashMap<ScreenType, Triple<String, String?, String?>>)[ae.ui]
                // Guests take the first label; BrandedTheme users prefer the third, then the second,
                // other users the second.
                when {
                    // Guests take the first label. Example: LOG_IN gives "log_in",
                    // ACCOUNT gives "my_account".
                    isGuest -> label?.first ?: ScreenType.UNKNOWN.name
                    // Applies only to signed-in users. Example: DASHBOARD gives "tallatro_branded_dashboard",
                    // LOG_IN gives "branded_log_in", and ABOUT, whose third label is null, "tallatro_about".
                    isBranded -> label?.third ?: label?.second ?: label?.first ?: ScreenType.UNKNOWN.name
                    else -> label?.second ?: label?.first ?: ScreenType.UNKNOWN.name
                }
            }
            is UiActionEvent -> {
                // elementLabels is searched first, and a hit gives the same label to guests and
                // signed-in users. Only a miss there falls through to the guest/signed-in pairs in
                // menuLabels.
                val screenElementAction = ae.ui to ae.uiAction
                (elementLabels as HashMap<Pair<ScreenType, ActionType>, String>)[screenElementAction] ?: run {
                    // Example: (DASHBOARD, VISION_SCREENING) gives "consumer_vision_screening" to
                    // a guest and "tallatro_vision_screening" otherwise.
                    val labels = (menuLabels as HashMap<Pair<ScreenType, ActionType>, Pair<String?, String?>>)[screenElementAction]
                    if (isGuest) {
                        labels?.first ?: ActionType.UNKNOWN.name
                    } else {
                        // A signed-in user with no pair for this screen and action, or a pair
                        // whose second is null, gets "UNKNOWN". The guest label is not used here.
                        labels?.second ?: ActionType.UNKNOWN.name
                    }
                }
            }
            else -> null
        }

        // Each result carries a new empty Bundle, so callers can add parameters without affecting
        // other results.
        return if (label != null) {
            Pair(label, Bundle())
        } else {
            null
        }
    }

    companion object {
        @JvmStatic
        fun wrapArray(array: Any): RetryExecutor {
            // java.lang.reflect.Array.getLength throws IllegalArgumentException when the argument
            // is not an array, so a non-array fails here before any RetryExecutor is built.
            val length = java.lang.reflect.Array.getLength(array)
            // This is the array's own class (for example int[].class), not its element type.
            val type = array.javaClass
            // Passes the class, the length read above and the array itself, with the fixed value 4
            // as the last argument.
            return RetryExecutor(type, length, array, 4)
        }
    }
}
