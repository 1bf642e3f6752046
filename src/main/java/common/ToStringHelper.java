package common;

/**
 * Ends the text that a generated toString builds: appends the last field's value and the closing
 * character to the builder and returns the whole text.
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String append(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
