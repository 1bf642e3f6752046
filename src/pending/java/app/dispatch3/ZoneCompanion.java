package app.dispatch3;

import core.Lazy;
import serialization.Serializer;

public final class ZoneCompanion {
    /**
     * Fails with ClassCastException unless cachedSerializer is a Lazy yielding a Serializer.
     */
    public final Serializer serializer() {
        // The serializer is created lazily and cached.
        return (Serializer) ((Lazy) ZoneInfo.cachedSerializer).getValue();
    }
}
