package app.factory;

import app.sheet.ui.DefaultValueProvider;
import kotlin.jvm.functions.Function0;

/**
 * The app's kind-numbered default providers ({@link DefaultValueProvider}) under the name app.factory.DefaultValueFactory
 * (as providers.ValueProvider): each kind gives that class's value. ButtonShapes builds kinds 25 to 27, which nothing else builds.
 */
public final class DefaultValueFactory implements Function0<Object> {
    private final DefaultValueProvider provider;

    public DefaultValueFactory(int kind) {
        this.provider = new DefaultValueProvider(kind);
    }

    @Override
    public Object invoke() {
        return provider.invoke();
    }
}
