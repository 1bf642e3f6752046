// Stands in for dagger.internal.Factory under its minified name d_2 (callers implement it without a type argument).
package Pc

interface d_2 : dagger.internal.Factory<Any>
