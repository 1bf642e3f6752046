/*
 * Builds an int table once, at class load, indexed by AuthDestination ordinal. AccountSignUp maps
 * to 1 and every other slot stays 0.
 */
package app.cart;

import app.auth2.AuthDestination;

public abstract class AuthDestinationSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[AuthDestination.values().length];
        try {
            AuthDestination destination = AuthDestination.AccountSignUp;
            // index 4 is the ordinal of AccountSignUp
            mapping[4] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
