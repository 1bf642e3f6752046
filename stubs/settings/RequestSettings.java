// Stands in for the HTTP client library's request configuration (RequestConfig) under the name settings.RequestSettings:
// only its default is read (http.interceptors.HttpContextWrapper's fallback).
package settings;

public final class RequestSettings {
    public static final RequestSettings DEFAULT = new RequestSettings();
}
