package app.auth2

/** Whether the running build is a debug or a release build. */
enum class RegionType {
    DEBUG, RELEASE;

    companion object {
        fun current(): RegionType = RELEASE
    }
}
