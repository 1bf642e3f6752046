/*
 * A restart lambda for CartScreensKt.CartScreen. It stores all twenty-seven arguments of one call
 * plus three flag ints, and on invoke replays the call with the given Composer. The first flag has
 * its lowest bit set before updateChangedFlags; the other two go through updateChangedFlags as
 * stored. Here $switching chooses no branch; it is only the third flag word.
 */
package app.cart.ui;

import androidx.compose.material3.i4_2;

import com.velrevex.tallatro.model.api.ApiReply;
import com.velrevex.tallatro.model.store.TallatroPatientOrder;

import composeruntime.Composer;
import composeruntime.RecomposeScopeImplKt;

import corelib.Unit;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import lambdas.ClickAction;
import lambdas.ComposableLambda;
import lambdas.ComposableSlot;

public final class ScreenWrapper implements ComposableLambda {
    public final boolean isReady;
    public final ApiReply $primaryReply;
    public final ApiReply $secondaryReply;
    public final TallatroPatientOrder $patientOrder;
    public final Map errorMap;
    public final Map fieldMap;
    public final List itemList;
    public final boolean isEnabled;
    public final i4_2 $colors;
    public final ClickAction onBack;
    public final ApiReply $tertiaryReply;
    public final List listItems;
    /**
     * selectedOption is a boxed Integer. It may hold null and is forwarded as is, without being
     * unboxed.
     */
    public final Integer selectedOption;
    public final ClickAction onEdit;
    public final ClickAction onSelect;
    public final ComposableLambda onFocus;
    public final Function1 headerLambda;
    public final Function1 onAdd;
    public final ComposableSlot onNext;
    public final Function1 onChange;
    public final Function1 onPrevious;
    public final ClickAction onClose;
    public final Function1 onRemove;
    public final ComposableLambda footerLambda;
    public final Function1 contentLambda;
    public final Function1 onConfirm;
    public final ComposableLambda onDismiss;
    public final int $changed;
    public final int $changed1;
    public final int $switching;

    /**
     * Parameters map one to one onto fields in declaration order. The three trailing ints become
     * $changed, $changed1 and $switching.
     */
    public ScreenWrapper(boolean z, ApiReply apiReply, ApiReply apiReply2, TallatroPatientOrder tallatroPatientOrder, Map map, Map map2, List list, boolean z2, i4_2 colors, ClickAction clickAction, ApiReply apiReply3, List list2, Integer num, ClickAction clickAction2, ClickAction clickAction3, ComposableLambda composableLambda, Function1 function1, Function1 function12, ComposableSlot composableSlot, Function1 function13, Function1 function14, ClickAction clickAction4, Function1 function15, ComposableLambda composableLambda2, Function1 function16, Function1 function17, ComposableLambda composableLambda3, int i, int i2, int i3) {
        this.isReady = z;
        this.$primaryReply = apiReply;
        this.$secondaryReply = apiReply2;
        this.$patientOrder = tallatroPatientOrder;
        this.errorMap = map;
        this.fieldMap = map2;
        this.itemList = list;
        this.isEnabled = z2;
        this.$colors = colors;
        this.onBack = clickAction;
        this.$tertiaryReply = apiReply3;
        this.listItems = list2;
        this.selectedOption = num;
        this.onEdit = clickAction2;
        this.onSelect = clickAction3;
        this.onFocus = composableLambda;
        this.headerLambda = function1;
        this.onAdd = function12;
        this.onNext = composableSlot;
        this.onChange = function13;
        this.onPrevious = function14;
        this.onClose = clickAction4;
        this.onRemove = function15;
        this.footerLambda = composableLambda2;
        this.contentLambda = function16;
        this.onConfirm = function17;
        this.onDismiss = composableLambda3;
        this.$changed = i;
        this.$changed1 = i2;
        this.$switching = i3;
    }

    @Override
    public final Object invoke(Object $composer, Object obj) {
        Composer composer = (Composer) $composer;
        ((Integer) obj).intValue();
        // Re-runs the composable with the captured change flags.
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int $dirty1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        int $dirty2 = RecomposeScopeImplKt.updateChangedFlags(this.$switching);
        // Many neighbouring arguments share a type: three ApiReply, two Map, two List, and several
        // Function1 and ClickAction. A swap would therefore still compile, so this order must
        // match the constructor's.
        CartScreensKt.CartScreen(this.isReady, this.$primaryReply, this.$secondaryReply, this.$patientOrder, this.errorMap, this.fieldMap, this.itemList, this.isEnabled, this.$colors, this.onBack, this.$tertiaryReply, this.listItems, this.selectedOption, this.onEdit, this.onSelect, this.onFocus, this.headerLambda, this.onAdd, this.onNext, this.onChange, this.onPrevious, this.onClose, this.onRemove, this.footerLambda, this.contentLambda, this.onConfirm, this.onDismiss, composer, $dirty, $dirty1, $dirty2);
        return Unit.INSTANCE;
    }
}
