// Stands in for the payment sheet's MandateText under its minified name zb.c_2: the mandate text (a) and whether it shows above the button (b).
package zb

class c_2(@JvmField val a: strings.CountryOption?, @JvmField val b: Boolean) : dialogs.DismissAction, entries.SectionEntries

/** The primary button's UI state: ready (y_2), processing (z_2), finished then running [x_2.b] (typed as the first commit's
 * FinishProcessing, which SessionFlowCollector hands it to, types its onComplete). */
sealed class B_2

object y_2 : B_2()

object z_2 : B_2()

class x_2(@JvmField val b: app.ui.form.DispatchTask?) : B_2()
