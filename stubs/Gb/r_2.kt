// Stands in for the payment library's PollingState under its minified name Gb.r_2: where polling for an intent's status stands.
package Gb

enum class r_2 { Active, Succeeded, Failed, Canceled }
