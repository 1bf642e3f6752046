/*
 * Four HTTP request interceptors chosen by tag. Tag 0 copies default headers from the request
 * params onto non-CONNECT requests. Tag 1 adds Expect: 100-continue to entity requests with a body
 * on versions newer than HTTP/1.0 when the request config enables it. Tag 2 derives the framing
 * and content headers from the entity. Any other tag adds a Host header from the target host or
 * the connection's remote address. Tag 2 is the only case that rejects a request outright; the
 * default case can fail only when no host is found.
 */
package http.interceptors;

import java.net.InetAddress;
import java.util.Collection;

import message.HeaderMessage;

import org.apache.http.HttpException;
import org.apache.http.ProtocolException;

import params.BasicParams;

import web.Connection;
import web.Entity;
import web.EntityRequest;
import web.HeaderField;
import web.InetConnection;
import web.Request;
import web.RequestInterceptor;
import web.TargetHost;
import web.Version;
import web.Versions;

public final class RequestProtocolInterceptor implements RequestInterceptor {
    public final int tag;

    public RequestProtocolInterceptor(int tag) {
        this.tag = tag;
    }

    @Override
    public final void process(Request request, HttpContextWrapper context) throws ProtocolException {
        switch (tag) {
            case 0:
                if (!request.getRequestLine().method.equalsIgnoreCase("CONNECT")) {
                    // Params must be BasicParams; the defaults are stored as a collection of
                    // HeaderField under "http.default-headers", and a missing entry adds nothing.
                    Collection collection = (Collection) ((BasicParams) request.getParams()).values.get("http.default-headers");
                    if (collection != null) {
                        for (HeaderField header : (Collection<HeaderField>) collection) {
                            ((HeaderMessage) request).addHeaderEntry(header);
                        }
                    }
                }
                return;
            case 1: {
                HeaderMessage message = (HeaderMessage) request;
                if (!message.hasHeader("Expect") && request instanceof EntityRequest) {
                    Version version = request.getRequestLine().version;
                    Entity entity = ((EntityRequest) request).getEntity();
                    // An unknown length of -1 still counts as nonzero, so Expect is added; only a
                    // missing entity or a known empty body skips it.
                    if (entity != null && entity.getContentLength() != 0L
                            && !version.isAtMost(Versions.HTTP_1_0)
                            && HttpContextWrapper.get(context).getRequestConfig().expectContinueEnabled) {
                        message.addHeader("Expect", "100-continue");
                    }
                }
                return;
            }
            case 2:
                if (request instanceof EntityRequest) {
                    HeaderMessage message = (HeaderMessage) request;
                    // The framing headers must be absent because this case sets them itself; a
                    // request that already carries either one is rejected.
                    if (message.hasHeader("Transfer-Encoding")) {
                        throw new ProtocolException(HttpException.a("Transfer-encoding header already present"), 0);
                    }
                    if (message.hasHeader("Content-Length")) {
                        throw new ProtocolException(HttpException.a("Content-Length header already present"), 0);
                    }
                    Version version = request.getRequestLine().version;
                    Entity entity = ((EntityRequest) request).getEntity();
                    // No entity means an empty body, sent as Content-Length: 0.
                    if (entity == null) {
                        message.addHeader("Content-Length", "0");
                    } else {
                        // A negative length means the size is unknown, so chunked encoding is
                        // used, and HTTP/1.0 cannot carry that. For example, a non-chunked length
                        // of 512 gives Content-Length: 512.
                        if (entity.isChunked() || entity.getContentLength() < 0L) {
                            if (version.isAtMost(Versions.HTTP_1_0)) {
                                throw new ProtocolException("Chunked transfer encoding not allowed for " + version);
                            }
                            message.addHeader("Transfer-Encoding", "chunked");
                        } else {
                            message.addHeader("Content-Length", Long.toString(entity.getContentLength()));
                        }
                        // The entity's content type and encoding are added only when the request
                        // lacks them, so headers set explicitly on the request take precedence.
                        if (entity.getContentType() != null && !message.hasHeader("Content-Type")) {
                            message.addHeaderEntry(entity.getContentType());
                        }
                        if (entity.getContentEncoding() != null && !message.hasHeader("Content-Encoding")) {
                            message.addHeaderEntry(entity.getContentEncoding());
                        }
                    }
                }
                return;
            default: {
                Version version = request.getRequestLine().version;
                // Obtain the target host unless the Host header has already been set
                if (request.getRequestLine().method.equalsIgnoreCase("CONNECT") && version.isAtMost(Versions.HTTP_1_0)) {
                    return;
                }

                HeaderMessage message = (HeaderMessage) request;
                if (!message.hasHeader("Host")) {
                    // The explicit target host attribute is tried first; the connection's remote
                    // address serves only as a fallback.
                    TargetHost host = (TargetHost) context.getTyped(TargetHost.class, "http.target_host");
                    if (host == null) {
                        Connection connection = (Connection) context.getTyped(Connection.class, "http.connection");
                        if (connection instanceof InetConnection) {
                            InetConnection inetConnection = (InetConnection) connection;
                            InetAddress address = inetConnection.getRemoteAddress();
                            int port = inetConnection.getRemotePort();
                            if (address != null) {
                                // The host name comes from InetAddress.getHostName, which may do a
                                // reverse lookup; the port is the connection's remote port.
                                host = new TargetHost(address.getHostName(), port, null);
                            }
                        }
                        if (host == null) {
                            // HTTP/1.1 requires a Host header, so a missing host fails there,
                            // while HTTP/1.0 requests go out without one.
                            if (!version.isAtMost(Versions.HTTP_1_0)) {
                                throw new ProtocolException(HttpException.a("Target host missing"), 0);
                            }
                            return;
                        }
                    }
                    message.addHeader("Host", host.toHostString());
                }
                return;
            }
        }
    }
}
