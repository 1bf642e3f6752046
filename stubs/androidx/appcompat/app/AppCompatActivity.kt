// Stands in for androidx.appcompat.app.AppCompatActivity: the activity of its minified name j.AppCompatActivity.
package androidx.appcompat.app

open class AppCompatActivity : j.AppCompatActivity()
