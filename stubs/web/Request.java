// Stands in for the HTTP client library's request (HttpRequest) under the name web.Request: its parameters.
package web;

public interface Request {
    params.Params getParams();
}
