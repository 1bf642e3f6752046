package app.event

/**
 * Common parent of the prescription and store events (brand, lens type, dates, stepper, images).
 */
abstract class BaseEvent
