/*
 * Creates f0.c_2 objects once, during class initialisation, each from a fixed int and a lambda.
 * Three of them are kept in static fields shared by every caller.
 */
package app.cart;

import app.text.ComposeLambda;

public abstract class ComposableCache {
    public static final f0.c_2 headerContent;
    public static final f0.c_2 footerContent;
    public static final f0.c_2 titleContent;

    static {
        headerContent = new f0.c_2(-315544075, new ComposeLambda(16), false);
        footerContent = new f0.c_2(867424898, new unnamed.ComposeContentLambda(4), false);
        new f0.c_2(997413228, new ComposeLambda(17), false);
        titleContent = new f0.c_2(1508999659, new ComposeLambda(18), false);
    }
}
