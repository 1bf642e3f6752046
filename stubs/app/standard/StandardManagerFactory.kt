// Stands in for a services-library manager factory (minified as app.standard.StandardManagerFactory): the one component, made on first use.
package app.standard

import app.components.ManagerComponent

object StandardManagerFactory {
    @JvmStatic
    var component: ManagerComponent? = null
}
