// Stands in for a library's term type under the name app.terms.BasicTerm: app.util3's hashCombine folds in
// its hashCode and calls nothing else of it.
package app.terms

interface BasicTerm
