// Stands in for the string helpers that ConsentEvent imports; it calls none of them.
package util

object Strings
