/*
 * Replays one of two small composables with captured arguments. caseId 0, set by the first
 * constructor, calls InputFields.ToggleIconButton, and caseId 1, set by the second, calls
 * ElementViews.ItemRow. The Object fields callback and modifier change meaning with the case: a
 * click action and an icon string in case 0, an item element and a modifier in case 1.
 */
package app.payment;

public final class OptionalComposableLambda implements functions.ComposableLambda {

    // Selects the composable that invoke() calls.
    public final int caseId;
    public final boolean enabled;
    public final boolean selected;
    public final int changed;
    public final Object callback;
    public final Object modifier;

    public OptionalComposableLambda(boolean enabled, boolean selected, functions.ClickAction onClick, String icon, int changed) {
        this.caseId = 0;
        this.enabled = enabled;
        this.selected = selected;
        this.callback = onClick;
        // The icon string is kept in the modifier field and cast back to String in case 0.
        this.modifier = icon;
        this.changed = changed;
    }

    public OptionalComposableLambda(elements.ItemElement data, boolean enabled, androidx.compose.ui.t_2 modifier, boolean selected, int changed) {
        this.caseId = 1;
        this.callback = data;
        this.enabled = enabled;
        this.modifier = modifier;
        this.selected = selected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object nextChanged, Object $changed) {
        runtime.Composer composer = (runtime.Composer) nextChanged;
        ((Integer) $changed).intValue();
        // Flags are computed once before the switch because both branches derive them the same way
        // from changed.
        int updatedFlags = runtime.ComposeUtils.updateChangedFlags(this.changed | 1);
        switch (this.caseId) {
            case 0:
                functions.ClickAction onClick = (functions.ClickAction) this.callback;
                String icon = (String) this.modifier;
                InputFields.ToggleIconButton(this.enabled, this.selected, onClick, icon, composer, updatedFlags);
                return core.Unit.INSTANCE;
            default:
                androidx.compose.ui.t_2 itemModifier = (androidx.compose.ui.t_2) this.modifier;
                boolean itemSelected = this.selected;
                elements.ItemElement data = (elements.ItemElement) this.callback;
                elements.ElementViews.ItemRow(data, this.enabled, itemModifier, itemSelected, composer, updatedFlags);
                return core.Unit.INSTANCE;
        }
    }
}
