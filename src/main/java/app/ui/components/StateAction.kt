package app.ui.components

/** The first commit's [ToggleStateAction] under the name the ClearFit toggle's buttons build it by: kinds 3 and 4 flip [ToggleStateAction.state]. */
typealias StateAction = ToggleStateAction
