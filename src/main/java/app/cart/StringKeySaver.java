/*
 * Action run through invokeSuspend that logs a PermissionContext to the screen's AnalyticsLogger.
 * The PermissionType comes from PermissionConverter.fromKey applied to the held key, and the
 * enabled flag is always true.
 */
package app.cart;

import analytics.AnalyticsLogger;
import analytics.PermissionContext;
import analytics.PermissionType;
import converter.PermissionConverter;

public final class StringKeySaver extends id.i_2 implements rd.d_2 {
    public final BaseActivity screen;
    public final String key;

    public StringKeySaver(BaseActivity screen, String str, gd.d_2 continuation) {
        super(2, continuation);
        this.screen = screen;
        this.key = str;
    }

    @Override
    public final gd.d_2 create(Object obj, gd.d_2 continuation) {
        return new StringKeySaver(this.screen, this.key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StringKeySaver) create((Dd.y_2) obj, (gd.d_2) obj2)).invokeSuspend(cd.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hd.a_2 coroutineSingletons = hd.a_2.COROUTINE_SUSPENDED;
        s5.h0_2.P(obj);
        AnalyticsLogger analytics = this.screen.getAnalytics();
        PermissionConverter permissionConverter = PermissionType.converter;
        String str = this.key;
        // getClass throws NullPointerException if PermissionType.converter is null, even though
        // fromKey is called statically.
        permissionConverter.getClass();
        PermissionType permissionTypeFromKey = PermissionConverter.fromKey(str);
        // PreferenceFlagSaver reads the flag from a map entry; here it is fixed at true, so this
        // action can only record true.
        analytics.log(new PermissionContext(permissionTypeFromKey, true));
        return cd.A_2.a;
    }
}
