// Stands in for a two-argument bound function reference under the name the form interactor imports.
package bankaccount

typealias ReferenceFunction2 = adapters.ReferenceFunction2
