// Stands in for an HTTP client's authentication-protocol states, which AuthState keeps as numbers from 1.
package enums;

public final class IntHashHelper {
    private static final String[] STATE_NAMES = {"UNCHALLENGED", "CHALLENGED", "HANDSHAKE", "FAILURE", "SUCCESS"};

    private IntHashHelper() {
    }

    /** The name of state 1 to 5; any other number gives "null", as an unset state prints. */
    public static String stateName(int state) {
        return state >= 1 && state <= STATE_NAMES.length ? STATE_NAMES[state - 1] : "null";
    }
}
