/*
 * Declares three static composition-local keys, each built from its own DefaultValueFactory with a
 * distinct integer argument.
 */
package app.payment;

import app.compose.CompositionLocalKey;
import app.factory.DefaultValueFactory;

public abstract class ButtonShapes {

    public static final CompositionLocalKey PRIMARY_LOCAL = new CompositionLocalKey(new DefaultValueFactory(25));

    public static final CompositionLocalKey SECONDARY_LOCAL = new CompositionLocalKey(new DefaultValueFactory(26));

    public static final CompositionLocalKey TERTIARY_LOCAL = new CompositionLocalKey(new DefaultValueFactory(27));
}
