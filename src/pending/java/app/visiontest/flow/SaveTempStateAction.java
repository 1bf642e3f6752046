/*
 * Coroutine body that bundles the face, Snellen result and stats of viewModel, together with a
 * given instruction, into a VisionTestState. It passes that snapshot to saveVisionTestTemp on
 * host. Each invocation gets a fresh copy through create, and the body runs to completion with no
 * suspension point.
 */
package app.visiontest.flow;

import app.auth.VisionTestApiImpl;

import cd.Unit;

import com.velrevex.tallatro.feature.vision_test.model.SnellenResult;
import com.velrevex.tallatro.feature.vision_test.model.VisionTestState;
import com.velrevex.tallatro.feature.vision_test.model.VisionTestStats;

import gd.Continuation;

import hd.CoroutineSingletons;

import app.coroutine.SuspendLambda;

import rd.Function2;

import s5.h0_2;

import testinstruction.FaceCompute;
import testinstruction.TestInstruction;

public final class SaveTempStateAction extends SuspendLambda implements Function2 {

    public final VisionTestTextInput viewModel;

    /**
     * Instruction placed in the snapshot alongside the current viewModel state.
     */
    public final TestInstruction instruction;

    public SaveTempStateAction(VisionTestTextInput viewModel, TestInstruction instruction, Continuation continuation) {
        this.viewModel = viewModel;
        this.instruction = instruction;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveTempStateAction(this.viewModel, this.instruction, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        return ((SaveTempStateAction) create(scope, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        h0_2.P($result);
        // Host is cast to VisionTestApiImpl, the same type RestoreStateAction reads the temp state
        // from.
        VisionTestApiImpl authApi = (VisionTestApiImpl) this.viewModel.host;
        FaceCompute faceState = (FaceCompute) this.viewModel.commandQueue;
        // Both the Snellen result and the stats depend on lastSnellenTest. Stats gathered before
        // any Snellen result exists are therefore saved as null.
        SnellenResult snellenResult = this.viewModel.lastSnellenTest != null ? this.viewModel.getLastSnellenTest() : null;
        VisionTestStats visionTestSummaryState = this.viewModel.lastSnellenTest != null ? (VisionTestStats) this.viewModel.stats : null;
        // The second VisionTestState argument is always passed null here.
        authApi.saveVisionTestTemp(new VisionTestState(faceState, null, snellenResult, this.instruction, visionTestSummaryState));
        return Unit.INSTANCE;
    }
}
