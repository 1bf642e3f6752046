/*
 * Runs a Snellen eye test and also serves as a text input service for a Compose view, and each
 * half is set up by its own constructor. The test half turns camera frames, heard speech and
 * restored state into TestInstruction values. It steps them through precheck, each eye and
 * completion using nextStateFor and advanceTest, emits them on instructionEvents, and records
 * scored letters in stats. The input half queues StartInput, ShowKeyboard, HideKeyboard and
 * StopInput commands for one batched flush on a Choreographer-backed executor. It also pushes
 * editing state to open connections and the platform InputMethodManager. The scope must be
 * assigned through connection before any test step launches work.
 */
package app.visiontest.flow

import Ca.b0_2
import Fd.x_2
import H0.M_2
import H0.P_2
import M0.A_2
import M0.r_2
import M0.t_2
import M0.u_2
import M0.y_2
import analytics.AnalyticsLogger
import analytics.VisionTestLetterResultEvent
import android.graphics.Rect
import android.view.Choreographer
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.platform.AndroidComposeView
import androidx.lifecycle.LifecycleCoroutineScope
import app.auth.VisionTestApiImpl
import app.auth2.classNameOf
import com.velrevex.tallatro.feature.vision_test.model.SnellenLine
import com.velrevex.tallatro.feature.vision_test.model.SnellenResult
import com.velrevex.tallatro.feature.vision_test.model.TestState
import com.velrevex.tallatro.feature.vision_test.model.VisionTestConfig
import com.velrevex.tallatro.feature.vision_test.model.VisionTestStats
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executor
import kotlin.random.Random
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import services.VisionTestService
import app.util.CameraStreamController
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import speech.SpeechController
import testinstruction.FaceCompute
import testinstruction.HearingFailureType
import testinstruction.TestInstruction

/**
 * Each constructor assigns only its own group of lateinit fields, so reading a field from the
 * other group throws UninitializedPropertyAccessException.
 */
class VisionTestTextInput : t_2 {
    /**
     * Set to true by e when input starts and back to false by c when it stops.
     */
    var inputActive = false

    lateinit var config: VisionTestConfig
    lateinit var api: VisionTestApiImpl
    lateinit var logger: AnalyticsLogger
    lateinit var stats: VisionTestStats
    /**
     * The instruction the test resumes from; handleCameraEvents only runs while its state is
     * PrecheckStarting.
     */
    lateinit var latestInstruction: TestInstruction
    /**
     * Template that advanceTest copies for a new step; the constructor sets it to the same object
     * as latestInstruction.
     */
    lateinit var currentInstruction: TestInstruction
    /**
     * Created with no replay or buffer, so an instruction emitted while nobody collects is dropped
     * rather than kept.
     */
    lateinit var instructionEvents: MutableSharedFlow<TestInstruction>
    lateinit var instructions: SharedFlow<TestInstruction>
    /**
     * Carries true for a correct answer and false for a wrong one, and only when
     * resultFeedbackSound is enabled.
     */
    lateinit var resultFeedbackEvents: MutableSharedFlow<Boolean>
    lateinit var resultFeedback: SharedFlow<Boolean>
    lateinit var lifeCycleScope: LifecycleCoroutineScope
    /**
     * Must be assigned before advanceTest is called with a result, because its testState and line
     * pick the eye and line that are scored.
     */
    lateinit var lastSnellenTest: SnellenResult

    lateinit var view: View
    lateinit var inputMethodManager: Ue.h_2
    lateinit var inputCommandExecutor: Executor
    var editCommandCallback: Any? = null
    var imeActionCallback: Any? = null
    lateinit var state: y_2
    lateinit var imeOptions: M0.l_2
    /**
     * Weak references, so any connection whose referent has been collected is skipped by the loops
     * in h.
     */
    lateinit var connections: ArrayList<WeakReference<u_2>>
    lateinit var inputConnectionHolder: Lazy<Any?>
    var focusedRect: Rect? = null
    lateinit var cursorAnchorController: M0.c_2
    lateinit var commandQueue: Z.e_2
    /**
     * Non-null while a flush is scheduled; enqueueCommand uses it to avoid scheduling a second
     * one.
     */
    var pendingFlush: Gc.c_2? = null

    constructor(config: VisionTestConfig, api: VisionTestApiImpl, logger: AnalyticsLogger, service: VisionTestService) {
        this.config = config
        this.api = api
        this.logger = logger
        stats = VisionTestStats()
        // A single instruction object serves as both latestInstruction and currentInstruction, so
        // a later change to one, such as the testId set in startTestSession, shows through the
        // other.
        val initialInstruction = TestInstruction(testState = TestState.PrecheckStarting)
        latestInstruction = initialInstruction
        val instructionSource = MutableSharedFlow<TestInstruction>()
        instructionEvents = instructionSource
        instructions = instructionSource.asSharedFlow()
        resultFeedbackEvents = MutableSharedFlow()
        resultFeedback = resultFeedbackEvents.asSharedFlow()
        currentInstruction = initialInstruction
    }

    constructor(view: View, composeView: AndroidComposeView) {
        val imm = Ue.h_2(view)
        val choreographer = Choreographer.getInstance()
        // Queued input commands are later run through this executor, which is built around the
        // main thread's Choreographer.
        val executor = M0.B_2(0, choreographer)
        this.view = view
        inputMethodManager = imm
        inputCommandExecutor = executor
        editCommandCallback = M0.b_2.e
        imeActionCallback = M0.b_2.f
        // Starts with empty text, before any caller supplies a value through e or h.
        state = y_2(4, P_2.b, "")
        imeOptions = M0.l_2.g
        connections = ArrayList()
        // Created on first access, without synchronization.
        inputConnectionHolder = lazy(LazyThreadSafetyMode.NONE, I1.S(3, this))
        cursorAnchorController = M0.c_2(composeView, inputMethodManager)
        // Queue backing array with an initial capacity of 16 commands.
        commandQueue = Z.e_2(0, arrayOfNulls<A_2>(16))
    }

    override fun a() {
        enqueueCommand(A_2.StartInput)
    }

    override fun b() {
        enqueueCommand(A_2.ShowKeyboard)
    }

    /**
     * Clears the active flag and swaps both callbacks before StopInput is queued, so no later edit
     * reaches the callbacks of the session being stopped.
     */
    override fun c() {
        inputActive = false
        editCommandCallback = M0.b_2.g
        imeActionCallback = M0.b_2.h
        focusedRect = null
        enqueueCommand(A_2.StopInput)
    }

    override fun d(
        value: y_2,
        mapping: r_2,
        layout: M_2,
        transform: x_2,
        innerBounds: l0.c_2,
        outerBounds: l0.c_2
    ) {
        val controller = cursorAnchorController
        // Writes all six layout values under the lock on the controller's c field, so a reader
        // holding the same lock sees them as one consistent set.
        synchronized(controller.c) {
            controller.j = value
            controller.l = mapping
            controller.k = layout
            controller.m = transform
            controller.n = innerBounds
            controller.o = outerBounds
            // controller.a() is only called when flag e or flag d is set; otherwise the values are
            // just stored.
            if (controller.e || controller.d) {
                controller.a()
            }
        }
    }

    override fun e(
        value: y_2,
        imeOptions: M0.l_2,
        onEditCommand: b0_2,
        onImeAction: androidx.compose.foundation.text.A_2
    ) {
        // Records the new session's value, options and callbacks before StartInput is queued, so
        // the flush already sees them.
        inputActive = true
        state = value
        this.imeOptions = imeOptions
        editCommandCallback = onEditCommand
        imeActionCallback = onImeAction
        enqueueCommand(A_2.StartInput)
    }

    override fun f() {
        enqueueCommand(A_2.HideKeyboard)
    }

    override fun g(bounds: l0.c_2) {
        // Each float edge of the bounds is converted by td.a_2.e0 into an int Rect edge.
        focusedRect = Rect(td.a_2.e0(bounds.a), td.a_2.e0(bounds.b), td.a_2.e0(bounds.c), td.a_2.e0(bounds.d))
        // The view is only asked to scroll the area into view when no input connection is open; a
        // copy is passed so the view cannot change focusedRect.
        if (connections.isEmpty()) {
            val rect = focusedRect
            if (rect != null) {
                view.requestRectangleOnScreen(Rect(rect))
            }
        }
    }

    override fun h(oldState: y_2?, newState: y_2) {
        // Compares the outgoing state with newState before it is overwritten; cursorChanged is
        // true when the selection (b) or the composition (c) differs.
        val selectionEqual = P_2.c(state.b, newState.b)
        val cursorChanged = !(selectionEqual && state.c == newState.c)
        state = newState
        val count = connections.size
        // Every live connection gets newState at once, whichever branch below runs.
        for (index in 0 until count) {
            val connection = connections[index].get()
            if (connection != null) {
                connection.d = newState
            }
        }
        val controller = cursorAnchorController
        // The stored layout values are cleared under the same lock that d uses, because they
        // described the old state.
        synchronized(controller.c) {
            controller.j = null
            controller.l = null
            controller.k = null
            controller.m = M0.b_2.c
            controller.n = null
            controller.o = null
        }
        // When the caller reports no change of value, only a selection or composition move is sent
        // to the IME.
        if (oldState == newState) {
            if (cursorChanged) {
                val imm = inputMethodManager
                val selectionStart = P_2.g(newState.b)
                val selectionEnd = P_2.f(newState.b)
                // A composition of -1 to -1 tells the IME there is no composing region.
                val compositionStart = state.c?.let { P_2.g(it.a) } ?: -1
                val compositionEnd = state.c?.let { P_2.f(it.a) } ?: -1
                ((imm.c as Lazy<*>).value as InputMethodManager)
                    .updateSelection(imm.b as View, selectionStart, selectionEnd, compositionStart, compositionEnd)
            }
            return
        }
        // A change in text (a.b), or a new composition under the same selection, makes the IME
        // restart input instead of taking an incremental update.
        if (oldState != null && (oldState.a.b != newState.a.b
                    || P_2.c(oldState.b, newState.b) && oldState.c != newState.c)) {
            val imm = inputMethodManager
            ((imm.c as Lazy<*>).value as InputMethodManager).restartInput(imm.b as View)
        } else {
            val size = connections.size
            for (index in 0 until size) {
                val connection = connections[index].get()
                if (connection != null) {
                    val current = state
                    val imm = inputMethodManager
                    // Only connections with flag h are updated; flag f also sends extracted text
                    // under the connection's token e.
                    if (connection.h) {
                        connection.d = current
                        if (connection.f) {
                            val token = connection.e
                            val text = Ke.d_2.v0(current)
                            ((imm.c as Lazy<*>).value as InputMethodManager)
                                .updateExtractedText(imm.b as View, token, text)
                        }
                        val compositionStart = current.c?.let { P_2.g(it.a) } ?: -1
                        val compositionEnd = current.c?.let { P_2.f(it.a) } ?: -1
                        val selection = current.b
                        val selectionStart = P_2.g(selection)
                        val selectionEnd = P_2.f(selection)
                        ((imm.c as Lazy<*>).value as InputMethodManager)
                            .updateSelection(imm.b as View, selectionStart, selectionEnd, compositionStart, compositionEnd)
                    }
                }
            }
        }
    }

    /**
     * Fixed order: PrecheckStarting goes to the configured first eye's Starting state and launches
     * startVisionTest. Each Starting state goes to its eye with the chart line at
     * snellenChartLineStart, LeftEye goes to RightEyeStarting, RightEye to BothEyesStarting and
     * BothEyes to Complete. Any other state gives Unknown. The !! throws when the start line is
     * missing from the chart.
     */
    fun nextStateFor(state: TestState): Pair<TestState, SnellenLine?> {
        val visionConfig = config
        when (state) {
            TestState.PrecheckStarting -> {
                lifeCycleScope.launch { api.startVisionTest() }
                val testEyeStartState = visionConfig.testConfig.testEyeStartState
                return Pair(testEyeStartState, null)
            }
            TestState.LeftEyeStarting -> {
                val line = visionConfig.testConfig.snellenChart.chart[visionConfig.testConfig.snellenChartLineStart]!!
                return Pair(TestState.LeftEye, line)
            }
            TestState.RightEyeStarting -> {
                val line = visionConfig.testConfig.snellenChart.chart[visionConfig.testConfig.snellenChartLineStart]!!
                return Pair(TestState.RightEye, line)
            }
            TestState.BothEyesStarting -> {
                val line = visionConfig.testConfig.snellenChart.chart[visionConfig.testConfig.snellenChartLineStart]!!
                return Pair(TestState.BothEyes, line)
            }
            TestState.LeftEye -> return Pair(TestState.RightEyeStarting, null)
            TestState.RightEye -> return Pair(TestState.BothEyesStarting, null)
            TestState.BothEyes -> return Pair(TestState.Complete, null)
            else -> return Pair(TestState.Unknown, null)
        }
    }

    /** The scope the test's steps are launched in, under the name the starter sets it by. */
    var connection: LifecycleCoroutineScope
        get() = lifeCycleScope
        set(value) { lifeCycleScope = value }

    /** The face the camera saw last (the saved test keeps it). */
    var lastFace: FaceCompute? = null

    /**
     * RestoreStateAction's body: restoring rebuilds the test from the saved VisionTestState (an eye
     * interrupted mid-way restarts from its Starting state); otherwise a session starts from the
     * current instruction.
     */
    suspend fun restoreFromState(restoring: Boolean) {
        if (!restoring) {
            startTestSession(currentInstruction)
            return
        }
        // If the stored test cannot be read into data, nothing is restored and no instruction is
        // emitted.
        val saved = api.getVisionTestTemp().toData() ?: return
        saved.lastFace?.let { lastFace = it }
        saved.visionTestStats?.let { stats = it }
        saved.lastSnellenTest?.let { lastSnellenTest = it }
        latestInstruction = saved.lastInstruction
        // An eye that was mid-test loses its partial results and restarts from its Starting state;
        // a saved Starting state is re-emitted and then advanced, and Complete is only re-emitted.
        when (saved.lastInstruction.testState) {
            TestState.LeftEye -> { stats.leftEyeResult.clear(); restartEye(TestState.LeftEyeStarting) }
            TestState.RightEye -> { stats.rightEyeResult.clear(); restartEye(TestState.RightEyeStarting) }
            TestState.BothEyes -> { stats.bothEyeResult.clear(); restartEye(TestState.BothEyesStarting) }
            TestState.LeftEyeStarting, TestState.RightEyeStarting, TestState.BothEyesStarting, TestState.TestStarting -> {
                startTestSession(latestInstruction)
                advanceTest(saved.lastInstruction.testState)
            }
            TestState.Complete -> startTestSession(latestInstruction)
            else -> {}
        }
    }

    /**
     * Emits the Starting instruction, then advances past it, which emits the eye's first letter.
     */
    private fun restartEye(starting: TestState) {
        startTestSession(TestInstruction(testState = starting))
        advanceTest(starting)
    }

    /**
     * The precheck: each face the camera reports shows its distance, until one is at the required
     * distance; then the precheck completes, the test starts and moves to its first eye.
     */
    suspend fun handleCameraEvents(camera: CameraStreamController) {
        if (latestInstruction.testState != TestState.PrecheckStarting) return
        val requiredFt = config.testConfig.precheckDistanceRequiredFt
        val face = camera.flow.onEach { lastFace = it }
            .first { face ->
                val reached = (face.faceDistMM ?: 0f) / 304.8f >= requiredFt
                // Each face that is still too far is shown as a Precheck instruction, so the
                // screen can report the current distance.
                if (!reached) startTestSession(TestInstruction(testState = TestState.Precheck, faceCompute = face))
                reached
            }
        // Once the first face at the required distance arrives, collection stops, PrecheckComplete
        // and TestStarting are emitted, and the test moves to its first eye.
        startTestSession(TestInstruction(testState = TestState.PrecheckComplete, faceCompute = face))
        startTestSession(TestInstruction(testState = TestState.TestStarting))
        advanceTest(TestState.PrecheckStarting)
    }

    /** Each answer heard for the letter shown is scored, and the test moves on from it. */
    suspend fun startSessionLogic(speech: SpeechController) {
        // One handler serves the whole collection, and it is given this object so it can drive the
        // test.
        val handler = SnellenResultHandler(this)
        speech.recognitionEvents.collect { handler.process(it) }
    }

    /**
     * Every emitted instruction gets a fresh random session id. Emitting is launched, so the
     * caller never suspends; it starts at once, so instructions reach the screen in the order
     * they are given (an eye's Starting instruction before its first letter).
     */
    fun startTestSession(instruction: TestInstruction) {
        val sessionId = UUID.randomUUID().toString()
        // The id is written into the passed instruction itself, so the caller's object is changed.
        instruction.testId = sessionId
        classNameOf(this)
        instruction.toString()
        // UNDISPATCHED runs emit in the caller's thread until it first suspends, which keeps
        // instructions in call order even though the caller does not wait.
        lifeCycleScope.launch(Dd.L_2.a, CoroutineStart.UNDISPATCHED) { instructionEvents.emit(instruction) }
    }

    fun advanceTest(testState: TestState, result: SnellenResult? = null) {
        var scoredResult = result
        classNameOf(this)
        testState.toString()
        result.toString()
        // A null result means no answer is being scored, so the test just moves to the next state
        // from nextStateFor.
        if (result == null) {
            val next = nextStateFor(testState)
            // The copy resets the answer fields and restarts the clock, so an answer from the
            // previous step cannot carry over.
            val instruction = currentInstruction.copy(
                testState = next.first,
                isAnswered = false,
                answer = null,
                testIssueType = HearingFailureType.None,
                startTime = System.currentTimeMillis()
            )
            val line = next.second
            // A line is only returned when an eye begins, and that eye's first letter is drawn at
            // random from the whole chart.
            if (line != null) {
                val letter = pickRandomLetter()
                instruction.testLetter = letter.first
                instruction.testLetterSnellenLine = line
                instruction.testLetterResource = letter.second
                instruction.startTime = System.currentTimeMillis()
            }
            startTestSession(instruction)
            val newState = instruction.testState
            // "Starting" states move straight on to the first line of that eye
            when (newState) {
                TestState.LeftEyeStarting -> advanceTest(newState)
                TestState.RightEyeStarting -> advanceTest(newState)
                TestState.BothEyesStarting -> advanceTest(newState)
                else -> {}
            }
        } else {
            val issueOrdinal = result.testIssueType.ordinal
            val visionConfig = config
            // only these issue types are scored; any other result is not recorded
            if (issueOrdinal != 1 && issueOrdinal != 6) {
                scoredResult = null
            } else {
                val letterResultOverride = visionConfig.testConfig.letterResultOverride
                val passed: Boolean
                if (letterResultOverride != null) {
                    passed = letterResultOverride
                } else if (result.testIssueType.ordinal != 6) {
                    passed = false
                } else {
                    val expectedLetter = lastSnellenTest.letter
                    passed = run {
                        if (expectedLetter != null) {
                            val expected = expectedLetter.uppercase(Locale.ROOT)
                            // The letter passes on the first non-empty heard word that matches;
                            // empty words are skipped, and if no word matches the letter fails.
                            for (confidence in result.wordsHeard) {
                                if (confidence.word.length > 0) {
                                    val heard = confidence.word.lowercase(Locale.ROOT).trim()
                                    // When the h0 check fails, the heard word can still pass by
                                    // equalling, ignoring case, one of the dictionary entries
                                    // stored under the upper-case letter.
                                    if (!Ad.y_2.h0(heard, expected, true)) {
                                        // fall back to the words the dictionary accepts for this letter
                                        if (!visionConfig.speechRecognizerConfig.speechDictionary.keys.contains(expected)) {
                                            continue
                                        }
                                        val alternatives = visionConfig.speechRecognizerConfig.speechDictionary[expected]
                                        val match = alternatives?.firstOrNull { it.lowercase(Locale.ROOT) == heard }
                                        if (match == null) {
                                            continue
                                        }
                                    }
                                    if (visionConfig.testConfig.resultFeedbackSound) {
                                        lifeCycleScope.launch { resultFeedbackEvents.emit(true) }
                                    }
                                    return@run true
                                }
                            }
                        }
                        if (visionConfig.testConfig.resultFeedbackSound) {
                            lifeCycleScope.launch { resultFeedbackEvents.emit(false) }
                        }
                        false
                    }
                    classNameOf(this)
                    result.toString()
                }
                // Sets the outcome and end time on the caller's result object before logging it.
                result.pass = passed
                result.endTime = System.currentTimeMillis()
                logger.log(VisionTestLetterResultEvent(result))
            }
            // The eye is taken from lastSnellenTest, not from the result, and replaceOrAdd updates
            // that eye's list in place.
            val eyeResults: Any = when (lastSnellenTest.testState) {
                TestState.LeftEye -> {
                    if (scoredResult != null) {
                        val currentStats = stats
                        val leftEyeResult = currentStats.leftEyeResult
                        replaceOrAdd(leftEyeResult, scoredResult)
                        currentStats.leftEyeResult = leftEyeResult
                    }
                    stats.leftEyeResult
                }
                TestState.RightEye -> {
                    if (scoredResult != null) {
                        val currentStats = stats
                        val rightEyeResult = currentStats.rightEyeResult
                        replaceOrAdd(rightEyeResult, scoredResult)
                        currentStats.rightEyeResult = rightEyeResult
                    }
                    stats.rightEyeResult
                }
                TestState.BothEyes -> {
                    if (scoredResult != null) {
                        val currentStats = stats
                        val bothEyeResult = currentStats.bothEyeResult
                        replaceOrAdd(bothEyeResult, scoredResult)
                        currentStats.bothEyeResult = bothEyeResult
                    }
                    stats.bothEyeResult
                }
                else -> Unit
            }
            val line = lastSnellenTest.line!!
            // Only results on the same chart line are counted; any of them with a null line makes
            // the !! throw.
            val lineResults = (eyeResults as Iterable<SnellenResult>).filter { it.line!!.line == line.line }
            var failCount = 0
            var passCount = 0
            for (lineResult in lineResults) {
                if (lineResult.pass == true) {
                    passCount++
                    continue
                }
                failCount++
            }
            // With needsToPassCount 3 and failMaxCeiling 2: one pass and one fail stays on the
            // line. Three passes go to the next line, or to the next state past
            // snellenChartLineLast or past the end of the chart. Two fails go to the next state.
            // Counts that meet neither limit exactly give Unknown.
            val next: Pair<TestState, SnellenLine?> =
                if (passCount < line.needsToPassCount && failCount < line.failMaxCeiling) {
                    Pair(lastSnellenTest.testState, line)
                } else if (line.needsToPassCount == passCount) {
                    val nextLine = line.line + 1
                    if (visionConfig.testConfig.snellenChart.chart.keys.contains(nextLine)
                        && nextLine <= visionConfig.testConfig.snellenChartLineLast
                    ) {
                        Pair(lastSnellenTest.testState, visionConfig.testConfig.snellenChart.chart[nextLine]!!)
                    } else {
                        nextStateFor(lastSnellenTest.testState)
                    }
                } else if (line.failMaxCeiling == failCount) {
                    nextStateFor(lastSnellenTest.testState)
                } else {
                    Pair(TestState.Unknown, null)
                }
            val currentState = lastSnellenTest.testState
            val nextState = next.first
            // Staying on the same eye draws a letter not yet recorded on the next line for that
            // eye.
            if (nextState == currentState) {
                val nextLine = next.second!!
                var eyeResultList = ArrayList<SnellenResult>()
                when (nextState) {
                    TestState.LeftEye -> eyeResultList = stats.leftEyeResult
                    TestState.RightEye -> eyeResultList = stats.rightEyeResult
                    TestState.BothEyes -> eyeResultList = stats.bothEyeResult
                    else -> {}
                }
                val letter = pickUnseenLetter(eyeResultList, nextLine)
                startTestSession(
                    TestInstruction(
                        testState = nextState,
                        testLetter = letter.first,
                        testLetterSnellenLine = nextLine,
                        testLetterResource = letter.second
                    )
                )
            } else {
                // A new state is emitted on its own; a Starting state is advanced at once, so its
                // first letter follows.
                startTestSession(TestInstruction(testState = nextState))
                when (nextState) {
                    TestState.LeftEyeStarting, TestState.RightEyeStarting, TestState.BothEyesStarting ->
                        advanceTest(nextState)
                    else -> {}
                }
            }
        }
    }

    fun pickRandomLetter(): Pair<String, Int> {
        val visionConfig = config
        val size = visionConfig.testConfig.snellenChart.letters.size
        // Uniform over the chart's letters; an empty letters list makes nextInt throw.
        val index = Random.nextInt(size)
        return Pair(
            visionConfig.testConfig.snellenChart.letters[index].first,
            visionConfig.testConfig.snellenChart.letters[index].second
        )
    }

    // picks again while the letter was already shown on this line
    fun pickUnseenLetter(results: ArrayList<SnellenResult>, line: SnellenLine): Pair<String, Int> {
        // Each draw is uniform, and the method recurses until the letter drawn has no recorded
        // result on this line.
        val letter = pickRandomLetter()
        val seen = results.firstOrNull {
            it.letter != null && it.letter == letter.first && it.line != null && it.line!!.line == line.line
        }
        if (seen == null) {
            return letter
        }
        return pickUnseenLetter(results, line)
    }

    /**
     * Only the first command queued since the last flush schedules a runnable on the executor;
     * later ones only join the queue.
     */
    fun enqueueCommand(command: A_2) {
        commandQueue.c(command)
        if (pendingFlush == null) {
            val flush = Gc.c_2(2, this)
            inputCommandExecutor.execute(flush)
            pendingFlush = flush
        }
    }

    companion object {
        @JvmStatic
        fun replaceOrAdd(list: ArrayList<SnellenResult>, result: SnellenResult) {
            // A result whose testId matches replaces the last entry with that id, otherwise it is
            // appended; for example, scoring the same letter twice keeps one entry holding the
            // newer outcome.
            val index = list.indexOfLast { it.testId == result.testId }
            if (index == -1) {
                list.add(result)
            } else {
                list[index] = result
            }
        }
    }
}
