// Stands in for the HTTP client library's request interceptor (HttpRequestInterceptor) under the name
// web.RequestInterceptor; the context is handed as the first commit's wrapper, as its interceptors take it.
package web;

public interface RequestInterceptor {
    void process(Request request, http.interceptors.HttpContextWrapper context);
}
