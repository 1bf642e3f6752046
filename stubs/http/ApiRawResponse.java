// Stands in for Retrofit's Response under the name its callbacks receive it by: the HTTP code and the body.
package http;

public class ApiRawResponse {
    public final int code;
    public final Object body;

    public ApiRawResponse(int code, Object body) {
        this.code = code;
        this.body = body;
    }
}
