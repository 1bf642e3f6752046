// Stands in for Retrofit's @PATCH under its minified name n_2.
package Sg

typealias n_2 = retrofit2.http.PATCH
