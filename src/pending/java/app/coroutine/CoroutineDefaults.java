/*
 * Holds a settable pending holder and a shared default holder instance.
 */
package app.coroutine;

import app.util.MultiHolder;

public abstract class CoroutineDefaults {
    public static MultiHolder pending;
    public static final MultiHolder DEFAULT = new MultiHolder(null, null, null, 27);
}
