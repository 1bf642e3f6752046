// Stands in for the payment sheet's wallets state (Kb.a0_2) under the name preferences.PreferencesState that compiled restart lambdas cast it to.
package preferences

/** The wallets state as the wallet section's restart lambda takes it; Kb.a0_2 is one. */
interface PreferencesState
