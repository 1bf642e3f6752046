package app.di2

import com.velrevex.tallatro.TallatroApplication

/** Hands the application itself to the application component. */
class ApplicationContextModule(val application: TallatroApplication)
