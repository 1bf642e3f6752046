/*
 * A single adapter that implements many callback and helper interfaces by forwarding to one stored
 * delegate. A constructor records an integer kind and sets target, either from a given object or
 * by building one (a set, a handler, a logger, a decoded Parcel). Each interface method casts
 * target to the type it needs, so an instance works only through the methods that match what was
 * stored. Only logEvent branches on kind at call time. The referrer methods share state through
 * the SessionController store: storeReferrerUrl writes the URL and timestamp that hasPendingData
 * and isIntervalElapsed later read.
 */
package libversion;

import snapping.FlingContinuation;

import orders.OrderQuery;
import orders.OrderResolver;
import orders.OrderState;

import app.auth.UserRepository;

import http.ApiRawResponse;
import http.TextToolbarHost;

import units.ColorSpan;
import units.UnitTypes;

import instructions.InstructionInfo;
import instructions.PayloadProvider;

import ui.UiState;

import cardinput.BrandsListener;

import app.model.ConfigFlags;
import app.model.ConsentCodes;
import app.model.ConsentStatus;
import app.model.EventLogger;
import app.model.LogEventTask;
import app.model.MeasurementManager;
import app.model.MeasurementService;
import app.model.SessionController;
import app.model.SessionState;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.EditText;

import androidx.compose.foundation.gestures.a1_2;
import androidx.compose.ui.graphics.Color;
import androidx.datastore.core.CorruptionException;

import com.google.android.gms.internal.measurement.A1_2;
import com.okta.oidc.ResultCallback;
import com.okta.oidc.util.AuthorizationException;
import com.stripe.android.view.CardNumberEditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.logging.Logger;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import app.auth2.FormatUtilsKt;

import animation.AnimationStates;
import animation.AppEventType;

public final class TaggedWrapper implements
        timeline.TimedEntries,
        snapping.FlingHandler,
        parsing.JsonModelParser,
        storage.CorruptionHandler,
        OrderState,
        ResultCallback,
        TextToolbarHost,
        InstructionInfo,
        BrandsListener {

    public static volatile TaggedWrapper sharedInstance;
    /**
     * Records which constructor path built the instance; logEvent reads it, taking the
     * MeasurementManager branch for 26 and the MeasurementService branch for every other value.
     */
    public final int kind;
    /**
     * Shared delegate for every method; a call whose cast type differs from the stored object's
     * type fails with ClassCastException.
     */
    public Object target;

    public TaggedWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public TaggedWrapper(EditText text) {
        this.kind = 16;
        this.target = new inputs.EditTextHelper(text);
    }

    /**
     * Picks a log writer on the owning SessionController's logger from priority and the two flags,
     * then passes the message and up to three arguments to it; target must be an EventLogger.
     */
    public void trackByKind(int priority, String message, List args, boolean isSubRegion, boolean isExcludedLogin) {
        int level = priority - 1;
        components.Component component = (EventLogger) this.target;
        UiState writer;
        // Levels map as 0 to debug, 1 to the error family, 3 to verbose, 4 to the warning family,
        // and everything else (including 2) to info; for example, priority 5 gives level 4 and a
        // warning writer.
        if (level != 0) {
            if (level != 1) {
                if (level != 3) {
                    if (level != 4) {
                        SessionController sessionController = (SessionController) component.owner;
                        SessionController.checkComponent(sessionController.logger);
                        writer = sessionController.logger.info;
                    } else if (isSubRegion) {
                        SessionController sessionController2 = (SessionController) component.owner;
                        SessionController.checkComponent(sessionController2.logger);
                        writer = sessionController2.logger.warningMonitored;
                    } else if (!isExcludedLogin) {
                        SessionController sessionController3 = (SessionController) component.owner;
                        SessionController.checkComponent(sessionController3.logger);
                        writer = sessionController3.logger.warningNotMonitored;
                    } else {
                        SessionController sessionController4 = (SessionController) component.owner;
                        SessionController.checkComponent(sessionController4.logger);
                        writer = sessionController4.logger.warning;
                    }
                } else {
                    SessionController sessionController5 = ((SessionController) component.owner);
                    SessionController.checkComponent(sessionController5.logger);
                    writer = sessionController5.logger.verbose;
                }
            } else if (isSubRegion) {
                SessionController sessionController6 = (SessionController) component.owner;
                SessionController.checkComponent(sessionController6.logger);
                writer = sessionController6.logger.errorMonitored;
            } else if (!isExcludedLogin) {
                SessionController sessionController9 = (SessionController) component.owner;
                SessionController.checkComponent(sessionController9.logger);
                writer = sessionController9.logger.errorNotMonitored;
            } else {
                SessionController sessionController7 = ((SessionController) component.owner);
                SessionController.checkComponent(sessionController7.logger);
                writer = sessionController7.logger.error;
            }
        } else {
            SessionController sessionController8 = (SessionController) component.owner;
            SessionController.checkComponent(sessionController8.logger);
            writer = sessionController8.logger.debug;
        }
        // Argument count picks the write overload, and each overload takes the message in a
        // different position; zero or more than three arguments write the message alone and drop
        // the arguments.
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    writer.write(message);
                    return;
                }
                writer.writeThree(args.get(0), args.get(1), args.get(2), message);
                return;
            }
            writer.writeTwo(message, args.get(0), args.get(1));
            return;
        }
        writer.writeOne(args.get(0), message);
    }

    @Override
    public void onBrandsChanged(ArrayList cards, List possibleCards) {
        CardNumberEditText editText = (CardNumberEditText) this.target;
        CardNumberEditText.f(editText);
        ArrayList brands = new ArrayList<>(collections.CollectionSizes.sizeOrDefault(cards, 10));
        Iterator iterator = cards.iterator();
        while (iterator.hasNext()) {
            brands.add(((cardbrands.AccountRange) iterator.next()).brandInfo.brand);
        }
        List brandList = collections.CollectionUtils.distinct(brands);
        cardbrands.AddressKind brand = (cardbrands.AddressKind) collections.CollectionUtils.singleOrNull(brandList);
        // The brand is set only when every range agrees: ranges with brands [A, A] give A, while
        // [A, B] or an empty list give Unknown.
        editText.setCardBrand$payments_core_release(brand == null ? cardbrands.AddressKind.Unknown : brand);
        if (editText.I) {
            // Takes the first distinct brand instead, so [A, B] yields implicit brand A even
            // though the main brand stays Unknown.
            cardbrands.AddressKind implicitBrand = (cardbrands.AddressKind) collections.CollectionUtils.firstOrNull(brandList);
            editText.setImplicitCardBrandForCbc$payments_core_release(implicitBrand == null ? cardbrands.AddressKind.Unknown : implicitBrand);
            Iterable iterable = (Iterable) possibleCards;
            ArrayList possibleBrands = new ArrayList<>(collections.CollectionSizes.sizeOrDefault(iterable, 10));
            for (cardbrands.AccountRange card : (Iterable<cardbrands.AccountRange>) iterable) {
                possibleBrands.add(card.brandInfo.brand);
            }
            editText.setPossibleCardBrands$payments_core_release(collections.CollectionUtils.distinct(possibleBrands));
        }
    }

    public static TaggedWrapper forSingleChar(String str) {
        // Only a string of exactly one character is looked up by its code; null, empty or longer
        // input becomes UNINITIALIZED.
        ConsentStatus status = (!TextUtils.isEmpty(str) && str.length() <= 1) ? ConsentCodes.fromCode(str.charAt(0)) : ConsentStatus.UNINITIALIZED;
        return new TaggedWrapper(24, status);
    }

    public TaggedWrapper(int kind) {
        this.kind = kind;
        // Kind 20 gives a Handler on the main looper, kind 21 an immutable empty set, and any
        // unlisted kind a mutable HashSet, which is what VersionSummary.describe synchronizes on
        // and isAllowed reads.
        switch (kind) {
            case 9:
                target = null;
                break;
            case 20:
                target = Handler.createAsync(Looper.getMainLooper());
                break;
            case 21:
                target = Collections.emptySet();
                break;
            default:
                target = new HashSet();
                break;
        }
    }

    public TaggedWrapper(String source, int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                // Kind 7 wraps a java.util.logging Logger named by source; every other kind treats
                // source as encoded parcel data.
                target = Logger.getLogger(source);
                break;
            default:
                // Base64-encoded parcel contents, rewound for reading
                Parcel parcel = Parcel.obtain();
                target = parcel;
                // Flag 0 is Base64.DEFAULT; readAlignedLong and readDimension then consume values
                // in stream order from the start.
                byte[] bytes = Base64.decode(source, 0);
                parcel.unmarshall(bytes, 0, bytes.length);
                parcel.setDataPosition(0);
                break;
        }
    }

    /**
     * These typed constructors fix the kind (25, 27, 26) and reject a null delegate immediately
     * rather than at first use.
     */
    public TaggedWrapper(EventLogger eventLogger) {
        this.kind = 25;
        Objects.requireNonNull(eventLogger);
        this.target = eventLogger;
    }

    public TaggedWrapper(MeasurementService measurementService) {
        this.kind = 27;
        Objects.requireNonNull(measurementService);
        this.target = measurementService;
    }

    @Override
    public final Object get() {
        // Fetches a value from the PayloadProvider target and wraps it; the value must be a
        // Payload or the cast fails.
        Object payload = ((PayloadProvider) target).get();
        return new payloads.PayloadHolder((payloads.Payload) payload);
    }

    public TaggedWrapper(MeasurementManager measurementManager) {
        this.kind = 26;
        Objects.requireNonNull(measurementManager);
        this.target = measurementManager;
    }

    @Override
    public final int nextIndex(long time) {
        // Together with count, timeAt and itemsAt this models a timeline with one entry at time 0:
        // negative times point to that entry, and any time at or after it has no next entry.
        return time < 0 ? 0 : -1;
    }

    @Override
    public final Object fling(a1_2 scope, Float distance, Float velocity, snapping.OffsetListener offsetListener, FlingContinuation continuation) {
        float floatValue = distance.floatValue();
        float velocityValue = velocity.floatValue();
        // The animation target takes its size from the distance and its direction from the
        // velocity: distance -120 with velocity 300 gives a target of 120.
        Object result = snapping.SnapAnimations.animate(scope, (Math.abs(floatValue) * Math.signum(velocityValue)), floatValue, AnimationStates.create(0.0f, 28, velocityValue), (AppEventType) target, offsetListener, continuation);
        // A suspension marker is passed back unchanged so the coroutine can resume later; any
        // other result must be an AddressRow.
        return result == coroutines.CoroutineSingletons.COROUTINE_SUSPENDED ? result : (snapping.AddressRow) result;
    }

    @Override
    public final Object handleCorruption(CorruptionException corruptionException) {
        // The target function decides how corruption is handled and its return value is returned
        // as is.
        return ((Function1) target).invoke(corruptionException);
    }

    @Override
    public final long timeAt(int index) {
        // Index 0 is the only valid index in this one-entry timeline; any other index fails the
        // argument check.
        checks.ByteChecks.checkArgument(index == 0);
        return 0L;
    }

    @Override
    public final Object resolve(OrderQuery query) {
        OrderResolver resolver = (OrderResolver) this.target;
        // Forwards the query to the resolver's delegate without inspecting it.
        return resolver.delegate.resolve(query);
    }

    public long readAlignedLong() {
        int colorMarker = Color.m;
        long value = ((Parcel) target).readLong();
        long low = 63 & value;
        // When the low six bits are 16 or more they are incremented: value 84 has low bits 20,
        // giving 64 | 21 = 85, while value 10 passes through unchanged.
        return low >= 16 ? (value & (-64)) | (low + 1) : value;
    }

    public long readDimension() {
        long type;
        Parcel parcel = (Parcel) target;
        // The leading byte selects the unit type; any other value means none
        byte readByte = parcel.readByte();
        // Byte 1 and byte 2 select two distinct non-zero type values; every other byte gives type
        // 0.
        if (readByte != 1) {
            if (readByte != 2) {
                type = 0L;
            } else {
                type = 8589934592L;
            }
        } else {
            type = 4294967296L;
        }
        // With no unit type the float is not read, so the parcel advances by the type byte only;
        // callers writing the stream must match this layout.
        if (UnitTypes.equalsType(type, 0L)) {
            return ColorSpan.UNSPECIFIED;
        }
        return A1_2.S(type, parcel.readFloat());
    }

    public boolean isAllowed(security.SignedHeader header) {
        Set criticalParams = header.criticalParams;
        // A header with no critical parameters is accepted; an empty set is also accepted because
        // the loop finds nothing to reject.
        if (criticalParams == null) {
            return true;
        }
        Iterator it = criticalParams.iterator();
        while (it.hasNext()) {
            String param = (String) it.next();
            // Each critical parameter must be "b64" or appear in the target set; the first one
            // that is neither rejects the header.
            if (!Collections.singleton("b64").contains(param) && !Collections.unmodifiableSet((Set) this.target).contains(param)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public List itemsAt(long time) {
        // Times before the single entry have no items; from time 0 on, the target list is
        // returned.
        return time >= 0 ? (List) target : Collections.emptyList();
    }

    @Override
    public app.fraud.FraudDetectionData parse(JSONObject json) {
        // guid, muid and sid are all required; the first one missing makes the whole result null.
        String guid = jsonutil.ActionSheet.readString(json, "guid");
        if (guid == null) {
            return null;
        }
        String muid = jsonutil.ActionSheet.readString(json, "muid");
        if (muid == null) {
            return null;
        }
        String sid = jsonutil.ActionSheet.readString(json, "sid");
        if (sid == null) {
            return null;
        }
        // The timestamp comes from invoking the target supplier and converting its Number result
        // to a long.
        return new app.fraud.FraudDetectionData(guid, muid, ((Number) ((suppliers.SectionLayouts) target).invoke()).longValue(), sid);
    }

    @Override
    public final int count() {
        return 1;
    }

    public void logEvent(Bundle eventParams, String appId, String name) {
        SessionController sessionController;
        // For kind 26 only an empty appId is accepted, and the event is logged as "_err" with
        // origin "auto" at the current wall-clock time.
        switch (kind) {
            case 26:
                boolean isEmpty = TextUtils.isEmpty(appId);
                MeasurementManager measurementManager = ((MeasurementManager) target);
                if (!isEmpty) {
                    Objects.requireNonNull(measurementManager);
                    throw new IllegalStateException("Unexpected call on client side");
                }
                // This only checks that the clock exists; the timestamp itself comes from
                // System.currentTimeMillis.
                Objects.requireNonNull(((SessionController) measurementManager.owner).clock);
                measurementManager.logEventInternal("auto", "_err", eventParams, true, true, System.currentTimeMillis());
                return;
            default:
                boolean isEmpty2 = TextUtils.isEmpty(appId);
                MeasurementService service = ((MeasurementService) target);
                // Without an appId an error is logged, or nothing happens if the service has no
                // controller; with one, the event is posted to the service's worker instead of
                // being logged on this thread.
                if (isEmpty2) {
                    sessionController = service.controller;
                    if (sessionController == null) {
                        return;
                    }
                    SessionController.checkComponent(sessionController.logger);
                    sessionController.logger.error.writeOne(name, "AppId not known when logging event");
                } else {
                    service.worker().post(new LogEventTask(this, appId, name, eventParams));
                }
        }
    }

    @Override
    public void onCancel() {
        // The three OIDC callbacks each record a log entry naming the repository owner class and
        // which callback fired.
        UserRepository userRepository = (UserRepository) this.target;
        userRepository.eventLog.record(new analytics.DebugLog(FormatUtilsKt.classNameOf(UserRepository.ownerClass), "oktaOIDCAuthClient().onCancel()"));
    }

    @Override
    public void onError(String message, Exception exception) {
        UserRepository userRepository = (UserRepository) this.target;
        // The exception must be an AuthorizationException, otherwise the cast throws before
        // anything is recorded.
        AuthorizationException authorizationException = (AuthorizationException) exception;
        userRepository.eventLog.record(new analytics.ErrorLog(FormatUtilsKt.classNameOf(UserRepository.ownerClass), "oktaOIDCAuthClient().onError()", authorizationException));
    }

    /**
     * These two callbacks finish the stored CompletableCall, with the failure or with the raw
     * response.
     */
    @Override
    public void onFailure(http.ApiCall call, Throwable exception) {
        ((http.CompletableCall) this.target).completeExceptionally(exception);
    }

    @Override
    public void onResponse(http.ApiCall call, ApiRawResponse response) {
        ((http.CompletableCall) this.target).complete(response);
    }

    /**
     * The result must be a Number for the cast to succeed; only the log entry depends on the call.
     */
    @Override
    public void onSuccess(Object obj) {
        ((Number) obj).intValue();
        UserRepository userRepository = (UserRepository) this.target;
        userRepository.eventLog.record(new analytics.DebugLog(FormatUtilsKt.classNameOf(UserRepository.ownerClass), "oktaOIDCAuthClient().onSuccess()"));
    }

    public boolean hasPendingData() {
        SessionState store = ((SessionController) this.target).store;
        SessionController.checkStore(store);
        // A stored timestamp above zero means storeReferrerUrl has saved a referrer.
        return store.referrerTimestamp.get() > 0;
    }

    public void storeReferrerUrl(Bundle referrerParams, String scheme) {
        String referrerUrl;
        SessionController sessionController = ((SessionController) this.target);
        SessionController.checkComponent(sessionController.scheduler);
        // Must run on the scheduler's worker thread, and nothing is stored while the controller is
        // disabled.
        sessionController.scheduler.checkOnWorkerThread();
        if (sessionController.isDisabled()) {
            return;
        }
        // An empty bundle yields no URL, so the stored URL and timestamp are left untouched.
        if (referrerParams.isEmpty()) {
            referrerUrl = null;
        } else {
            // An empty scheme falls back to "auto"; for example, scheme "" and params {a="1"}
            // build "auto?a=1".
            if (true == scheme.isEmpty()) {
                scheme = "auto";
            }
            Uri.Builder uriBuilder = new Uri.Builder();
            uriBuilder.path(scheme);
            Set<String> keys = referrerParams.keySet();
            for (String key : keys) {
                uriBuilder.appendQueryParameter(key, referrerParams.getString(key));
            }
            referrerUrl = uriBuilder.build().toString();
        }
        if (TextUtils.isEmpty(referrerUrl)) {
            return;
        }
        SessionController.checkStore(sessionController.store);
        // The URL is written before the timestamp, and hasPendingData and isIntervalElapsed treat
        // the timestamp as the marker that data exists.
        sessionController.store.referrerUrl.set(referrerUrl);
        Objects.requireNonNull(sessionController.clock);
        long currentTimeMillis = System.currentTimeMillis();
        sessionController.store.referrerTimestamp.set(currentTimeMillis);
    }

    public boolean isIntervalElapsed() {
        if (!hasPendingData()) {
            return false;
        }
        SessionController sessionController = (SessionController) this.target;
        Objects.requireNonNull(sessionController.clock);
        long currentTimeMillis = System.currentTimeMillis();
        SessionController.checkStore(sessionController.store);
        // True only once more time than the configured interval has passed: stored 1000, now 5000
        // and interval 3000 gives 4000 > 3000.
        return currentTimeMillis - sessionController.store.referrerTimestamp.get() > sessionController.config.getLong(null, ConfigFlags.referrerInterval);
    }
}
