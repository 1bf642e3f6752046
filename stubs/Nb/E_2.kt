// Stands in for the payment sheet's saved payment methods edit mode under its minified name Nb.E_2: none, managing the
// only saved method, or managing all of them.
package Nb

enum class E_2 { NONE, MANAGE_ONE, MANAGE_ALL }
