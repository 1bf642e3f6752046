package app.orders

import app.tallatro.nav.AppEndpoint

/** An entry of the bottom bar: the destination it opens. */
class BottomBarEntry(val destination: AppEndpoint)
