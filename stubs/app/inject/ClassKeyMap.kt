// Stands in for Hilt's view model key set under the name app.inject.ClassKeyMap: the view model classes a component makes.
package app.inject

open class ClassKeyMap : HashMap<Class<*>, Boolean>()
