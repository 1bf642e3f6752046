// Stands in for the support chat SDK's message composer state (the value its MessageComposer takes), under the name app.flow3.AccountViewModel.
package app.flow3

class AccountViewModel
