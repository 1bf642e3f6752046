// Stands in for the labelled item whose label ContentLambda's kind 2 reads (labels.LabelHolder): the text context menu's item,
// J.d_2, whose label the first commit's DispatchLambda hands to that kind (Aa.e_2(2, item)); its label is J.d_2.label.
package labels

typealias LabelHolder = J.d_2
