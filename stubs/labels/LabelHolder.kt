// Stands in for the payment SDK's labelled item (its label text) under the name labels.LabelHolder.
package labels

class LabelHolder(val label: String)
