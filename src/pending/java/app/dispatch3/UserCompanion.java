/*
 * Exposes the shared UserSerializer instance; every serializer call returns that same object.
 */
package app.dispatch3;

import serialization.Serializer;

public final class UserCompanion {
    public final Serializer serializer() {
        return UserSerializer.INSTANCE;
    }
}
