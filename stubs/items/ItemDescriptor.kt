// Stands in for the payment SDK's card footer line under the name items.ItemDescriptor: a label and its value.
package items

class ItemDescriptor(val label: String, val value: String?)
