// Stand-in for a minified Play services measurement interface: the listener the measurement
// service is handed.
package com.google.android.gms.internal.measurement

interface Q_2
