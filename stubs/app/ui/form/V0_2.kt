// Stands in for the payment SDK's section field element (minified as app.ui.form.V0_2): one field of an address form.
package app.ui.form

interface V0_2
