/*
 * Maps an integer kind, fixed at construction, to a value returned from invoke(). The value can be
 * a fixed message string, a shared DEFAULT or reducer value, a freshly built object such as a
 * zeroed PackedValue, Unit, null, Boolean.TRUE or the number 3. Kinds 9 and 10 throw instead of
 * returning, and any kind outside 0 to 28 yields null. One instance therefore always answers the
 * same way.
 */
package app.sheet.ui;

import androidx.compose.foundation.J0_2;

import app.cart.BaseActivity;

import branding.BrandedTheme;

import callbacks.ClickAction;

import com.velrevex.tallatro.ui.activity.CartActivity;
import com.velrevex.tallatro.ui.activity.TallatroMainActivity;
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity;

import connections.LiteSheetState;

import core.Unit;

import dispatch.DefaultDispatcher;
import dispatch.Dispatcher;

import fallbacks.FallbackEntry;
import fallbacks.FallbackHolder;
import fallbacks.FallbackSource;
import fallbacks.FallbackStore;
import fallbacks.FallbackValue;

import geometry.PackedValue;

import io.intercom.android.sdk.m5.conversation.reducers.ConversationReducer;
import io.intercom.android.sdk.m5.home.reducers.HomeReducer;
import io.intercom.android.sdk.tickets.list.reducers.TicketsListReducerKt;

import kotlin.KotlinNothingValueException;

import locals.LocalDefaults;

import runtime.CompositionLocalKey;
import runtime.CompositionLocalRef;
import runtime.RuntimeErrors;

import scheduling.DispatcherRegistry;

public final class DefaultValueProvider implements ClickAction {
    /**
     * Selects the branch in invoke(). Values 0 to 28 are handled and every other value, including
     * negatives, falls to the null default.
     */
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Returned by kinds 12, 13, 14 and 19, whose only other work is a static read.
        Unit unit = Unit.INSTANCE;
        // Each kind yields its own default; the unused reads force class initialization.
        switch (this.kind) {
            case 0:
                // The message text is returned as a plain value, not thrown, so kind 0 never fails
                // by itself.
                return "Couldn't find an instance of InitializationDataSource. Are you instantiating CustomerSheet unconditionally in your app?";
            case 1:
                return ConversationReducer.a();
            case 2:
                return ConversationReducer.b();
            case 3:
                return FallbackHolder.DEFAULT;
            case 4:
                return FallbackSource.DEFAULT;
            case 5:
                return FallbackEntry.DEFAULT;
            case 6:
                return FallbackStore.DEFAULT;
            case 7:
                return FallbackValue.DEFAULT;
            case 8:
                return HomeReducer.a();
            case 9:
                // If fail returns, the throw that follows still ends this kind, so kind 9 never
                // produces a value.
                RuntimeErrors.fail("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            case 10:
                // Thrown directly, so any lookup with kind 10 fails with this message.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 11:
                return TicketsListReducerKt.a();
            case 12: {
                int ignored = CartActivity.$stable;
                return unit;
            }
            case 13: {
                int ignored = BaseActivity.INITIAL_STATE;
                return unit;
            }
            case 14: {
                int ignored = TallatroMainActivity.$stable;
                return unit;
            }
            case 15: {
                int ignored = FinancialConnectionsSheetLiteActivity.e;
                // A new LiteSheetState(0) is built on each call, unlike the shared DEFAULT
                // constants of kinds 3 to 7.
                return new LiteSheetState(0);
            }
            case 16: {
                CompositionLocalRef ignored = LocalDefaults.LOCAL;
                return null;
            }
            case 17: {
                CompositionLocalRef ignored = androidx.compose.foundation.o0_2.a;
                return androidx.compose.foundation.Q_2.a;
            }
            case 18:
                // Allocates a new J0_2 per call, so two calls never share an instance.
                return new J0_2();
            case 19: {
                float ignored = androidx.compose.foundation.gestures.a0_2.a;
                return unit;
            }
            case 20: {
                float ignored = androidx.compose.foundation.gestures.a0_2.a;
                // Performs the same static read as kind 19 but yields Boolean.TRUE instead of
                // Unit.
                return Boolean.TRUE;
            }
            case 21: {
                CompositionLocalKey ignored = androidx.compose.foundation.text.t_2.a;
                return null;
            }
            case 22:
                // Kinds 22 and 23 both return a new PackedValue wrapping 0L.
                return new PackedValue(0L);
            case 23:
                return new PackedValue(0L);
            case 24: {
                Dispatcher ignored = DispatcherRegistry.PRIMARY;
                // Reads PRIMARY first, but the value handed back is always
                // DefaultDispatcher.SHARED.
                return DefaultDispatcher.SHARED;
            }
            case 25: {
                CompositionLocalRef ignored = androidx.compose.foundation.text.selection.Q_2.a;
                return null;
            }
            case 26:
                return androidx.compose.foundation.text.selection.q0_2.b;
            case 27:
                return new BrandedTheme(null, 15);
            case 28:
                // Autoboxed to Integer 3 because invoke() returns Object.
                return 3;
            default:
                // Unknown kinds give null instead of an exception, so a wrong kind surfaces only
                // where the null is used.
                return null;
        }
    }
}
