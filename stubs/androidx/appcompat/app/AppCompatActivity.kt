// Stands in for androidx.appcompat.app.AppCompatActivity: a ComponentActivity.
package androidx.appcompat.app

import androidx.activity.ComponentActivity

open class AppCompatActivity : ComponentActivity()
