// Stands in for javax.inject.Provider under its minified name i_2 (callers use it without a type argument).
package Pc

typealias i_2 = javax.inject.Provider<*>
