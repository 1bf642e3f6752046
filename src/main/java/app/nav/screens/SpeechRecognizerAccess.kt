package app.nav.screens

import android.speech.SpeechRecognizer
import app.visiontest.speech.TallatroSpeechListener

/** The speech listener's recognizer as the test's teardown reads it: null while no listening has created it. */
val TallatroSpeechListener.speechRecognizer: SpeechRecognizer? get() = recognizerOrNull
