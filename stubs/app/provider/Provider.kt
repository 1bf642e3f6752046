// Stands in for javax.inject's Provider under its minified name app.provider.Provider.
package app.provider

typealias Provider = javax.inject.Provider<*>
