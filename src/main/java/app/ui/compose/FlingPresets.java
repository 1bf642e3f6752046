/*
 * Holds one shared f0.c_2, DefaultSpec, built in the static initializer from
 * RevealPlaceholderLambda.STARRED with its key and false.
 */
package app.ui.compose;

public abstract class FlingPresets {
    public static final f0.c_2 DefaultSpec;

    static {
        new f0.c_2(-90789363, RevealPlaceholderLambda.FREE_QUOTES, false);
        DefaultSpec = new f0.c_2(-847358316, RevealPlaceholderLambda.STARRED, false);
        new f0.c_2(1552909320, RevealPlaceholderLambda.ADD_SERVICE, false);
        new f0.c_2(-1730356255, RevealPlaceholderLambda.STORAGE, false);
    }
}
