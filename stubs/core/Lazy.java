// Stands in for kotlin.Lazy under the name core.Lazy.
package core;

public interface Lazy<T> extends kotlin.Lazy<T> {
}
