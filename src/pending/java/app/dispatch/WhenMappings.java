/*
 * Builds one int table at class load, sized to the LoginResultCode constants, with slot 1 set to
 * 1, slot 3 to 2 and slot 0 to 3.
 */
package app.dispatch;

import codes.LoginResultCodeCompanion;

import status.LoginResultCode;

public abstract class WhenMappings {
    public static final int[] $EnumSwitchMapping$0;
    
    static {
        // Slot 2 is never written and stays 0, unlike the table in EnumWhenMappings where it gets
        // 3. Each write catches NoSuchFieldError on its own.
        final int[] $enumSwitchMapping$0 = new int[LoginResultCode.values().length];
        try {
            final LoginResultCodeCompanion companion = LoginResultCode.Companion;
            $enumSwitchMapping$0[1] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            final LoginResultCodeCompanion companion = LoginResultCode.Companion;
            $enumSwitchMapping$0[3] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            final LoginResultCodeCompanion companion = LoginResultCode.Companion;
            $enumSwitchMapping$0[0] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        $EnumSwitchMapping$0 = $enumSwitchMapping$0;
    }
}
