package services

/**
 * The service the vision test's state machine ([app.visiontest.flow.VisionTestTextInput]) is built with, beside its api and
 * logger; the state machine calls nothing on it.
 */
class VisionTestService
