/*
 * Packs the arguments of one of four composable calls into shared untyped fields and replays that
 * call in invoke. Each constructor overload fixes variant to 0, 1, 2 or 3, and each branch casts
 * data, style, onClick and extra back to the types its constructor took. Variants 0 and 1 pass
 * changed with bit 0 set through updateChangedFlags and return Unit; variants 2 and 3 pass
 * changed, changed1 and the Integer second argument to the Intercom functions unchanged and return
 * their result.
 */
package app.payment;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import app.compose.ComposeUtils;
import app.compose.Composer;
import app.core.Unit;
import app.events.BaseEvent;
import app.flow.SubscriptionHolder;
import app.functions.ClickAction;
import app.functions.ComposableLambda;
import app.functions.ComposableSlot;
import app.runtime.ComposableBlock;
import app.settings.PaymentSettings;
import app.text.FontFamilyResolver;
import app.ui.components.ComponentKit;

import io.intercom.android.sdk.survey.block.BlockRenderData;
import io.intercom.android.sdk.survey.block.SuffixText;
import io.intercom.android.sdk.survey.block.TextBlockKt;
import io.intercom.android.sdk.ui.component.IntercomCardKt;
import io.intercom.android.sdk.ui.component.IntercomCardStyle;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BlockComposableLambda implements ComposableLambda {
    /**
     * Holds a String for variants 0 and 1, a BlockRenderData for 2 and a ClickAction for 3.
     */
    public final Object data;
    public final Modifier modifier;
    /**
     * For variants 0 to 3 in turn, style holds PaymentSettings, Color, SuffixText or
     * IntercomCardStyle.Style; onClick holds Function1, FontFamilyResolver, Function1 or
     * SubscriptionHolder; extra holds List, ComposableBlock, Function1 or ComposableSlot.
     */
    public final Object style, onClick, extra;
    public final boolean enabled;
    /**
     * changed is normalised with bit 0 set in variants 0 and 1 but passed raw in 2 and 3; changed1
     * is forwarded exactly as given in all four.
     */
    public final int changed, changed1;

    /**
     * Variant 0: the settings section's arguments, with enabled third and the modifier near the
     * end.
     */
    public BlockComposableLambda(String data, PaymentSettings style, boolean enabled, Function1 onClick, List extra, Modifier modifier, int changed, int changed1) {
        super();
        this.variant = 0;
        this.data = data;
        this.modifier = modifier;
        this.style = style;
        this.onClick = onClick;
        this.enabled = enabled;
        this.extra = extra;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Variant 1: the Color goes into style and the FontFamilyResolver into onClick, so field names
     * here mark slots rather than roles.
     */
    public BlockComposableLambda(String data, Modifier modifier, Color style, FontFamilyResolver onClick, boolean enabled, ComposableBlock extra, int changed, int changed1) {
        super();
        this.variant = 1;
        this.data = data;
        this.modifier = modifier;
        this.style = style;
        this.onClick = onClick;
        this.enabled = enabled;
        this.extra = extra;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Variant 2: the modifier comes first and both function arguments are stored, one in onClick
     * and one in extra.
     */
    public BlockComposableLambda(Modifier modifier, BlockRenderData data, SuffixText style, Function1 onClick, boolean enabled, Function1 extra, int changed, int changed1) {
        super();
        this.variant = 2;
        this.data = data;
        this.modifier = modifier;
        this.style = style;
        this.onClick = onClick;
        this.enabled = enabled;
        this.extra = extra;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Variant 3 takes enabled before style, unlike the other overloads, and stores the
     * SubscriptionHolder in onClick and the ComposableSlot in extra.
     */
    public BlockComposableLambda(ClickAction data, Modifier modifier, boolean enabled, IntercomCardStyle.Style style, SubscriptionHolder onClick, ComposableSlot extra, int changed, int changed1) {
        super();
        this.variant = 3;
        this.data = data;
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = style;
        this.onClick = onClick;
        this.extra = extra;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer2 = (Composer) composer;

                BaseEvent.settingsSection(
                        (String) this.data,
                        (PaymentSettings) this.style,
                        this.enabled,
                        (Function1) this.onClick,
                        (List) this.extra,
                        this.modifier,
                        composer2,
                        ComposeUtils.updateChangedFlags(this.changed | 1),
                        this.changed1
                );

                return Unit.INSTANCE;
            }

            case 1: {
                Composer composer2 = (Composer) composer;

                ComponentKit.expandableHeader(
                        (String) this.data,
                        this.modifier,
                        (Color) this.style,
                        (FontFamilyResolver) this.onClick,
                        this.enabled,
                        (ComposableBlock) this.extra,
                        composer2,
                        ComposeUtils.updateChangedFlags(this.changed | 1),
                        this.changed1
                );

                return Unit.INSTANCE;
            }

            case 2: {
                Composer composer2 = (Composer) composer;
                // The second argument must be an Integer here; null or another type fails during
                // the cast or unboxing.
                int flags = (Integer) changedArg;
                // Returns whatever TextBlockKt.j returns rather than Unit, and passes changed
                // without setting bit 0.
                return TextBlockKt.j(this.modifier, (BlockRenderData) this.data, (SuffixText) this.style, (Function1) this.onClick, this.enabled, (Function1) this.extra, this.changed, this.changed1, composer2, flags);
            }

            // Handles variant 3; since every constructor sets 0 to 3 and the field is final, no
            // other value reaches this branch.
            default: {
                Composer composer2 = (Composer) composer;
                int flags = (Integer) changedArg;
                return IntercomCardKt.a((ClickAction) this.data, this.modifier, this.enabled, (IntercomCardStyle.Style) this.style, (SubscriptionHolder) this.onClick, (ComposableSlot) this.extra, changed, changed1, composer2, flags);
            }
        }
    }

    /**
     * Set only by the constructors and never changed, it selects the branch in invoke.
     */
    public final int variant;
}
