// Stands in for merged composable lambdas under the minified name Aa.e_2 (a kind and one captured value): kinds 2 to 4 give a text
// context menu entry's label (a menu item's, a text classification's, a classification action's), kind 6 draws a payment sheet
// screen's content. It is the first commit's app.address.ui.ContentLambda, whose kinds 2, 3 and 4 read those three labels and whose
// kind 6 draws a SectionContent (the screen Ab.u_2 is one) with its bottom padding.
package Aa

typealias e_2 = app.address.ui.ContentLambda
