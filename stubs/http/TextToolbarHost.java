// Stands in for Retrofit's Callback under the name its implementers use: a call's response or failure.
package http;

public interface TextToolbarHost {
    void onFailure(ApiCall call, Throwable exception);

    void onResponse(ApiCall call, ApiRawResponse response);
}
