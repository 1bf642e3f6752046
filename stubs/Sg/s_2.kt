// Stands in for Retrofit's @Path under its minified name s_2.
package Sg

typealias s_2 = retrofit2.http.Path
