// Stands in for the payment library's CollectBankAccountLauncher under its minified name gb.e_2: b unregisters it.
package gb

interface e_2 {
    fun b()
}
