/*
 * Action run through invokeSuspend that records one permission setting in analytics.
 * PermissionConverter.fromKey turns the entry's String key into a PermissionType, and the entry's
 * Boolean value becomes the enabled flag. Both go into a PermissionContext passed to the screen's
 * AnalyticsLogger.
 */
package app.cart;

import analytics.AnalyticsLogger;
import analytics.PermissionContext;
import analytics.PermissionType;
import converter.PermissionConverter;
import java.util.Map;

public final class PreferenceFlagSaver extends id.i_2 implements rd.d_2 {
    public final BaseActivity screen;
    public final Map.Entry entry;

    public PreferenceFlagSaver(BaseActivity screen, Map.Entry entry, gd.d_2 continuation) {
        super(2, continuation);
        this.screen = screen;
        this.entry = entry;
    }

    @Override
    public final gd.d_2 create(Object obj, gd.d_2 continuation) {
        return new PreferenceFlagSaver(this.screen, this.entry, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreferenceFlagSaver) create((Dd.y_2) obj, (gd.d_2) obj2)).invokeSuspend(cd.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hd.a_2 coroutineSingletons = hd.a_2.COROUTINE_SUSPENDED;
        s5.h0_2.P(obj);
        AnalyticsLogger analytics = this.screen.getAnalytics();
        PermissionConverter permissionConverter = PermissionType.converter;
        Map.Entry entry = this.entry;
        // The key must be a String and the value a Boolean, or the casts throw ClassCastException.
        // A null value throws NullPointerException on booleanValue.
        String str = (String) entry.getKey();
        // getClass throws NullPointerException if PermissionType.converter is null, even though
        // fromKey itself is called statically.
        permissionConverter.getClass();
        PermissionType permissionTypeFromKey = PermissionConverter.fromKey(str);
        boolean enabled = ((Boolean) entry.getValue()).booleanValue();
        analytics.log(new PermissionContext(permissionTypeFromKey, enabled));
        return cd.A_2.a;
    }
}
