// A.c_2 is the project's merged lambda class app.media.SwitchFunction (its kind 24 gives a descriptor builder the serializer's annotations).
package A

typealias c_2 = app.media.SwitchFunction
