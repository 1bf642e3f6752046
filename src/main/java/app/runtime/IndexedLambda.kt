package app.runtime

/** The compiled lambda class X.Q0 (a kind and what it acts on) under the name the account graph's screens use. */
typealias IndexedLambda = X.Q0
