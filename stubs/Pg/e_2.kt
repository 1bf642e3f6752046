// Stands in for retrofit2.Call under its minified name e_2.
package Pg

typealias e_2<T> = retrofit2.Call<T>
