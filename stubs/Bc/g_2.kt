// Stands in for a minified component owner (Bc.g_2): the context it runs in ([a_4]).
package Bc

class g_2(@JvmField val a_4: android.content.Context)
