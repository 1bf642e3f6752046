// Stand-in for the Intercom Android SDK's messenger screen.
package io.intercom.android.sdk.activities

import androidx.activity.ComponentActivity

open class IntercomSheetActivity : ComponentActivity()
