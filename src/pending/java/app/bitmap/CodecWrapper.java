/*
 * One final class that fills many unrelated roles through two untyped fields, target and config,
 * whose real types are set by whichever constructor built the instance. Each method casts those
 * fields to the types it needs, so a method works only on an instance made by the matching
 * constructor and otherwise fails with a ClassCastException or NullPointerException. The largest
 * group forwards buffer queueing, dequeuing, flushing and release calls to a MediaCodec held in
 * target, while close and the codec constructor keep a loudness registry in step on newer platform
 * levels. Other methods cover call adaptation, listener removal, type resolution, resource lookup,
 * cache lookup, event dispatch and a balanced block counter.
 */
package app.bitmap;

import app.flow3.ObservableState;
import app.ui.form.FormListener;

import android.content.Context;
import android.content.res.Resources;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.i0_2;
import androidx.compose.foundation.gestures.v0_2;
import androidx.compose.material.A_2;
import androidx.compose.material.z_2;

import base.Unit;

import cache.KeyedCache;

import calls.ApiCall;
import calls.CallbackExecutor;
import calls.ExecutorApiCall;
import calls.ResponseAdapter;

import checks.ParcelableArgs;

import codec.CodecAdapter;
import codec.FrameListenerBridge;

import com.velrevex.tallatro.R;
import com.velrevex.tallatro.repo.db.TallatroDatabase_Impl;
import com.google.android.gms.internal.measurement.Q_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.Task;

import coroutine.Continuation;

import db.Blocker;

import decoder.CryptoBuffer;

import events.EventSource;

import flowutil.StateFlows;

import intrinsics.CoroutineSingletons;

import lists.EmptyList;

import lookup.ListSource;
import lookup.LookupKey;
import lookup.LookupTarget;

import loudness.LoudnessRegistry;

import mediautil.ByteChecks;
import mediautil.DeviceInfo;

import opener.StatusTask;

import options.EventOptions;

import playback.DecoderStats;
import playback.PostedTask;

import registry.ListenerRegistry;

import render.FrameCallback;

import results.StatusResult;

import state.FlowSource;

import subscribers.WrapperSubscriber;

import taskkit.FlagTask;
import taskkit.TaskCallback;
import taskkit.TaskListener;

import typemodel.ResolvedType;

import typeresolve.TypeBindingSet;
import typeresolve.TypeResolver;

import users.UserRepositories;
import users.UserRepository;

import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CodecWrapper
        implements FlowSource, ResponseAdapter, TaskCallback, v0_2, CodecAdapter, ListSource {

    /**
     * Its type depends on the constructor (a MediaCodec, Handler, Resources, AtomicInteger, cache,
     * registry and so on); the FormListener constructor is the only one that leaves it null.
     */
    public Object target;
    /**
     * Companion to target, also typed by the constructor (a loudness registry, Executor, flow
     * state, task listener, type bindings, package name, AtomicBoolean and others); being final,
     * every constructor assigns it exactly once.
     */
    public final Object config;

    public CodecWrapper(MediaCodec codec, LoudnessRegistry wrapper) {
        this.target = codec;
        this.config = wrapper;
        int sdkInt = DeviceInfo.sdkVersion;
        // LoudnessCodecController exists only from API 35, so older devices skip registration, and
        // a null registry skips it too.
        if (sdkInt >= 35 && wrapper != null) {
            LoudnessCodecController controller = (LoudnessCodecController) wrapper.controller;
            // The codec goes into the registry's set when there is no controller yet or when the
            // controller accepted it; a codec the controller rejects is not tracked.
            if (controller == null || controller.addMediaCodec(codec)) {
                // The set add reports false for a codec already present, and that result is what
                // ByteChecks.check receives.
                ByteChecks.check(((HashSet) wrapper.codecs).add(codec));
            }
        }
    }

    /**
     * Plain pairing constructor: both objects are stored exactly as given.
     */
    public CodecWrapper(Object obj, Object context) {
        this.target = obj;
        this.config = context;
    }

    @Override
    public final void close() {
        LoudnessRegistry wrapper = (LoudnessRegistry) this.config;
        MediaCodec codec = (MediaCodec) this.target;
        // stop sits inside try so the registry removal and release in finally still run when stop
        // throws.
        try {
            int sdkInt = DeviceInfo.sdkVersion;
            // Only API 30 to 32 get an explicit stop before release; every other level goes
            // straight to release.
            if (sdkInt >= 30 && sdkInt < 33) {
                codec.stop();
            }
        } finally {
            // Same API 35 test as the constructor, so removal only happens where registration
            // could have happened.
            if (DeviceInfo.sdkVersion >= 35 && wrapper != null) {
                wrapper.removeCodec(codec);
            }
            // release runs last and unconditionally, after the codec has left the registry.
            codec.release();
        }
    }

    @Override
    public Object adapt(ApiCall call) {
        Executor executor = (Executor) this.config;
        // With no executor the call comes back unchanged; otherwise it is wrapped together with
        // that executor.
        if (executor != null) {
            call = new ExecutorApiCall(executor, call);
        }
        return call;
    }

    @Override
    public ObservableState getFlow() {
        return (ObservableState) this.config;
    }

    @Override
    public void queueSecureInput(int index, CryptoBuffer info, long presentationTimeUs, int flags) {
        // The crypto info comes from the CryptoBuffer, and the buffer offset is always 0.
        MediaCodec.CryptoInfo cryptoInfo = info.cryptoInfo;
        ((MediaCodec) this.target)
                .queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
    }

    @Override
    public void setParameters(Bundle bundle) {
        ((MediaCodec) this.target).setParameters(bundle);
    }

    @Override
    public void queueInput(int index, int size, int offset, long presentationTimeUs) {
        MediaCodec codec = (MediaCodec) this.target;
        // The fourth argument lands in MediaCodec's flags position and the buffer offset is fixed
        // at 0.
        codec.queueInputBuffer(index, 0, size, presentationTimeUs, offset);
    }

    /**
     * false drops the buffer instead of rendering it to the output surface.
     */
    @Override
    public void releaseOutput(int index) {
        ((MediaCodec) this.target).releaseOutputBuffer(index, false);
    }

    @Override
    public void flush() {
        ((MediaCodec) this.target).flush();
    }

    @Override
    public MediaFormat getOutputFormat() {
        return ((MediaCodec) this.target).getOutputFormat();
    }

    @Override
    public void detachOutputSurface() {
        ((MediaCodec) this.target).detachOutputSurface();
    }

    /**
     * Renders the buffer to the surface at the given time in nanoseconds.
     */
    @Override
    public void releaseOutputAt(int index, long renderTimestampNs) {
        ((MediaCodec) this.target).releaseOutputBuffer(index, renderTimestampNs);
    }

    @Override
    public int dequeueInputBuffer() {
        // A zero timeout makes this non-blocking: MediaCodec returns -1 at once when no input
        // buffer is free.
        return ((MediaCodec) this.target).dequeueInputBuffer(0L);
    }

    @Override
    public Object k(
            androidx.compose.foundation.gestures.r0_2 scope,
            i0_2 continuation) {
        // Passes config's a method the UserInput priority, a new z_2 built from this and scope,
        // and the continuation.
        Object result =
                ((androidx.compose.material.B_2) this.config)
                        .a(
                                MutatePriority.UserInput,
                                new z_2(this, scope, null, 0),
                                continuation);
        // A suspended call passes the suspension marker upward; any other result is replaced by
        // Unit, so the value it produced is dropped.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED
                ? result
                : Unit.INSTANCE;
    }

    @Override
    public void setOnFrameRenderedListener(
            FrameCallback listener, Handler handler) {
        // The codec calls the bridge, built from this wrapper and the listener, through the given
        // handler.
        FrameListenerBridge wrapper = new FrameListenerBridge(this, listener, 1);
        ((MediaCodec) this.target)
                .setOnFrameRenderedListener(wrapper, handler);
    }

    @Override
    public int dequeueOutput(MediaCodec.BufferInfo info) {
        int index;
        // -3 signals that the output buffers changed; ask again.
        do {
            // With a zero timeout, -1 (try again) and -2 (format changed) go straight back to the
            // caller; only -3 is retried.
            index =
                    ((MediaCodec) this.target)
                            .dequeueOutputBuffer(info, 0L);
        } while (index == -3);
        return index;
    }

    @Override
    public void removeListener(Task task) {
        ListenerRegistry dispatcher = (ListenerRegistry) this.target;
        TaskListener listener = (TaskListener) this.config;
        // Holding the registry's lock keeps this remove from interleaving with other code that
        // synchronizes on it; the task argument is not consulted.
        synchronized (dispatcher.lock) {
            dispatcher.listeners.remove(listener);
        }
    }

    @Override
    public ResolvedType toJavaType(Type type) {
        // Resolves with null as the first argument, against the bindings stored in config.
        return ((TypeResolver) this.target)
                .resolve(null, type, (TypeBindingSet) this.config);
    }

    @Override
    public void setVideoScalingMode(int scalingMode) {
        ((MediaCodec) this.target).setVideoScalingMode(scalingMode);
    }

    @Override
    public Object lookup(LookupTarget target, Continuation continuation) {
        List result;
        LookupKey request = target.key;
        // A null key yields null rather than an empty list.
        if (request != null) {
            Object obj =
                    ((KeyedCache) this.target).entries.get(request);
            // A key with no entry yields the empty list, so a non-null key never produces null.
            if (obj == null) {
                obj = EmptyList.INSTANCE;
            }
            // The suspension marker is returned as is, before the cast to List.
            if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return obj;
            }
            result = (List) obj;
        } else {
            result = null;
        }
        return result;
    }

    @Override
    public ByteBuffer getInputBuffer(int index) {
        return ((MediaCodec) this.target).getInputBuffer(index);
    }

    @Override
    public Type responseType() {
        return (Type) this.target;
    }

    @Override
    public void setOutputSurface(Surface surface) {
        ((MediaCodec) this.target).setOutputSurface(surface);
    }

    @Override
    public ByteBuffer getOutputBuffer(int index) {
        return ((MediaCodec) this.target).getOutputBuffer(index);
    }

    public boolean acquireIfNotBlocked() {
        synchronized (this) {
            // Refuses while the flag in config is set; otherwise counts one more holder.
            // Synchronizing on this makes the check and the increment one step relative to
            // releaseBlock.
            if (((AtomicBoolean) this.config).get()) {
                return false;
            }
            ((AtomicInteger) this.target).incrementAndGet();
            return true;
        }
    }

    public void postCallback(DecoderStats callback) {
        // The empty block only takes and drops the callback's monitor, so it waits for any thread
        // that holds it.
        synchronized (callback) {}
        Handler handler = (Handler) this.target;
        // With no handler the callback is not posted at all.
        if (handler != null) {
            handler.post(new PostedTask(7, this, callback));
        }
    }

    public String getStringByName(String name) {
        String packageName = (String) this.config;
        Resources resources = (Resources) this.target;
        int resId =
                resources.getIdentifier(name, "string", packageName);
        // getIdentifier returns 0 when the package has no string of that name, which becomes null
        // here instead of letting getString throw Resources.NotFoundException.
        if (resId == 0) {
            return null;
        }
        return resources.getString(resId);
    }

    public void dispatchEvent(StatusResult event) {
        // Status 0 runs a FlagTask with false and the event's value; any other status runs a
        // StatusTask with that status. Both go through the executor in config and receive target.
        if (event.status == 0) {
            ((CallbackExecutor) this.config)
                    .execute(
                            new FlagTask(
                                    (androidx.compose.foundation.text.input.internal.f_2)
                                            this.target,
                                    false,
                                    event.value,
                                    9));
        } else {
            ((CallbackExecutor) this.config)
                    .execute(
                            new StatusTask(
                                    event.status,
                                    3,
                                    (androidx.compose.foundation.text.input.internal.f_2)
                                            this.target));
        }
    }

    public void releaseBlock() {
        // The decrement comes before the check, so a release with the counter at 0 leaves it at -1
        // when it throws.
        synchronized (this) {
            ((AtomicInteger) this.target).decrementAndGet();
            if (((AtomicInteger) this.target).get() < 0) {
                throw new IllegalStateException(
                        "Unbalanced call to unblock() detected.");
            }
        }
    }

    public CodecWrapper(EventSource source, EventOptions options) {
        this.config = options;
        // target gets its new HashSet only after subscribe returns.
        source.subscribe(
                new WrapperSubscriber(
                        this));
        this.target = new HashSet();
    }

    public CodecWrapper(AppMeasurementDynamiteService service, Q_2 listener) {
        // A null service throws NullPointerException before anything is stored.
        Objects.requireNonNull(service);
        this.config = service;
        this.target = listener;
    }

    public CodecWrapper(FormListener listener) {
        // target stays null, so methods that call through target fail on this instance.
        this.config = listener;
    }

    public CodecWrapper(androidx.compose.material.B_2 state) {
        this.config = state;
        // target holds an A_2 built from 0 and the same state.
        this.target = new A_2(0, state);
    }

    public CodecWrapper(Context context) {
        // Checked before getResources is called on the context.
        ParcelableArgs.checkNotNull(context);
        Resources resources = context.getResources();
        this.target = resources;
        // The package name is taken from one of the app's own string resources, and
        // getStringByName then searches that package.
        this.config =
                resources.getResourcePackageName(
                        R.string.common_google_play_services_unknown_issue);
    }

    public CodecWrapper(UserRepository repository, int[] ids) {
        // target holds whatever UserRepositories.wrap returns for the repository.
        this.target = UserRepositories.wrap(repository);
        this.config = ids;
    }

    public CodecWrapper() {
        // Both fields start as empty ConcurrentHashMaps.
        this.target = new ConcurrentHashMap();
        this.config = new ConcurrentHashMap();
    }

    public CodecWrapper(KeyedCache interceptorJob) {
        this.target = interceptorJob;
        // config starts as a state flow holding false.
        this.config = StateFlows.create(Boolean.FALSE);
    }

    public CodecWrapper(TallatroDatabase_Impl database) {
        this.target = database;
        // Kind 2 builds the inserts for vision_screen_json rows.
        this.config = new JsonInsertAdapter(2);
    }

    public CodecWrapper(Blocker blocker) {
        // Counter at 0 and flag clear, so the first acquireIfNotBlocked succeeds.
        this.target = new AtomicInteger(0);
        this.config = new AtomicBoolean(false);
    }
}
