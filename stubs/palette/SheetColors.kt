// Stands in for the Google Pay button's theme (Ga.t_2) under the name palette.SheetColors that compiled restart lambdas cast it to.
package palette

/** The Google Pay button's theme as the wallet section's restart lambda takes it; Ga.t_2 is one. */
interface SheetColors
