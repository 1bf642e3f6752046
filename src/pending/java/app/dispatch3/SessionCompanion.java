/*
 * Exposes the shared SessionSerializer instance; every serializer call returns that same object.
 */
package app.dispatch3;

import serialization.Serializer;

public final class SessionCompanion {
    public final Serializer serializer() {
        return SessionSerializer.INSTANCE;
    }
}
