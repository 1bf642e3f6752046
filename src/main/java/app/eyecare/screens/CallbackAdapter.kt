/*
 * Adapts a no-argument callback onClick into a one-argument function whose behavior depends on
 * kind. Depending on kind, it calls onClick directly, calls it conditionally, wraps it for another
 * API, adds list items, or hands it to an Intercom UI function.
 */
package app.eyecare.screens

import app.cart.ui.ItemContentLambda
import app.checkout2.ActionLambda
import app.facescan.ScreeningListItems
import app.ui.settings.SettingsEvent
import androidx.compose.foundation.lazy.s_2
import androidx.compose.ui.focus.A_2
import androidx.compose.ui.focus.C_2
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderBackdropKt
import io.intercom.android.sdk.survey.ui.questiontype.choice.OtherOptionKt
import io.intercom.android.sdk.survey.ui.questiontype.files.FileActionSheetKt
import io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile
import kotlin.jvm.functions.Function1

/** Single-argument lambda picked by kind; most kinds call onClick and return Unit. */
class CallbackAdapter(val kind: Int, val onClick: rd.a_2<*>) : Function1<Any?, Any?> {
    /**
     * Each branch casts value to its expected type first, so a wrong argument type throws
     * ClassCastException. Kind 2 calls onClick only when value.a() is true, and kind 11 only when
     * value is false. Kind 5 returns onClick's own result cast to l0.b_2. Kind 6 adds one item to
     * the s_2 scope. Kind 7 adds six items: an ItemContentLambda(1) item, the four fixed
     * ScreeningListItems and an ItemContentLambda(2) item. Any kind not listed, including negative
     * ones, expects a SettingsEvent.
     */
    override fun invoke(value: Any?): Any? { when (kind) { 0 -> {value as Boolean; onClick.invoke(); return cd.A_2.a} 1 -> {value as F0.z_2; F0.w_2.c(value, ActionLambda(16, onClick)); return cd.A_2.a} 2 -> {value as A_2;  value as C_2; if (value.a()) {onClick.invoke()}; return cd.A_2.a} 3 -> {value as Int; onClick.invoke(); return cd.A_2.a} 4 -> {value as v0.p_2; onClick.invoke(); return cd.A_2.a} 5 -> {value as T0.c_2; return onClick.invoke() as l0.b_2} 6 -> { (value as s_2); val scrollCoroutine = ItemContentLambda(0, onClick); s_2.b(value, null, f0.c_2(-2097133298, scrollCoroutine, true), 3); return cd.A_2.a} 7 -> { (value as s_2); val navSettings = ItemContentLambda(1, onClick); s_2.b(value, null, f0.c_2(-1212682604, navSettings, true), 3); s_2.b(value, null, ScreeningListItems.firstItem, 3); s_2.b(value, null, ScreeningListItems.secondItem, 3); s_2.b(value, null, ScreeningListItems.thirdItem, 3); s_2.b(value, null, ScreeningListItems.fourthItem, 3); val exportUsers = ItemContentLambda(2, onClick); s_2.b(value, null, f0.c_2(1206555215, exportUsers, true), 3); return cd.A_2.a} 8 -> { return HomeHeaderBackdropKt.a(onClick, value as coil.compose.g_2)} 9 -> { return OtherOptionKt.b(value as String, onClick)} 10 -> { return FileActionSheetKt.a(onClick, value as IntercomPreviewFile)} 11 -> { if (!(value as Boolean)) {onClick.invoke()}; return cd.A_2.a} else -> {value as SettingsEvent; onClick.invoke(); return cd.A_2.a} } }
}
