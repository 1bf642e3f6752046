/*
 * Immutable value holder for a practice's contact details and image.
 */
package app.tallatro.state

data class MyEyeCareState(
    val practice: String,
    val address: String,
    val number: String,
    val email: String,
    val image: Any
)
