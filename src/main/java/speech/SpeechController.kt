package speech

/** The vision test's speech recognition, [app.visiontest.speech.TallatroSpeechListener], under the name the test screen keeps it by. */
typealias SpeechController = app.visiontest.speech.TallatroSpeechListener
