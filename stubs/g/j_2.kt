// Stands in for androidx.activity's ComponentActivity under its minified name g.j_2.
package g

typealias j_2 = androidx.activity.ComponentActivity
