/*
 * Stateless BaseLayout subtype, exposed through a single shared instance.
 */
package app.tallatro.event;

import layout.BaseLayout;

public final class LayoutDefault extends BaseLayout {
    public static final LayoutDefault instance = new LayoutDefault();
}
