// Stands in for the HTTP client library's execution context (HttpContext) under the name attributes.AttributeContext:
// attributes by name.
package attributes;

public interface AttributeContext {
    Object getAttribute(String name);

    void setAttribute(Object value, String name);
}
