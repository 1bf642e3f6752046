/*
 * Enumerates three typing modes; the typing member of k defaults to DEFAULT_TYPING.
 */
package D5;

public enum j_2 {
    DYNAMIC,
    STATIC,
    DEFAULT_TYPING
}
