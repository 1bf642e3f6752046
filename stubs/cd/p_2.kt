// Stands in for kotlin.Lazy under its minified name p_2.
package cd

interface p_2<out T> : Lazy<T>
