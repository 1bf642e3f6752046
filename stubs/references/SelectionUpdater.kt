// Stands in for the bound reference to the sheet view model's updateSelection (one-argument function reference).
package references

typealias SelectionUpdater = adapters.ReferenceFunction1
