package providers;

import app.sheet.ui.DefaultValueProvider;
import kotlin.jvm.functions.Function0;

/**
 * The app's kind-numbered default providers ({@link DefaultValueProvider}) under the name providers.ValueProvider: each
 * kind gives that class's value (kind 18: a new overscroll configuration, TextStyleDefaults' local default).
 */
public class ValueProvider implements Function0<Object> {
    private final DefaultValueProvider provider;

    public ValueProvider(int kind) {
        this.provider = new DefaultValueProvider(kind);
    }

    @Override
    public Object invoke() {
        return provider.invoke();
    }
}
