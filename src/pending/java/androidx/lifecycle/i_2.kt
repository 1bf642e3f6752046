/*
 * Implements a no-argument function whose behaviour is picked by caseIndex, with payload cast to
 * whatever type the chosen branch needs. A payload of the wrong type fails with ClassCastException
 * before any work is done. Branches that act only for their side effect return Unit. The others
 * return a value: a view binding, a saved-state bundle, a decoded and EXIF-oriented image
 * drawable, a SavedStateHandle, a route string, or a Result parsed from a Base64 value. The
 * instance holds no state of its own beyond these two constructor values, so each invoke call runs
 * its branch afresh.
 */
package androidx.lifecycle

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView

import analytics.Analytics
import catching.CatchingSource
import challenge.ChallengeDialog
import cleanup.CallCleanup
import dialogbinding.ChallengeSubmitDialogBinding
import dimensions.Dimensions
import dispatch.Dispatcher
import exif.ExifReader
import g4.BitmapPaints
import g4.DecodedImage
import g4.DensityMetadata
import g4.ExifInputStream
import g4.ExifMimeTypes
import g4.Orientation
import hashing.HashedValue
import items.EmptyItem
import items.FailedItem
import items.LoadedItem
import labels.SourceInputStream
import link.LinkRouteState
import link.LinkScreenViewModel
import link.Routes
import loading.Loader
import app.navigation.SavedStateHolder
import paymentform.PaymentForm
import remote.InternalWebSocket
import remote.RemoteCall
import saveable.Saver
import saveable.ValueHolder
import scanbinding.CardScanBinding
import screen.StateOwner
import session.Session
import session.SessionCommand
import sizing.ScaleMode
import sizing.TargetSize
import snapshots.ObservedScope
import snapshots.Registry
import sources.Buffers
import theme.AppTheme
import uistate.Empty
import uistate.Failed
import uistate.Loaded
import viewmodels.ViewModelProviders
import web.WebController

import coil.compose.AsyncImagePainter

import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.v2.FilterType
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.stripe.android.core.exception.GenericStripeException
import com.stripe.android.ui.core.cardscan.CardScanActivity

import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel
import io.intercom.android.sdk.m5.inbox.InboxViewModel
import io.intercom.android.sdk.survey.QuestionState
import io.intercom.android.sdk.tickets.create.data.TicketRepository
import io.intercom.android.sdk.tickets.list.ui.TicketsScreenViewModel

import java.io.IOException

import kotlin.math.roundToInt

/**
 * Pairs a branch selector with its single argument, so one function type can stand for many
 * different zero-argument lambdas.
 */
public class i_2(
    val caseIndex: Int,
    val payload: Any?,
) : () -> Any? {
    /**
     * Every caseIndex outside 0 to 28, negative values included, falls through to the final else
     * branch, which parses a hashed value.
     */
    override operator fun invoke(): Any? {
        return when (caseIndex) {
            // Clears the m field on the payload and returns Unit.
            0 -> {
                (payload as k).m = null
                Unit
            }
            1 -> r0_2.h(payload as D0_2)
            2 -> {
                // Maps the current state to its list item
                val state = (payload as StateOwner).state.holder.flow.value
                when (state) {
                    is Loaded -> LoadedItem(state)
                    is Failed -> FailedItem(state)
                    is Empty -> EmptyItem(state)
                    // Other states have no item
                    else -> null
                }
            }
            3 -> (payload as AsyncImagePainter).request
            4 -> {
                val handler = (payload as PaymentForm).handler
                Analytics.paymentMethodType
                handler.onSelected("us_bank_account")
                Unit
            }
            // Inflates the submit-dialog layout with no parent and builds its binding, requiring
            // that the progress-bar view be present.
            5 -> {
                val view = (payload as ChallengeDialog).layoutInflater
                    .inflate(R.layout.stripe_challenge_submit_dialog, null, false)
                // If the lookup returns null, this throws NullPointerException naming the missing
                // resource, so the binding is never built with a null indicator.
                val indicator = A1_2.w(view, R.id.progress_bar) as CircularProgressIndicator?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.progress_bar),
                    )
                ChallengeSubmitDialogBinding(view as FrameLayout, indicator)
            }
            6 -> (payload as Array<out Any?>).iterator()
            7 -> {
                // An IOException from the call on x is not rethrown; the connection is instead
                // handed PROTOCOL_ERROR for both error code arguments together with the exception.
                val connection = payload as de.o_2
                try {
                    connection.x.g(2, 0, false)
                } catch (e: IOException) {
                    val errorCode = de.a_2.PROTOCOL_ERROR
                    connection.a(errorCode, errorCode, e)
                }
                Unit
            }
            8 -> {
                (payload as Session).controllerProvider.get().dispatch(SessionCommand.Close)
                Unit
            }
            9 -> {
                CardScanActivity.c
                val view = (payload as CardScanActivity).layoutInflater
                    .inflate(R.layout.stripe_activity_card_scan, null, false)
                // The fragment container is only checked for presence and is not kept; the binding
                // below receives only the root ConstraintLayout.
                if (A1_2.w(view, R.id.fragment_container) as FragmentContainerView? == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.fragment_container),
                    )
                }
                CardScanBinding(view as ConstraintLayout)
            }
            10 -> {
                val holder = payload as ValueHolder
                val stateSaver = holder.stateSaver
                // A null value is rejected before saving, so the saver never receives an
                // uninitialised value.
                val value = holder.value ?: throw IllegalArgumentException("Value should be initialized")
                stateSaver.save(holder, value)
            }
            11 -> {
                // Starts from an empty bundle, and returns null instead of an empty bundle when
                // the registry wrote nothing into it.
                val bundle = G1_2.b0(*arrayOf<Pair<String, Any?>>())
                (payload as Saver).registry.save(bundle)
                if (bundle.isEmpty) null else bundle
            }
            12 -> {
                val options = BitmapFactory.Options()
                val task = payload as g4.d_2
                val imageSource = task.a
                val catchingSource = CatchingSource(imageSource.source())
                // Bounds and EXIF are read through peek() so the full decode later still starts at
                // the first byte of the buffered source.
                val bufferedSource = Buffers.buffer(catchingSource)
                // Read the image bounds without decoding pixels
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(SourceInputStream(bufferedSource.peek(), 2), null, options)
                // Rethrows any exception the catching source recorded, because decodeStream may
                // return without surfacing a failed read; the same check follows each later read.
                catchingSource.exception?.let { throw it }
                options.inJustDecodeBounds = false
                BitmapPaints.DEFAULT
                val mimeType = options.outMimeType
                ExifMimeTypes.SUPPORTED
                // Ordinal 0 skips EXIF, ordinal 1 reads it only for a MIME type in
                // ExifMimeTypes.SUPPORTED, ordinal 2 always reads it, and any other ordinal
                // throws.
                val policy = task.d.ordinal
                val orientation = when {
                    policy == 0 -> Orientation.NONE
                    policy != 1 && policy != 2 -> throw NoWhenBranchMatchedException()
                    policy == 1 && (mimeType == null || !ExifMimeTypes.SUPPORTED.contains(mimeType)) ->
                        Orientation.NONE
                    else -> {
                        ExifReader.debugEnabled
                        val exif = ExifReader(ExifInputStream(SourceInputStream(bufferedSource.peek(), 2)))
                        val orientationTag = exif.readInt(1, "Orientation")
                        // Tags 2, 4, 5 and 7 mean mirrored; rotation maps 3 and 4 to 180, 5 and 8
                        // to 270, 6 and 7 to 90. For example, tag 7 yields a flipped image rotated
                        // 90 degrees, and a missing tag read as 1 yields neither.
                        val isFlipped = orientationTag == 2 || orientationTag == 7 ||
                            orientationTag == 4 || orientationTag == 5
                        val rotation = when (exif.readInt(1, "Orientation")) {
                            3, 4 -> 180
                            5, 8 -> 270
                            6, 7 -> 90
                            else -> 0
                        }
                        Orientation(rotation, isFlipped)
                    }
                }
                catchingSource.exception?.let { throw it }
                options.inMutable = false
                val settings = task.b
                val colorSpace = settings.colorSpace
                if (colorSpace != null) {
                    options.inPreferredColorSpace = colorSpace
                }
                options.inPremultiplied = settings.premultipliedAlpha
                val degrees = orientation.degrees
                var config: Bitmap.Config? = settings.bitmapConfig
                val flipped = orientation.flipped
                // When a flip or rotation follows, a null or HARDWARE config becomes ARGB_8888,
                // because this config is later used to create the target bitmap and draw into it
                // through a Canvas.
                if ((flipped || degrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // A JPEG carries no alpha, so when allowed, ARGB_8888 drops to the smaller
                // RGB_565.
                if (settings.allowRgb565 && config == Bitmap.Config.ARGB_8888 &&
                    options.outMimeType == "image/jpeg"
                ) {
                    config = Bitmap.Config.RGB_565
                }
                // A source reporting RGBA_F16 keeps that config unless HARDWARE was requested.
                options.inPreferredConfig =
                    if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }
                val metadata = imageSource.metadata()
                val context = settings.context
                val size = settings.size
                // For density-tagged sources at original size, scaling is left to the density
                // ratio: inDensity is the source density and inTargetDensity is the display
                // density.
                if (metadata is DensityMetadata && size == TargetSize.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else if (options.outWidth > 0 && options.outHeight > 0) {
                    // For 90 or 270 degrees the source sides are swapped, so targets are compared
                    // with the orientation the image will have after rotation.
                    val srcWidth = if (degrees != 90 && degrees != 270) options.outWidth else options.outHeight
                    val srcHeight = if (degrees != 90 && degrees != 270) options.outHeight else options.outWidth
                    val scale = settings.scale
                    val dstWidth = if (size == TargetSize.ORIGINAL) srcWidth else Dimensions.toPx(size.width, scale)
                    val dstHeight = if (size == TargetSize.ORIGINAL) srcHeight else Dimensions.toPx(size.height, scale)
                    // Sample sizes are powers of two. For a 4000x3000 source and a 1000x1000
                    // target, widthSample is 4 and heightSample is 2; FIT picks the larger, 4, and
                    // FILL picks the smaller, 2.
                    val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                    var sampleSize = when (scale) {
                        ScaleMode.FILL -> Math.min(widthSample, heightSample)
                        ScaleMode.FIT -> Math.max(widthSample, heightSample)
                    }
                    if (sampleSize < 1) {
                        sampleSize = 1
                    }
                    options.inSampleSize = sampleSize
                    // The ratios are what is still needed after sampling. For FIT with sample 4:
                    // 1000/1000 = 1.0 and 1000/750 ≈ 1.33, min 1.0, so the decode is exact. For
                    // FILL with sample 2: 0.5 and ≈ 0.667, max ≈ 0.667.
                    val widthRatio = dstWidth / (srcWidth / sampleSize.toDouble())
                    val heightRatio = dstHeight / (srcHeight / sampleSize.toDouble())
                    var multiplier = when (scale) {
                        ScaleMode.FILL -> Math.max(widthRatio, heightRatio)
                        ScaleMode.FIT -> Math.min(widthRatio, heightRatio)
                    }
                    // With inexact size allowed, the decoder never enlarges; a multiplier above
                    // 1.0 is capped at exactly 1.0.
                    if (settings.allowInexactSize && multiplier > 1.0) {
                        multiplier = 1.0
                    }
                    val exact = multiplier == 1.0
                    options.inScaled = !exact
                    if (!exact) {
                        if (multiplier > 1.0) {
                            // The multiplier is expressed as a ratio of two densities, one pinned
                            // at Int.MAX_VALUE, so the integer density fields keep as much
                            // precision as possible.
                            options.inDensity = (Int.MAX_VALUE / multiplier).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * multiplier).roundToInt()
                        }
                    }
                } else {
                    options.inSampleSize = 1
                    options.inScaled = false
                }
                // use closes the buffered source after the decode, whether it succeeds or throws.
                var bitmap = bufferedSource.use {
                    BitmapFactory.decodeStream(SourceInputStream(it, 2), null, options)
                }
                catchingSource.exception?.let { throw it }
                if (bitmap == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                // The bitmap density is set to the display density, so the drawable below is not
                // rescaled again for density.
                bitmap.density = context.resources.displayMetrics.densityDpi
                // Flip and rotate the bitmap to match its EXIF orientation
                if (flipped || degrees > 0) {
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (flipped) {
                        // The flip is applied before the rotation, both about the bitmap centre;
                        // the order matters for tags 5 and 7, which combine the two.
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (degrees > 0) {
                        matrix.postRotate(degrees.toFloat(), centerX, centerY)
                    }
                    val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(rect)
                    // Shifts the transformed bounds back to the origin. For a 200x100 bitmap
                    // rotated 90 degrees about (100, 50), the mapped rect starts at (50, -50), so
                    // it is translated by (-50, 50) into a 100x200 target.
                    if (rect.left != 0.0f || rect.top != 0.0f) {
                        matrix.postTranslate(-rect.left, -rect.top)
                    }
                    val transformed = if (degrees != 90 && degrees != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(transformed).drawBitmap(bitmap, matrix, BitmapPaints.DEFAULT)
                    // The source bitmap is recycled once copied, so only the transformed bitmap
                    // stays referenced.
                    bitmap.recycle()
                    bitmap = transformed
                }
                val drawable = BitmapDrawable(context.resources, bitmap)
                // The second argument is true when the image was sampled or scaled, that is, not
                // decoded at its full source size.
                DecodedImage(drawable, options.inSampleSize > 1 || options.inScaled)
            }
            13 -> {
                val registry = payload as Registry
                do {
                    // The draining flag blocks a nested pass on the same thread (synchronized is
                    // reentrant), and finally clears it even if a callback throws.
                    synchronized(registry.lock) {
                        if (!registry.draining) {
                            registry.draining = true
                            try {
                                val scopes = registry.scopes
                                val content = scopes.content
                                val size = scopes.size
                                var index = 0
                                while (index < size) {
                                    val scope = content[index] as ObservedScope
                                    val changes = scope.changes
                                    // Each scope receives all of its pending changes and then has
                                    // them cleared, so the next pass does not deliver them twice.
                                    changes.forEach { scope.onChanged(it) }
                                    changes.clear()
                                    index++
                                }
                            } finally {
                                registry.draining = false
                            }
                        }
                    }
                } while (registry.drainChanges())
                Unit
            }
            14 -> {
                val launcher = payload as ha.e_2
                ha.LauncherWrapper(launcher.e.create(launcher.a))
            }
            15 -> (payload as Loader<Any?>).load()
            16 -> (payload as Dispatcher).current
            17 -> HelpCenterViewModel.l(payload as HelpCenterViewModel)
            18 -> InboxViewModel.l(payload as InboxViewModel)
            19 -> QuestionState.a(payload as QuestionState)
            20 -> TicketsScreenViewModel.l(payload as TicketRepository)
            21 -> {
                // The two checks run in order: the entry must first have been added, then its
                // lifecycle must not be DESTROYED; either failure throws IllegalStateException
                // with its message.
                val holder = (payload as j3.i_2).h
                check(holder.added) { "You cannot access the NavBackStackEntry's SavedStateHandle until it is added to " + "the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry " + "reaches the CREATED state)." }
                check((holder.lifecycle as N_2).d != A_2.DESTROYED) { "You cannot access the NavBackStackEntry's SavedStateHandle after the " + "NavBackStackEntry is destroyed." }
                val factory = holder.stateHolder.value
                // The handle comes from a SavedStateHolder view model obtained for the owner with
                // the stored factory.
                val provider = ViewModelProviders.create(holder.owner as j3.i_2, factory, 4)
                (provider.get(SavedStateHolder::class) as SavedStateHolder).handle
            }
            22 -> {
                val routeState = payload as LinkRouteState
                // Each argument name maps to itself in braces, for example names id and tab give
                // {id}="{id}" and {tab}="{tab}", and that map is passed to Routes.fill with the
                // route.
                val names = routeState.arguments.map { it.name }
                Routes.fill(routeState.route, names.associateWith { "{$it}" })
            }
            23 -> (payload as LinkScreenViewModel).buildState()
            24 -> {
                (payload as (FilterType, String) -> Any?)(FilterType.Brand, "eyebobs")
                Unit
            }
            25 -> {
                CallCleanup.release(payload as RemoteCall<*>)
                Unit
            }
            26 -> {
                (payload as InternalWebSocket).call!!.cancel()
                Unit
            }
            27 -> (payload as WebController).state
            28 -> (payload as AppTheme)
            else -> {
                val hashed = payload as HashedValue
                val bytes = try {
                    // A value that is not valid Base64 returns a failure straight from invoke,
                    // wrapping the decoder's IllegalArgumentException as the cause.
                    Base64.decode(hashed.hashedValue, 0)
                } catch (e: IllegalArgumentException) {
                    val cause = IllegalArgumentException(
                        "Invalid hashed value! Please provided a hashed payment intent in the correct format!",
                        e,
                    )
                    return Result.failure<Pair<String, String>>(
                        GenericStripeException("invalidHashedValueNotBase64", cause),
                    )
                }
                // The decoded text must split into exactly two parts. For example, "abc:def" gives
                // Pair("abc", "def"), while text with no colon (one part) or with two colons
                // (three parts) gives a format failure.
                val parts = String(bytes, Charsets.UTF_8).split(":")
                if (parts.size != 2) {
                    val cause = IllegalArgumentException(
                        "Invalid hashed value! Please provided a hashed payment intent in the correct format!",
                    )
                    Result.failure<Pair<String, String>>(
                        GenericStripeException("invalidHashedValueIncorrectFormat", cause),
                    )
                } else {
                    Result.success(Pair(parts[0], parts[1]))
                }
            }
        }
    }
}
