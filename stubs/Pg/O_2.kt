// Stands in for retrofit2.Response under its minified name O_2.
package Pg

typealias O_2<T> = retrofit2.Response<T>
