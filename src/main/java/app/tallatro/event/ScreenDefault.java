/*
 * Stateless BaseLayout subtype, exposed through a single shared instance.
 */
package app.tallatro.event;

import layout.BaseLayout;

public final class ScreenDefault extends BaseLayout {
    public static final ScreenDefault instance = new ScreenDefault();
}
