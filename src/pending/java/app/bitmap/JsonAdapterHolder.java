/*
 * Shares one DelegateHolder, created once at class load around an IndexedDelegate built with 0.
 */
package app.bitmap;

import support.DelegateHolder;

public abstract class JsonAdapterHolder {
    public static final DelegateHolder instance;

    static {
        IndexedDelegate delegate = new IndexedDelegate(0);
        instance = new DelegateHolder(delegate);
    }
}
