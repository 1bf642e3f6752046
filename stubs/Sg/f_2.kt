// Stands in for Retrofit's @GET under its minified name f_2.
package Sg

typealias f_2 = retrofit2.http.GET
