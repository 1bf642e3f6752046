package headerui

/** A header's look: its background colour (packed), none for the plain transparent header. */
class HeaderStyle(@JvmField val background: Long?)
