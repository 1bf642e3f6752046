// Stands in for a payment SDK's prefix table entry: the value that text starting with the prefix maps to.
package common

class PrefixEntry(val prefix: String, val value: Any?)
