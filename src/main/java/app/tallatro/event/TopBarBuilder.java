/*
 * Immutable set of six top-bar display options, built from arguments plus a bit mask that can
 * force each argument to its default. debugShow takes no argument and is always false. equals,
 * hashCode and toString cover all six fields, so two builders match only when every option agrees.
 */
package app.tallatro.event;

public final class TopBarBuilder {
    public final boolean isTallatro2;
    public final boolean backgroundGradientEnabled;
    public final boolean debugShow;
    public final boolean menuShow;
    public final boolean titleShow;
    public final boolean acctShow;

    // Each set bit in flags replaces the matching argument with its default value.
    /** Every field at its default. */
    public TopBarBuilder() {
        // Mask 63 sets all five tested bits, so every argument is ignored: acctShow becomes true
        // and the other five fields false.
        this(63, false, false, false, false, false);
    }

    /**
     * Mask bits are 1 isTallatro2, 2 backgroundGradientEnabled, 8 menuShow, 16 titleShow and 32
     * acctShow; bit 4 is never read. Example: flags 8 with arguments true, false, true, true,
     * false gives isTallatro2 true, menuShow false, titleShow true and acctShow false.
     */
    public TopBarBuilder(int flags, boolean isTallatro2, boolean backgroundGradientEnabled, boolean menuShow, boolean titleShow, boolean acctShow) {
        this.isTallatro2 = (flags & 1) != 0 ? false : isTallatro2;
        this.backgroundGradientEnabled = (flags & 2) != 0 ? false : backgroundGradientEnabled;
        this.debugShow = false;
        this.menuShow = (flags & 8) != 0 ? false : menuShow;
        this.titleShow = (flags & 0x10) != 0 ? false : titleShow;
        // acctShow defaults to true rather than false, so flags 0x20 with acctShow false still
        // yields true.
        this.acctShow = (flags & 0x20) != 0 ? true : acctShow;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TopBarBuilder) {
                TopBarBuilder builder = (TopBarBuilder) other;
                return this.isTallatro2 == builder.isTallatro2 && this.backgroundGradientEnabled == builder.backgroundGradientEnabled && this.debugShow == builder.debugShow && this.menuShow == builder.menuShow && this.titleShow == builder.titleShow && this.acctShow == builder.acctShow;
            } else return false;
        } else return true;
    }

    /**
     * Folds the six Boolean hashes in declaration order with multiplier 31; the int arithmetic
     * wraps on overflow.
     */
    @Override
    public final int hashCode() { return ((((Boolean.hashCode(this.isTallatro2) * 31 + Boolean.hashCode(this.backgroundGradientEnabled)) * 31 + Boolean.hashCode(this.debugShow)) * 31 + Boolean.hashCode(this.menuShow)) * 31 + Boolean.hashCode(this.titleShow)) * 31 + Boolean.hashCode(this.acctShow); }
    @Override public final String toString() { return "TopBarBuilder(isTallatro2=" + this.isTallatro2 + ", backgroundGradientEnabled=" + this.backgroundGradientEnabled + ", debugShow=" + this.debugShow + ", menuShow=" + this.menuShow + ", titleShow=" + this.titleShow + ", acctShow=" + this.acctShow + ')'; }
}
