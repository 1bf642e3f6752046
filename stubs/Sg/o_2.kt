// Stands in for Retrofit's @POST under its minified name o_2.
package Sg

typealias o_2 = retrofit2.http.POST
