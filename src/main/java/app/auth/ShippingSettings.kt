package app.auth

/** The patient's stored shipping address (PatientAddyApi) as the shipping API reaches it. */
typealias ShippingSettings = com.velrevex.tallatro.model.api.PatientAddyApi
