/*
 * Exposes the shared KeySerializer instance; every serializer call returns that same object.
 */
package app.dispatch3;

import serialization.Serializer;

public final class KeyCompanion {
    public final Serializer serializer() {
        return KeySerializer.INSTANCE;
    }
}
