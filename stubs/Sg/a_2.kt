// Stands in for Retrofit's @Body under its minified name a_2.
package Sg

typealias a_2 = retrofit2.http.Body
