package patientrx

/** The patient Rx screen's "add Rx" event (app.tallatro.event.AddRxShowEvent, built with its flags) under the name the compiled callbacks use. */
typealias PatientRxAction = app.tallatro.event.AddRxShowEvent
