package navsupport

/** rememberNavController in compiled form (app.navigation.NavControllers) under the name the vision-test screens use. */
typealias NavControllers = app.navigation.NavControllers
