package app.address.ui

import com.velrevex.tallatro.TallatroApplication

/** The running application, once it was created. */
object ApplicationProvider {
    @JvmStatic
    fun current(): TallatroApplication? = TallatroApplication.currentApplication()
}
