/*
 * Wraps an Android SpeechRecognizer so that each vision-test line is answered by one SnellenResult
 * on a shared flow. startListening (or startInput) creates the recognizer on first use, stores the
 * line and the two callbacks, and starts recognition with an intent fixed at construction; the
 * platform then calls back the RecognitionListener methods here. onError and onResults either
 * restart listening for the same line, counting retries against limits read from vm.config, or
 * build a result and emit it on resultFlow from a coroutine launched on scope. Collectors read
 * those results through resultCollector or recognitionEvents.
 */
package app.visiontest.speech

import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.lifecycle.G_2
import app.auth2.className
import app.vision.ViewModel
import com.velrevex.tallatro.feature.vision_test.model.SnellenResult
import com.velrevex.tallatro.feature.vision_test.model.SpeechRecognizerConfig
import com.velrevex.tallatro.feature.vision_test.model.VisionTestConfig
import com.velrevex.tallatro.feature.vision_test.model.WordConfidence
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity
import java.util.Objects
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import testinstruction.HearingFailureType
import testinstruction.TestInstruction

/**
 * startListening must run before any callback can arrive, because this listener is registered only
 * when the recognizer is created there; currentLine, the two callbacks and both retry counters are
 * shared state between startListening and the callbacks.
 */
class TallatroSpeechListener(
    private val activity: VisionTestActivity,
    private val config: SpeechRecognizerConfig,
    private val scope: G_2,
    private val vm: ViewModel
) : RecognitionListener {

    /**
     * Assigned once, on the first startListening, and reused by every later call.
     */
    private lateinit var speechRecognizer: SpeechRecognizer

    /** The recognizer, or null while no listening has created it yet (what the test's teardown destroys). */
    val recognizerOrNull: SpeechRecognizer? get() = if (::speechRecognizer.isInitialized) speechRecognizer else null

    /**
     * Built once at construction, so language and max-results values come from vm.config as it was
     * then; the casts throw ClassCastException if that value is not a VisionTestConfig.
     */
    private val recognizerIntent: Intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
        putExtra(
            RecognizerIntent.EXTRA_CALLING_PACKAGE,
            activity.packageName
        )
        putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE,
            (vm.config.value as VisionTestConfig).speechRecognizerConfig.listenLang
        )
        putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, false)
        putExtra(
            RecognizerIntent.EXTRA_MAX_RESULTS,
            (vm.config.value as VisionTestConfig).speechRecognizerConfig.listenMaxResults
        )
        putExtra(RecognizerIntent.EXTRA_PREFER_OFFLINE, true)
    }

    /**
     * The line the next result belongs to, replaced on every startListening; while it is null,
     * results and failures emit nothing.
     */
    private var currentLine: TestInstruction? = null

    /**
     * Created with no replay and no extra buffer, so emit suspends until subscribers take the
     * value, and a result emitted with no subscriber is lost.
     */
    private val resultFlow = MutableSharedFlow<SnellenResult>()
    val resultCollector = resultFlow.asSharedFlow()

    /** The results under the name the test screen's collector reads them by. */
    val recognitionEvents get() = resultCollector

    /**
     * Counts retries after errors other than ERROR_NO_MATCH, limited by otherErrorRetry.
     */
    private var otherErrorCount = 0
    /**
     * Copies the line's identifying fields into a result; with the defaults it is a plain answer
     * with no failure type and no words heard.
     */
    fun buildResult(
        line: TestInstruction,
        failureType: HearingFailureType = HearingFailureType.None,
        speechResults: ArrayList<WordConfidence> = arrayListOf()
    ) = SnellenResult(
        testId = line.testId,
        letter = line.testLetter,
        testState = line.testState,
        line = line.testLetterSnellenLine,
        wordsHeard = speechResults,
        testIssueType = failureType,
        startTime = line.startTime
    )

    /**
     * Counts retries for both ERROR_NO_MATCH and an empty result list, so the two cases share one
     * listenCantHearRetry limit.
     */
    private var cantHearCount: Int = 0
    private var onReadyForSpeech: () -> Unit = {}
    private var onEndOfSpeech: () -> Unit = {}
    fun startListening(
        shouldResetCounter: Boolean,
        line: TestInstruction?,
        onReadyForTallatroSpeech: () -> Unit,
        onEndOfTallatroSpeech: () -> Unit
    ) {
        this.className
        if (!::speechRecognizer.isInitialized) {
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(activity)
            speechRecognizer.setRecognitionListener(this)
        }
        this.onReadyForSpeech = onReadyForTallatroSpeech
        this.onEndOfSpeech = onEndOfTallatroSpeech

        currentLine = line

        // Retries pass false, so counts keep growing across retries of one line and are cleared
        // only when a caller starts a fresh attempt.
        if (shouldResetCounter) {
            cantHearCount = 0
            otherErrorCount = 0
        }
        speechRecognizer.startListening(recognizerIntent)
    }

    override fun onBeginningOfSpeech() {
        this.className
    }

    override fun onBufferReceived(buffer: ByteArray?) {
        this.className
    }

    override fun onEndOfSpeech() {
        this.className
    }

    override fun onError(error: Int) {
        this.className
        when (error) {
            // With listenCantHearRetry 2, the first two no-match errors restart listening as the
            // count goes 0 to 1 to 2, and the third emits CantHearFail.
            SpeechRecognizer.ERROR_NO_MATCH -> {
                if (cantHearCount < (vm.config.value as VisionTestConfig).speechRecognizerConfig.listenCantHearRetry) {
                    this.className
                    startListening(false, currentLine, onReadyForSpeech, onEndOfSpeech)
                    cantHearCount++
                } else {
                    // The end callback runs synchronously, before the launched coroutine emits the
                    // failure result.
                    onEndOfSpeech.invoke()
                    scope.launch {
                        this@TallatroSpeechListener.className
                        currentLine?.let { line ->
                            resultFlow.emit(buildResult(line, HearingFailureType.CantHearFail))
                        }
                    }
                }
            }
            else -> {
                // Same retry scheme as above, but with its own counter and limit, ending in a
                // SpeechError result.
                if (otherErrorCount < (vm.config.value as VisionTestConfig).speechRecognizerConfig.otherErrorRetry) {
                    this.className
                    startListening(false, currentLine, onReadyForSpeech, onEndOfSpeech)
                    otherErrorCount++
                } else {
                    onEndOfSpeech.invoke()
                    scope.launch {
                        this@TallatroSpeechListener.className
                        currentLine?.let { line ->
                            resultFlow.emit(buildResult(line, HearingFailureType.SpeechError))

                        }
                    }
                }
            }
        }
    }

    override fun onEvent(eventType: Int, params: Bundle?) {
        this.className
    }

    override fun onPartialResults(partialResults: Bundle?) {
        this.className
    }

    override fun onReadyForSpeech(params: Bundle?) {
        this.className
        onReadyForSpeech.invoke()
    }

    override fun onResults(results: Bundle?) {
        this.className
        Objects.toString(results)
        // Called before the bundle is inspected, so the caller hears that speech ended even when
        // no result follows.
        onEndOfSpeech.invoke()
        if (results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION) != null) {
            results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                ?.let { speechResults ->
                    // retrieve the confidence scores
                    val confidence = results.getFloatArray(SpeechRecognizer.CONFIDENCE_SCORES)
                    // there's no results
                    if (speechResults.isEmpty()) {
                        // Captured before launching so the coroutine can tell whether a newer
                        // startListening has replaced the line in the meantime.
                        val failedLine = currentLine
                        scope.launch {
                            // This result carries only testId and the failure type, not the other
                            // line fields that buildResult copies.
                            currentLine?.let { line ->
                                resultFlow.emit(
                                    SnellenResult(
                                        testId = line.testId,
                                        testIssueType = HearingFailureType.CantHearFail
                                    )
                                )
                            }
                            // Reference equality makes sure the retry is for the same line object;
                            // if the line changed or the limit is reached, nothing restarts and
                            // only the failure above is emitted.
                            if (currentLine === failedLine &&
                                cantHearCount < (vm.config.value as VisionTestConfig).speechRecognizerConfig.listenCantHearRetry
                            ) {
                                cantHearCount++
                                startListening(false, currentLine, onReadyForSpeech, onEndOfSpeech)
                            }
                        }
                        return
                    }
                    val wordConfidences = arrayListOf<WordConfidence>()
                    // build wordconfidences
                    var isSkip = false
                    // Confidence scores are matched by index, so results E and F with scores 0.9
                    // and 0.4 give E with 0.9 and F with 0.4; if the bundle has no score array,
                    // each confidence is null.
                    speechResults.forEachIndexed { index, word ->
                        if (word.isNotEmpty()) {
                            // A word is lowercased before the check; one word containing the skip
                            // keyword turns the whole answer into a Skip result, and the
                            // recognized words are not sent with it.
                            if (!word.lowercase().contains(config.skipKeyword)) {
                                wordConfidences += WordConfidence(word, confidence?.get(index))
                            } else {
                                isSkip = true
                            }
                        }
                    }

                    scope.launch {
                        if (!isSkip) {
                            currentLine?.let { line ->
                                val snellenResult = buildResult(line, speechResults = wordConfidences)
                                this@TallatroSpeechListener.className
                                snellenResult.toString()
                                resultFlow.emit(snellenResult)
                            }
                        } else {
                            currentLine?.let { line ->
                                val snellenResult = buildResult(line, HearingFailureType.Skip)
                                resultFlow.emit(snellenResult)
                                this@TallatroSpeechListener.className
                            }
                        }
                    }
                }
        } else {
            // When the bundle has no recognition list, no result is emitted and listening is not
            // restarted.
            this.className
        }
    }

    override fun onRmsChanged(rmsdB: Float) {}

    override fun onSegmentResults(segmentResults: Bundle) {
        this.className
    }

    /** startListening under the name and parameter names the test screen's collector calls it by. */
    fun startInput(shouldResetCounter: Boolean, line: TestInstruction?, onMatchFound: () -> Unit, onSilence: () -> Unit) =
        startListening(shouldResetCounter, line, onMatchFound, onSilence)
}
