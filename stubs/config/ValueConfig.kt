// Stands in for a payment form field's configuration: the values it accepts and its label.
package config

interface ValueConfig {
    fun allowedValues(): List<String>?
    fun label(): String?
}
