// Stands in for Guava's/ExoPlayer's Assertions.checkArgument under the name its callers use.
package checks;

public final class ByteChecks {
    private ByteChecks() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
