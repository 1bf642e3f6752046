// Stands in for the payment SDK's Country (a country code with its display name) under the name country.Country.
package country

data class Country(val code: String, val name: String) {
    override fun toString() = name
}
