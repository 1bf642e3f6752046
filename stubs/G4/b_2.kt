// Stands in for a minified header application type (G4.b_2) that SwitchFunction hands back as it is.
package G4

open class b_2
