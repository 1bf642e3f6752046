/*
 * Enumerates five inclusion settings; the include member of k defaults to DEFAULT_INCLUSION.
 */
package D5;

public enum i_2 {
    ALWAYS,
    NON_NULL,
    NON_DEFAULT,
    NON_EMPTY,
    DEFAULT_INCLUSION
}
