// androidx.appcompat's AppCompatActivity under the name app.compat.CompatActivity (the payment sheet's BaseActivity extends it).
package app.compat

open class CompatActivity : androidx.appcompat.app.AppCompatActivity()
