/*
 * Builds two int tables once, at class load, for a switch to read. One is sized to the
 * LoginResultCode constants and one to the ScreenStateStatus constants, and small case numbers are
 * written into chosen slots.
 */
package app.dispatch;

import codes.LoginResultCodeCompanion;

import screenstate.ScreenStateStatusCompanion;

import status.LoginResultCode;
import status.ScreenStateStatus;

public abstract class EnumWhenMappings
{
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    
    static {
        // Slots 1, 3, 2 and 0 get 1, 2, 3 and 4; any further slots keep Java's default 0.
        final int[] $enumSwitchMapping$0 = new int[LoginResultCode.values().length];
        // Each write sits in its own try, so a NoSuchFieldError skips only that entry and leaves
        // its slot at 0.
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
            $enumSwitchMapping$0[2] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            final LoginResultCodeCompanion companion = LoginResultCode.Companion;
            $enumSwitchMapping$0[0] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        $EnumSwitchMapping$0 = $enumSwitchMapping$0;
        // Only slot 0 of this second table is set, to 1.
        final int[] $enumSwitchMapping$1 = new int[ScreenStateStatus.values().length];
        try {
            final ScreenStateStatusCompanion companion = ScreenStateStatus.Companion;
            $enumSwitchMapping$1[0] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        $EnumSwitchMapping$1 = $enumSwitchMapping$1;
    }
}
