// Stands in for an HTTP client's authentication scheme (the scheme an AuthState holds: its name and whether its exchange is complete).
package schemes;

public interface AuthScheme {
    String getSchemeName();

    boolean isComplete();
}
