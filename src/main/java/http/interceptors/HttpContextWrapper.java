/*
 * Wraps an AttributeContext, passes attribute reads and writes straight to it, and adds typed
 * lookups for the request config and user token keys.
 */
package http.interceptors;

import attributes.AttributeContext;

import settings.RequestSettings;

public final class HttpContextWrapper implements AttributeContext {
    public final AttributeContext delegate;

    public HttpContextWrapper(AttributeContext delegate) {
        this.delegate = delegate;
    }

    /**
     * An argument that is already a wrapper comes back as it is, so repeated calls never nest
     * wrappers.
     */
    public static HttpContextWrapper get(AttributeContext context) {
        return context instanceof HttpContextWrapper ? (HttpContextWrapper) context : new HttpContextWrapper(context);
    }

    @Override
    public final Object getAttribute(String s) {
        return delegate.getAttribute(s);
    }

    @Override
    public final void setAttribute(Object o, String s) {
        delegate.setAttribute(o, s);
    }

    public final Object getTyped(Class type, String string) {
        Object value = delegate.getAttribute(string);
        if (value == null) {
            return null;
        }
        // A missing attribute yields null; a stored value of another type makes the cast throw
        // ClassCastException.
        return type.cast(value);
    }

    public final RequestSettings getRequestConfig() {
        RequestSettings c = (RequestSettings) getTyped(RequestSettings.class, "http.request-config");
        // A missing config falls back to RequestSettings.DEFAULT, so callers never receive null.
        return c == null ? RequestSettings.DEFAULT : c;
    }

    public final Object getUserToken() {
        return delegate.getAttribute("http.user-token");
    }
}
