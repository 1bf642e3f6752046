/*
 * Declares a single call with no arguments that yields a Pg.e_2 of String.
 */
package app.api

interface PartnerTokenApi{
    @Sg.k("mo-token:true")
    @Sg.f_2("v1/partnerToken")
    fun getPartnerToken(): Pg.e_2<String>
}
