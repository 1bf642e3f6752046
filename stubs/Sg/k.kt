// Stands in for Retrofit's @Headers under its minified name k.
package Sg

typealias k = retrofit2.http.Headers
