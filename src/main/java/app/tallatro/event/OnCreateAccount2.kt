/*
 * A BaseLayout data class that carries four strings: first name, last name, email and phone.
 */
package app.tallatro.event

import app.layout.BaseLayout

data class OnCreateAccount2(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String
) : BaseLayout()
