package app.factory;

import providers.ValueProvider;

/**
 * The app's kind-numbered default providers (app.sheet.ui.DefaultValueProvider) under the name app.factory.DefaultValueFactory,
 * as providers.ValueProvider: each kind gives that class's value. ButtonShapes builds kinds 25 to 27, which nothing else builds.
 */
public final class DefaultValueFactory extends ValueProvider {
    public DefaultValueFactory(int kind) {
        super(kind);
    }
}
