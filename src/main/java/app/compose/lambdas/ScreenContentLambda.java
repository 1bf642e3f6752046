/*
 * Composable lambda with four untyped argument slots and a flags value. On invoke it casts the
 * slots back to the parameter types of one of twenty-five composables, picked by kind. Each
 * constructor puts its arguments into particular slots, and invoke reads them back in the order
 * the chosen callee expects, so a constructor and its case must agree on positions. Most kinds
 * derive flags with updateChangedFlags and return Unit. Kinds 18 and 19 pass changed and the
 * caller's int to library functions and return their result.
 */
package app.compose.lambdas;

import app.payment.ReturnItem;
import app.tallatro.state.ShipmentOption;
import app.cart.ui.CartScreensKt;
import app.cart.ui.SignUpScreens;
import app.util2.CategoryGrid;
import app.ui3.VisionScreens;
import app.flow4.ConfigScreensKt;
import app.flow4.FieldState;
import app.ui.components.ComponentKit;
import app.facescan.FaceScanScreens;
import app.checkout.ui.OrderScreenKt;
import app.checkout.ui.CheckoutScreenKt;
import app.filter.ui.FilterComponents;
import app.sheet.ui.SheetState;
import webpage.WebPageController;
import app.shipping.ShippingSettings;
import app.api.ActionHandler;
import app.tallatro.nav.AppNavigator;
import androidx.navigation.NavHostController;
import app.scan.ScanEventBridge;
import androidx.compose.ui.text.TextStyle;
import app.biometric.BiometricState;
import app.help.HelpScreensKt;
import analytics.AnalyticsLogger;

import actionsheet.ActionSheet;
import common.CommonUi;
import totp.TotpHandler;
import core.Unit;
import destinations.NavigationScreens;
import elevation.BaseElevation;
import functions.ClickAction;
import functions.ComposableLambda;
import functions.ComposableSlot;
import links.LinkSpacer;
import navigation.NavController;
import provider.ItemProviderFactory;
import screen.ScreenState;
import settings.ApplicationProvider;
import shipping.Preconditions;

import runtime.Composer;
import runtime.ComposeUtils;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

import com.velrevex.tallatro.model.api.ApiReply;
import com.velrevex.tallatro.model.app.AppConfig;
import com.velrevex.tallatro.model.network.model.store.Product;
import com.velrevex.tallatro.model.store.TallatroPatientOrder;
import com.velrevex.tallatro.model.store.S3Key;
import com.velrevex.tallatro.model.v2.store.CartItem;

import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterCollectionsScreenKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadErrorComponentKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

// Holds up to four arguments and calls the composable chosen by kind with them.
public final class ScreenContentLambda implements ComposableLambda {
    /**
     * Picks the branch in invoke: 0 to 23 select a case, and any other value runs
     * NavigationScreens.NavRoute. Five constructors fix it (15, 16, 19, 20 and 22); the other
     * three take it as an argument.
     */
    public final int kind;
    /**
     * The slots are typed Object, so any value can be stored. A wrong type shows up only as
     * ClassCastException when invoke casts it, never at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Flags handed to the callee. Most cases set the lowest bit and pass the value through
     * updateChangedFlags, while kinds 18 and 19 pass it unchanged.
     */
    public final int changed;

    /**
     * The flags come first and kind second, and the four objects fill first to fourth in order.
     */
    public ScreenContentLambda(int changeFlags, int kind, Object defaultParams, Object opts, Object scope, Object webViewClient) {
        this.kind = kind;
        this.first = defaultParams;
        this.second = opts;
        this.third = scope;
        this.fourth = webViewClient;
        this.changed = changeFlags;
    }

    /**
     * Puts the Modifier into fourth and the next two objects into second and third. Cases that
     * read a Modifier from fourth include 3, 4, 6, 13, 14, 17, 21, 23 and the default.
     */
    public ScreenContentLambda(Object modifier, Modifier onDismiss, Object appearanceConfig, Object secondCountdown, int changed, int kind) {
        this.kind = kind;
        this.first = modifier;
        this.fourth = onDismiss;
        this.second = appearanceConfig;
        this.third = secondCountdown;
        this.changed = changed;
    }

    /**
     * Same slots as the previous constructor, but the Modifier is the third argument: the objects
     * go to first, second, fourth, then third.
     */
    public ScreenContentLambda(Object selectedOption, Object pickupOptions, Modifier onOptionSelect, Object onDismiss, int changed, int kind) {
        this.kind = kind;
        this.first = selectedOption;
        this.second = pickupOptions;
        this.fourth = onOptionSelect;
        this.third = onDismiss;
        this.changed = changed;
    }

    /**
     * Fixes kind 19. The text goes to second and the error to first; case 19 reads them back as
     * second then first, so the text is still the callee's first argument.
     */
    public ScreenContentLambda(String text, Answer.MediaAnswer.FileUploadError fileUploadError, ClickAction firstAction, ClickAction secondAction, int changed) {
        this.kind = 19;
        this.second = text;
        this.first = fileUploadError;
        this.third = firstAction;
        this.fourth = secondAction;
        this.changed = changed;
    }

    /**
     * Fixes kind 20 and stores text, checked, modifier and callback in second, first, fourth and
     * third. Case 20 reads those slots in that same order.
     */
    public ScreenContentLambda(String text, Boolean checked, Modifier modifier, Function1 callback, int changed) {
        this.kind = 20;
        this.second = text;
        this.first = checked;
        this.fourth = modifier;
        this.third = callback;
        this.changed = changed;
    }

    /**
     * Fixes kind 16. The TextStyle lands in first and the Modifier in fourth; case 16 passes them
     * as the callee's fourth and third arguments.
     */
    public ScreenContentLambda(String label, String value, Modifier modifier, TextStyle fontFamilyResolver, int changed) {
        this.kind = 16;
        this.second = label;
        this.third = value;
        this.fourth = modifier;
        this.first = fontFamilyResolver;
        this.changed = changed;
    }

    /**
     * Fixes kind 22. The list goes to first and the strings to second and third, matching case
     * 22's read order of second, third, first, fourth.
     */
    public ScreenContentLambda(String label, String value, List list, Modifier modifier, int changed) {
        this.kind = 22;
        this.second = label;
        this.third = value;
        this.first = list;
        this.fourth = modifier;
        this.changed = changed;
    }

    /**
     * Fixes kind 15. The text parameter comes last but is stored in second, while the logger and
     * bridge go to third and fourth.
     */
    public ScreenContentLambda(NavHostController navigationController, AnalyticsLogger analyticsTracker, ScanEventBridge scanEventBridge, String text, int changed) {
        this.kind = 15;
        this.first = navigationController;
        this.third = analyticsTracker;
        this.fourth = scanEventBridge;
        this.second = text;
        this.changed = changed;
    }

    /**
     * The first argument must be a Composer and the second an Integer. Every branch casts or
     * unboxes the second, so null throws NullPointerException even where the value is otherwise
     * unused.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The lowest bit is set before updateChangedFlags; for example, changed 4 becomes
                // 5 and is then updated. Cases 1 to 8, 10 to 17 and 20 onward, the default
                // included, follow the same pattern.
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                // This cast targets composable.ComposableLambda, a different type from the
                // imported functions.ComposableLambda that this class implements.
                composable.ComposableLambda lambda = (composable.ComposableLambda) this.first;
                String third = (String) this.third;
                Modifier fourth = (Modifier) this.fourth;
                CommonUi.SlotContent(lambda, (String) this.second, third, fourth, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                ActionSheet.ShippingSettingsSheet((ShippingSettings) this.first, (Function1) this.second, (Function1) this.third, (ClickAction) this.fourth, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                HelpScreensKt.helpOptions((ClickAction) this.first, (ClickAction) this.second, (ClickAction) this.third, (ClickAction) this.fourth, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                ReturnItem returnItem = (ReturnItem) this.second;
                Modifier modifier = (Modifier) this.fourth;
                ScrollState scrollState = (ScrollState) this.third;
                // The slots are read out of order here, first, second, fourth, third, so the
                // scroll state sits in third and the Modifier in fourth.
                CategoryGrid.ScrollLayout((ScreenState) this.first, returnItem, modifier, scrollState, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                Function1 callback = (Function1) this.third;
                Modifier modifier = (Modifier) this.fourth;
                BaseElevation.SheetContent((SheetState) this.first, (Function1) this.second, callback, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                VisionScreens.ScreeningHistory((List) this.first, (ClickAction) this.second, (Function1) this.third, (Function1) this.fourth, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                androidx.compose.foundation.lazy.layout.Z_2 layoutState = (androidx.compose.foundation.lazy.layout.Z_2) this.second;
                androidx.compose.foundation.lazy.layout.P_2 layoutSpec = (androidx.compose.foundation.lazy.layout.P_2) this.third;
                // first and fourth are passed ahead of second and third, which makes the Modifier
                // the callee's second argument.
                androidx.compose.foundation.lazy.layout.m_2.c((ItemProviderFactory) this.first, (Modifier) this.fourth, layoutState, layoutSpec, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                WebPageController about = (WebPageController) this.second;
                AppNavigator navigator = (AppNavigator) this.third;
                TotpHandler totpHandler = (TotpHandler) this.fourth;
                ConfigScreensKt.WebViewHost((cd.k) this.first, about, navigator, totpHandler, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                ConfigScreensKt.CartFormContent((AppConfig) this.first, (ClickAction) this.second, (ComposableSlot) this.third, (Function1) this.fourth, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike the other cases, the lowest bit is set after updateChangedFlags rather
                // than before. The stored lambda then receives second, third and fourth, with the
                // composer and flags last.
                int flags = ComposeUtils.updateChangedFlags(this.changed) | 1;
                ((composable.ComposableLambda) this.first).invoke(this.second, this.third, this.fourth, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                CartScreensKt.CartItemActions((CartItem) this.first, (Product) this.second, (Function1) this.third, (Function1) this.fourth, composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                // The fourth slot is cast to the imported functions.ComposableLambda here, unlike
                // cases 0 and 9.
                CartScreensKt.CartItemList((List) this.first, (TallatroPatientOrder) this.second, (Map) this.third, (ComposableLambda) this.fourth, composer, flags);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                SignUpScreens.EcpSelectionList((ApiReply) this.first, (FieldState) this.second, (Function1) this.third, (Function1) this.fourth, composer, flags);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                Integer value = (Integer) this.second;
                ClickAction onClick = (ClickAction) this.third;
                // The Modifier in fourth is passed second, and the Integer in second is passed
                // third.
                ComponentKit.keyButton((S3Key) this.first, (Modifier) this.fourth, value, onClick, composer, flags);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                Function1 callback = (Function1) this.third;
                Modifier modifier = (Modifier) this.fourth;
                ComponentKit.BiometricsStatus((BiometricState) this.first, (ClickAction) this.second, callback, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                // Worked case: the kind-15 constructor given (nav, logger, bridge, text) stores
                // first=nav, second=text, third=logger, fourth=bridge. Reading first, third,
                // fourth, second restores the constructor's order.
                FaceScanScreens.renderWebLoader((NavHostController) this.first, (AnalyticsLogger) this.third, (ScanEventBridge) this.fourth, (String) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                Modifier modifier = (Modifier) this.fourth;
                TextStyle resolver = (TextStyle) this.first;
                // Reads label and value from second and third, the Modifier from fourth and the
                // style from first.
                OrderScreenKt.OrderDetailRow((String) this.second, (String) this.third, modifier, resolver, composer, flags);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                Function1 callback = (Function1) this.second;
                ClickAction action = (ClickAction) this.third;
                CheckoutScreenKt.CheckoutScaffold((Integer) this.first, (Modifier) this.fourth, callback, action, composer, flags);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Kind 18 sets no bit and forces no Unit. changed and the caller's int go straight
                // to the library call, and its result is returned.
                return HelpCenterCollectionsScreenKt.a((HelpCenterViewModel) this.first, (List) this.second, (Function1) this.third, (Function1) this.fourth, this.changed, composer, intValue);
            }
            case 19: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Same pattern for the kind-19 constructor's values; the text in second is passed
                // before the error in first.
                return FileUploadErrorComponentKt.a((String) this.second, (Answer.MediaAnswer.FileUploadError) this.first, (ClickAction) this.third, (ClickAction) this.fourth, this.changed, composer, intValue);
            }
            case 20: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                Modifier modifier = (Modifier) this.fourth;
                Function1 callback = (Function1) this.third;
                // Restores the kind-20 constructor's argument order: second, first, fourth, third.
                ApplicationProvider.LabeledToggle((String) this.second, (Boolean) this.first, modifier, callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                Modifier modifier = (Modifier) this.fourth;
                Function1 callback = (Function1) this.third;
                // Passes the two values from first and second, then the Modifier from fourth
                // before the callback from third.
                Preconditions.ShipmentOptionList((List) this.first, (ShipmentOption) this.second, modifier, callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                List items = (List) this.first;
                Modifier modifier = (Modifier) this.fourth;
                // Restores the kind-22 constructor's argument order: second, third, first, fourth.
                LinkSpacer.LinkText((String) this.second, (String) this.third, items, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                Object second = this.second;
                Modifier modifier = (Modifier) this.fourth;
                ComposableLambda content = (ComposableLambda) this.third;
                // Passes the two lists from first and second, then the Modifier in fourth before
                // the content lambda in third.
                FilterComponents.FilterList((List) this.first, (List) second, modifier, content, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                NavController controller = (NavController) this.first;
                Modifier modifier = (Modifier) this.fourth;
                Function1 callback = (Function1) this.third;
                // Reached for kind 24 and for every kind outside 0 to 23, including negatives. It
                // expects a NavController in first and a String in second.
                NavigationScreens.NavRoute(controller, (String) this.second, modifier, callback, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
