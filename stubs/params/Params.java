// Stands in for the HTTP client library's request parameters (HttpParams) under the name params.Params.
package params;

public interface Params {
}
