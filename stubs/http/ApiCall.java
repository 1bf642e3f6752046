// Stands in for Retrofit's Call under the name its callbacks receive it by.
package http;

public interface ApiCall {
    void cancel();
}
