/*
 * Adds one default header to an outgoing request when it is absent. Tag 0 sets Accept-Encoding to
 * gzip,deflate; tag 1 sets User-Agent from the request params, falling back to the constructor
 * string. Either way, a header already present is left untouched.
 */
package http.interceptors;

import message.HeaderMessage;

import params.BasicParams;
import params.Params;

import web.Request;
import web.RequestInterceptor;

public final class RequestHeaderInterceptor implements RequestInterceptor {
    public final int tag;
    public final String value;

    public RequestHeaderInterceptor(String userAgent) {
        tag = 1;
        value = userAgent;
    }

    public RequestHeaderInterceptor() {
        tag = 0;
        value = "gzip,deflate";
    }

    @Override
    public final void process(Request request, HttpContextWrapper context) {
        switch (tag) {
            case 0: {
                HttpContextWrapper.get(context).getRequestConfig();
                HeaderMessage message = (HeaderMessage) request;
                if (!message.hasHeader("Accept-Encoding")) {
                    message.addHeader("Accept-Encoding", value);
                }
                return;
            }
            default: {
                HeaderMessage message = (HeaderMessage) request;
                if (!message.hasHeader("User-Agent")) {
                    Params transport = request.getParams();
                    String userAgent;
                    if (transport != null) {
                        // The params must be BasicParams; another Params implementation fails this
                        // cast.
                        userAgent = (String) ((BasicParams) transport).values.get("http.useragent");
                    } else {
                        userAgent = null;
                    }
                    // A params value beats the constructor value. For example, with
                    // "http.useragent" set to "A" and "B" passed in, the header is "A", and it is
                    // "B" only when the params hold nothing.
                    if (userAgent == null) {
                        userAgent = value;
                    }
                    // When both sources are null, the request leaves without a User-Agent header.
                    if (userAgent != null) {
                        message.addHeader("User-Agent", userAgent);
                    }
                }
                return;
            }
        }
    }
}
