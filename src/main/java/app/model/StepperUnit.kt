package app.model

/**
 * What a stepper counts: the cart line's product thumbnail (ItemContent hands a [app.image.Thumbnail]).
 */
typealias StepperUnit = app.image.Thumbnail
