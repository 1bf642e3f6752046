package app.support

/** The support chat wrapper, [app.intercom.TallatroIntercom], under the name the navigator imports. */
typealias TallatroIntercom = app.intercom.TallatroIntercom
