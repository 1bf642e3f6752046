/*
 * Builds two lookup arrays when the class loads. The first, sized to StatusKind.values(), maps
 * slots 0, 2, 1 and 3 to 1, 2, 3 and 4. The second, sized to StripeIntent.Status.values(), maps
 * slots 2, 5, 0, 1, 3, 4 and 6 to 1 through 7. Unset slots hold 0, and each assignment sits in its
 * own try, so a NoSuchFieldError skips only that slot.
 */
package app.flow2;

import com.stripe.android.model.StripeIntent;

public abstract class StatusMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // The slots are not filled in order: a value at ordinal 1 reads 3 from this array, and one
        // at ordinal 2 reads 2.
        int[] statusMap = new int[StatusKind.values().length];
        try {
            StatusKind status = StatusKind.Active;
            statusMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            StatusKind status = StatusKind.Active;
            statusMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            StatusKind status = StatusKind.Active;
            statusMap[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            StatusKind status = StatusKind.Active;
            statusMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = statusMap;
        int[] intentStatusMap = new int[StripeIntent.Status.values().length];
        try {
            Fa.f_2 companion = StripeIntent.Status.b;
            intentStatusMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Fa.f_2 companion = StripeIntent.Status.b;
            intentStatusMap[5] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Fa.f_2 companion = StripeIntent.Status.b;
            intentStatusMap[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            Fa.f_2 companion = StripeIntent.Status.b;
            intentStatusMap[1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            Fa.f_2 companion = StripeIntent.Status.b;
            intentStatusMap[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            Fa.f_2 companion = StripeIntent.Status.b;
            intentStatusMap[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            Fa.f_2 companion = StripeIntent.Status.b;
            intentStatusMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = intentStatusMap;
    }
}
