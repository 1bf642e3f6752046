// Stands in for the static side of kotlin.time.Duration under its minified name Bd.a_2, as compiled Java reads it:
// d is the static int read (and dropped) before a toDuration call, which only makes the class initialize. Kotlin
// code names kotlin.time.Duration itself.
package Bd;

public final class a_2 {
    public static int d;

    private a_2() {
    }
}
