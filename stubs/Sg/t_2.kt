// Stands in for Retrofit's @Query under its minified name t_2.
package Sg

typealias t_2 = retrofit2.http.Query
