/*
 * One lambda class stands in for thirteen different composable calls, selected by caseId 0 to 11
 * plus a default. Nine constructors fill the same seven slots with case-specific types, and invoke
 * casts them back and forwards them. Cases 0 to 2 feed defaultBits through updateChangedFlags and
 * pass changed as a plain argument. Case 3, cases 8 to 11 and the default do the reverse and pass
 * defaultBits last. Cases 4 to 7 forward both fields unchanged, hand the incoming $changed
 * straight to the library call and return its result instead of Unit.
 */
package app.payment;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.m5.components.ConversationItemKt;
import io.intercom.android.sdk.m5.conversation.states.AttributeData;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.BottomBarButtonComponentKt;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.survey.block.ImageBlockKt;
import io.intercom.android.sdk.survey.block.ImageRenderType;
import io.intercom.android.sdk.views.compose.TextAttributeCollectorKt;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ComposableCallback implements functions.ComposableLambda {

    // Selects the composable that invoke() calls.
    public final int caseId;
    /**
     * Meaning depends on the case: a plain argument in cases 0 to 2, the source bits for
     * updateChangedFlags in case 3, cases 8 to 11 and the default, and forwarded as is in cases 4
     * to 7.
     */
    public final int changed;
    public final Object value;
    public final Object data;
    public final boolean enabled;
    public final androidx.compose.ui.t_2 modifier;
    public final Object extra;
    /**
     * Counterpart of changed: the flag input to updateChangedFlags in cases 0 to 2 and a trailing
     * plain argument in the other cases.
     */
    public final int defaultBits;

    /**
     * Fixes caseId 0 for LinkSpacer.LabeledItem; the last object argument goes into extra.
     */
    public ComposableCallback(int changed, String source, tints.Tint tint, boolean isSelected, androidx.compose.ui.t_2 modifier, androidx.compose.ui.g_2 elementLabel, int defaultBits) {
        this.caseId = 0;
        this.changed = changed;
        this.value = source;
        this.data = tint;
        this.enabled = isSelected;
        this.modifier = modifier;
        this.extra = elementLabel;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes caseId 11: the country option goes into data and the label into value, the reverse of
     * how most constructors use those slots, matching OptionView's read order.
     */
    public ComposableCallback(countries.CountryOption source, String label, androidx.compose.ui.t_2 modifier, boolean isSelected, composition.ComposableLambda trailing, int changed, int defaultBits) {
        this.caseId = 11;
        this.data = source;
        this.value = label;
        this.modifier = modifier;
        this.enabled = isSelected;
        this.extra = trailing;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    /**
     * Takes caseId from the caller; because value and data are untyped here, the caller must pair
     * the id with arguments that the chosen branch's casts accept.
     */
    public ComposableCallback(androidx.compose.ui.t_2 modifier, Object value, boolean isSelected, Object data, core.ScaffoldState extra, int changed, int defaultBits, int caseId) {
        this.caseId = caseId;
        this.modifier = modifier;
        this.value = value;
        this.enabled = isSelected;
        this.data = data;
        this.extra = extra;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes caseId 3 for ComponentKit.ClickableContent, with the click action in value and the
     * trailing lambda in extra.
     */
    public ComposableCallback(androidx.compose.ui.t_2 modifier, functions.ClickAction value, androidx.compose.foundation.layout.y0_2 data, boolean isSelected, composition.ComposableLambda extra, int changed, int defaultBits) {
        this.caseId = 3;
        this.modifier = modifier;
        this.value = value;
        this.data = data;
        this.enabled = isSelected;
        this.extra = extra;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    /**
     * Also takes caseId from the caller, with untyped value, data and extra; any mismatch fails
     * only when invoke casts them.
     */
    public ComposableCallback(Object value, androidx.compose.ui.t_2 modifier, Object data, boolean isSelected, Object extra, int changed, int defaultBits, int caseId) {
        this.caseId = caseId;
        this.value = value;
        this.modifier = modifier;
        this.data = data;
        this.enabled = isSelected;
        this.extra = extra;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes caseId 2 for ComponentKit.LabeledText; the string goes into value and the font
     * resolver into data.
     */
    public ComposableCallback(String source, int changed, androidx.compose.ui.t_2 modifier, app.text.FontFamilyResolver style, boolean isSelected, composition.ComposableLambda label, int defaultBits) {
        this.caseId = 2;
        this.value = source;
        this.changed = changed;
        this.modifier = modifier;
        this.data = style;
        this.enabled = isSelected;
        this.extra = label;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes caseId 1 for SelectableLists.SelectableList, storing the list in value and the click
     * handler in extra.
     */
    public ComposableCallback(List source, int changed, boolean isSelected, tints.Tint tint, androidx.compose.ui.t_2 modifier, events.ClickHandler onClick, int defaultBits) {
        this.caseId = 1;
        this.value = source;
        this.changed = changed;
        this.enabled = isSelected;
        this.data = tint;
        this.modifier = modifier;
        this.extra = onClick;
        this.defaultBits = defaultBits;
    }

    /**
     * Caller-chosen caseId, with a Set in data and an element key in extra, the layout that cases
     * 8 and 9 read. Value stays untyped because case 8 expects a group element and case 9 a row
     * element.
     */
    public ComposableCallback(boolean isSelected, Object value, Set data, app.ui.form.ElementKey extra, androidx.compose.ui.t_2 modifier, int changed, int defaultBits, int caseId) {
        this.caseId = caseId;
        this.enabled = isSelected;
        this.value = value;
        this.data = data;
        this.extra = extra;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes caseId 10 for BaseAction.SectionView, whose argument order puts the modifier before
     * the Set.
     */
    public ComposableCallback(boolean isSelected, elements.SectionElement value, androidx.compose.ui.t_2 modifier, Set data, app.ui.form.ElementKey extra, int changed, int defaultBits) {
        this.caseId = 10;
        this.enabled = isSelected;
        this.value = value;
        this.modifier = modifier;
        this.data = data;
        this.extra = extra;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object nextChanged, Object $changed) {
        runtime.Composer $composer = (runtime.Composer) nextChanged;
        switch (this.caseId) {
            case 0: {
                ((Integer) $changed).intValue();
                // With defaultBits 4, this passes 5 into updateChangedFlags, so bit 0 is always on
                // whatever was stored.
                int updatedFlags = runtime.ComposeUtils.updateChangedFlags(this.defaultBits | 1);
                androidx.compose.ui.t_2 modifier = this.modifier;
                androidx.compose.ui.g_2 elementLabel = (androidx.compose.ui.g_2) this.extra;
                links.LinkSpacer.LabeledItem(this.changed, (String) this.value, (tints.Tint) this.data, this.enabled, modifier, elementLabel, $composer, updatedFlags);
                return core.Unit.INSTANCE;
            }
            case 1: {
                ((Integer) $changed).intValue();
                int updatedFlags = runtime.ComposeUtils.updateChangedFlags(this.defaultBits | 1);
                androidx.compose.ui.t_2 modifier = this.modifier;
                lists.SelectableLists.SelectableList((List) this.value, this.changed, this.enabled, (tints.Tint) this.data, modifier, (events.ClickHandler) this.extra, $composer, updatedFlags);
                return core.Unit.INSTANCE;
            }
            case 2: {
                ((Integer) $changed).intValue();
                int updatedFlags = runtime.ComposeUtils.updateChangedFlags(this.defaultBits | 1);
                composition.ComposableLambda composableLambda = (composition.ComposableLambda) this.extra;
                app.ui.components.ComponentKit.LabeledText((String) this.value, this.changed, this.modifier, (app.text.FontFamilyResolver) this.data, this.enabled, composableLambda, $composer, updatedFlags);
                return core.Unit.INSTANCE;
            }
            case 3: {
                ((Integer) $changed).intValue();
                // From case 3 on, the roles swap: changed is the flag source and defaultBits rides
                // as the last argument.
                int updatedFlags = runtime.ComposeUtils.updateChangedFlags(this.changed | 1);
                composition.ComposableLambda extra = (composition.ComposableLambda) this.extra;
                int defaultBits = this.defaultBits;
                app.ui.components.ComponentKit.ClickableContent(this.modifier, (functions.ClickAction) this.value, (androidx.compose.foundation.layout.y0_2) this.data, this.enabled, extra, $composer, updatedFlags, defaultBits);
                return core.Unit.INSTANCE;
            }
            case 4: {
                // Auto-unboxing here throws NullPointerException on a null flag; the value is
                // passed through untouched.
                int changedFlags = (Integer) $changed;
                // Returns whatever the library composable returns rather than Unit, so this
                // lambda's result depends on that call.
                return ConversationItemKt.b((Conversation) this.value, this.modifier, (androidx.compose.foundation.layout.y0_2) this.data, this.enabled, (functions.ClickAction) this.extra, this.changed, this.defaultBits, $composer, changedFlags);
            }
            case 5: {
                int changedFlags = (Integer) $changed;
                androidx.compose.ui.t_2 modifier = this.modifier;
                int changed = this.changed;
                int defaultBits = this.defaultBits;
                // Here the modifier comes first and value is read as a List, with two click
                // actions in data and extra.
                return BottomBarButtonComponentKt.h(modifier, (List) this.value, this.enabled, (functions.ClickAction) this.data, (functions.ClickAction) this.extra, changed, defaultBits, $composer, changedFlags);
            }
            case 6: {
                int changedFlags = (Integer) $changed;
                // data is read as a Function1 and extra as the image render type.
                return ImageBlockKt.a((Block) this.value, this.modifier, (Function1) this.data, this.enabled, (ImageRenderType) this.extra, this.changed, this.defaultBits, $composer, changedFlags);
            }
            case 7: {
                int changedFlags = (Integer) $changed;
                // value carries the attribute data, and both data and extra are Function1
                // callbacks.
                return TextAttributeCollectorKt.k(this.modifier, (AttributeData) this.value, this.enabled, (Function1) this.data, (Function1) this.extra, this.changed, this.defaultBits, $composer, changedFlags);
            }
            case 8: {
                ((Integer) $changed).intValue();
                int updatedFlags = runtime.ComposeUtils.updateChangedFlags(this.changed | 1);
                // enabled leads the arguments here, with value read as a group element and the
                // computed flags placed before defaultBits.
                com.google.android.gms.internal.measurement.f2_2.H(this.enabled, (elements.GroupElement) this.value, (Set) this.data, (app.ui.form.ElementKey) this.extra, this.modifier, $composer, updatedFlags, this.defaultBits);
                return core.Unit.INSTANCE;
            }
            case 9: {
                ((Integer) $changed).intValue();
                int updatedFlags = runtime.ComposeUtils.updateChangedFlags(this.changed | 1);
                // Same argument layout as case 8, but value must be a row element.
                surfaces.BaseElevation.RowSection(this.enabled, (elements.RowElement) this.value, (Set) this.data, (app.ui.form.ElementKey) this.extra, this.modifier, $composer, updatedFlags, this.defaultBits);
                return core.Unit.INSTANCE;
            }
            case 10: {
                ((Integer) $changed).intValue();
                int updatedFlags = runtime.ComposeUtils.updateChangedFlags(this.changed | 1);
                // Case 10 passes the modifier before the Set, unlike cases 8 and 9, matching its
                // constructor's parameter order.
                base.BaseAction.SectionView(this.enabled, (elements.SectionElement) this.value, this.modifier, (Set) this.data, (app.ui.form.ElementKey) this.extra, $composer, updatedFlags, this.defaultBits);
                return core.Unit.INSTANCE;
            }
            case 11: {
                ((Integer) $changed).intValue();
                int updatedFlags = runtime.ComposeUtils.updateChangedFlags(this.changed | 1);
                composition.ComposableLambda extra = (composition.ComposableLambda) this.extra;
                int defaultBits = this.defaultBits;
                // data and value are read back in the order the caseId 11 constructor stored them:
                // country option first, label second.
                base.BaseState.OptionView((countries.CountryOption) this.data, (String) this.value, this.modifier, this.enabled, extra, $composer, updatedFlags, defaultBits);
                return core.Unit.INSTANCE;
            }
            default: {
                ((Integer) $changed).intValue();
                int updatedFlags = runtime.ComposeUtils.updateChangedFlags(this.changed | 1);
                composition.ComposableLambda extra = (composition.ComposableLambda) this.extra;
                int defaultBits = this.defaultBits;
                // The default branch treats data as a boxed Integer; any caseId above 11 ends here
                // and is cast to field-element arguments.
                elements.FieldElementViews.FieldElementView(this.modifier, (elements.FieldElement) this.value, this.enabled, (Integer) this.data, extra, $composer, updatedFlags, defaultBits);
                return core.Unit.INSTANCE;
            }
        }
    }

}
