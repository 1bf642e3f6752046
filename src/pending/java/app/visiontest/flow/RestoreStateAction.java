/*
 * Coroutine body that either restores a saved vision-test session on viewModel or starts a fresh
 * one. When restoring is true, it reads the temp state from host and copies any non-null face,
 * stats and Snellen result onto viewModel. It then resumes according to the test state of the last
 * instruction. The body has no suspension point and returns Unit.
 */
package app.visiontest.flow;

import app.auth.VisionTestApiImpl;

import cd.Unit;

import com.velrevex.tallatro.feature.vision_test.model.SnellenResult;
import com.velrevex.tallatro.feature.vision_test.model.TestState;
import com.velrevex.tallatro.feature.vision_test.model.VisionTestState;
import com.velrevex.tallatro.feature.vision_test.model.VisionTestStats;

import gd.Continuation;

import hd.CoroutineSingletons;

import app.coroutine.SuspendLambda;

import rd.Function2;

import s5.h0_2;

import testinstruction.FaceCompute;
import testinstruction.TestInstruction;

public final class RestoreStateAction extends SuspendLambda implements Function2 {

    /**
     * True rebuilds the session from the temp state held by host; false starts a session from the
     * editorState of viewModel.
     */
    public final boolean restoring;

    /**
     * Target whose host is read and whose commandQueue, stats, lastSnellenTest and textFieldValue
     * fields may be overwritten.
     */
    public final VisionTestTextInput viewModel;

    public RestoreStateAction(boolean restoring, VisionTestTextInput viewModel, Continuation continuation) {
        this.restoring = restoring;
        this.viewModel = viewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a fresh instance carrying the same flag and view model, bound to the
        // given continuation; the first argument is ignored.
        return new RestoreStateAction(this.restoring, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        // Runs the new instance's body straight away with Unit as its initial result.
        return ((RestoreStateAction) create(scope, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        h0_2.P($result);
        if (this.restoring) {
            VisionTestState visionTestState = (VisionTestState) ((VisionTestApiImpl) this.viewModel.host).getVisionTestTemp().toData();
            // If toData yields null, nothing is restored and, unlike the non-restoring branch, no
            // session is started.
            if (visionTestState != null) {
                VisionTestTextInput visionTestTextInput = this.viewModel;
                FaceCompute face = visionTestState.getLastFace();
                // Each saved part that is null leaves the current viewModel value in place instead
                // of clearing it.
                if (face != null) {
                    visionTestTextInput.commandQueue = face;
                }
                VisionTestStats stats = visionTestState.getVisionTestStats();
                if (stats != null) {
                    visionTestTextInput.stats = stats;
                }
                SnellenResult snellen = visionTestState.getLastSnellenTest();
                if (snellen != null) {
                    visionTestTextInput.lastSnellenTest = snellen;
                }
                // The last instruction is copied unconditionally. The Starting and Complete
                // branches below then reuse it as the session instruction.
                visionTestTextInput.textFieldValue = visionTestState.getLastInstruction();
                switch (visionTestState.getLastInstruction().testState) {
                    // An interrupted eye phase restarts from its Starting state. For example, a
                    // session saved during RightEye clears getRightEyeResult, starts a session
                    // with a new RightEyeStarting instruction and advances to RightEyeStarting, so
                    // partial answers for that eye are discarded.
                    case LeftEye:
                        ((VisionTestStats) visionTestTextInput.stats).getLeftEyeResult().clear();
                        visionTestTextInput.startTestSession(new TestInstruction(TestState.LeftEyeStarting, null, null, null, 509));
                        visionTestTextInput.advanceTest(TestState.LeftEyeStarting, null);
                        break;
                    case RightEye:
                        ((VisionTestStats) visionTestTextInput.stats).getRightEyeResult().clear();
                        visionTestTextInput.startTestSession(new TestInstruction(TestState.RightEyeStarting, null, null, null, 509));
                        visionTestTextInput.advanceTest(TestState.RightEyeStarting, null);
                        break;
                    case BothEyes:
                        ((VisionTestStats) visionTestTextInput.stats).getBothEyeResult().clear();
                        visionTestTextInput.startTestSession(new TestInstruction(TestState.BothEyesStarting, null, null, null, 509));
                        visionTestTextInput.advanceTest(TestState.BothEyesStarting, null);
                        break;
                    // A session saved at a Starting state resumes with the saved instruction
                    // itself and advances to that same state.
                    case LeftEyeStarting:
                    case RightEyeStarting:
                    case BothEyesStarting:
                    case TestStarting:
                        visionTestTextInput.startTestSession((TestInstruction) visionTestTextInput.textFieldValue);
                        visionTestTextInput.advanceTest(visionTestState.getLastInstruction().testState, null);
                        break;
                    // Complete only restarts the session with the saved instruction and does not
                    // advance.
                    case Complete:
                        visionTestTextInput.startTestSession((TestInstruction) visionTestTextInput.textFieldValue);
                        break;
                    // Any other test state keeps the restored fields but starts no session.
                    default:
                        break;
                }
            }
        } else {
            // Without restoring, editorState is cast to TestInstruction and used to start the
            // session.
            this.viewModel.startTestSession((TestInstruction) this.viewModel.editorState);
        }
        return Unit.INSTANCE;
    }
}
