package visiontest

/** The instruction screen's states as the compiled instructions content reads them (the view model's content). */
typealias InstructionFlows = app.vision.InstructionStates
