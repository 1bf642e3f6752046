package activities

/** What an activity component offers the prescriptions screen: it fills that screen's injected fields. */
interface PatientRxActivityInjector
