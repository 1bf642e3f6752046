// Stands in for the payment sheet's wallets processing state (Kb.X_2) under the name preferences.PreferencesActions that compiled restart lambdas cast it to.
package preferences

/** The wallets processing state as the wallet section's restart lambda takes it; Kb.X_2 is one. */
interface PreferencesActions
