/*
 * Collects static helpers on an abstract class whose four abstract members read and set enabled
 * state, visibility and input filters. The largest groups do three jobs. They read length-prefixed
 * fields from a Parcel, where readHeaderSize gives each field's byte count and every reader then
 * moves the position to the field's end. They draw a GraphicsLayer onto a parent canvas. They emit
 * composable UI for phone input, error text, a logout menu and saved payment rows, each tracking
 * argument changes in an int of bit flags and storing a restart block. The rest are byte-order
 * conversions, ASCII case helpers, index checks, database utilities and small builders for payment
 * text and state.
 */
package app.json.nodes

import android.content.Context
import android.database.Cursor
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Typeface
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.text.InputFilter
import android.util.LongSparseArray
import android.view.translation.ViewTranslationResponse

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.ViewModel

import callbacks.BiCallback
import callbacks.Callback
import callbacks.TriCallback

import collections.Formatting
import collections.ListLookup

import com.velrevex.tallatro.R
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.f2_2
import com.google.android.gms.internal.measurement.z1_2

import common.Shared
import compat.IntCompare
import composables.ComposableLambdas
import composeui.FlowState
import composeui.OptionsMenu
import details.DetailLabels
import digits.DigitFilter
import drawscope.CanvasDrawScope
import drawscope.LayerDrawScope
import elements.DisabledSetting
import elements.EnabledSetting
import elements.SessionConfig
import features.DisabledState
import features.FeatureState
import features.RestrictedState
import features.UnrestrictedState
import fontfamily.LoadedFontFamily
import fontfamily.SemanticsBlock
import fonts.FontResources
import forms.FormFieldEntry
import geometry.Bounds
import handlers.LogoutRestart
import handlers.MenuClickHandler
import http.Body
import http.EmptyBody
import http.Endpoint
import icons.PaymentIconContent
import interaction.FocusCollector
import interaction.InteractionSource
import labels.PaymentLabels
import layer.GraphicsLayer
import logging.Logger
import menu.DefaultTexts
import menu.LogoutOption
import menu.ProvidedText
import paybutton.ButtonConfig
import paybutton.ButtonType
import payconfig.PaymentConfig
import phone.CountryDropdown
import phone.FieldColors
import phone.FieldError
import phone.FieldIdentifier
import phone.FocusMoveEffect
import phone.FocusRequestEffect
import phone.PhoneFieldContent
import phone.PhoneFieldRestart
import phone.PhoneFieldSlot
import phone.PhoneNumberController
import phone.PhoneSectionContent
import phone.PhoneSectionRestart
import requests.RequestSpec
import resolvable.JoinedString
import resolvable.ResolvableString
import resolve.ResolvableStrings
import restart.ErrorTextRestart
import room.Database
import room.Query
import runtime.Composer
import runtime.ComposerDefaults
import runtime.MutableState
import runtime.RuntimeFunctions
import runtime.ScopeHolder
import runtime.SharedCode
import saveable.Saveables
import saved.DisplayableSavedPaymentMethod
import saved.RowStyle
import saved.RowStyles
import scatter.LayerSet
import semantics.AccessibilityAction
import semantics.SemanticsActions
import semantics.SemanticsModifiers
import semantics.SemanticsNodeWithBounds
import shared.Coroutines
import shared.ListenableFuture
import shared.Section
import app.payment.CardBrandSwitchMaps
import app.payment.ComposableCallLambda
import sheet.PaymentRowLambda
import sqlite.Connection
import app.text.AnnotatedString
import textbuild.LabelBuilder
import textjoin.IntLabel
import textops.TextChecks
import textops.TextSlices
import theme.AppTheme
import theme.InitialState
import theme.ThemeStyle
import theme.TypographyDefaults
import transactions.TransactionBlock
import transforms.TextReplacement
import translation.ContentCaptureManager
import translation.TranslationHelper
import typefaces.TypefaceWrapper
import unit.Density
import unit.LayoutDirection
import unit.TextUnit
import walletconfig.WalletConfig
import wallets.EmailWalletButton
import wallets.PayWalletButton
import wallets.WalletsState
import workdb.NoBackupApi
import workdb.WorkDatabasePaths

import java.io.File
import java.io.UnsupportedEncodingException
import java.lang.reflect.Modifier as JavaModifier
import java.util.concurrent.ExecutionException

abstract class ParcelUtils {

    abstract fun isEnabled(): Boolean

    abstract fun setEnabled(enabled: Boolean)

    /**
     * Receives the current filters and returns the array to use; whether that is the same array or
     * a new one is up to the subclass.
     */
    abstract fun applyInputFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun setVisible(visible: Boolean)

    companion object {
        const val NONE = 0

        // Draws graphicsLayer onto the canvas of canvasDrawScope, first re-recording its render
        // node when it has no display list. A hardware-accelerated target gets the render node
        // directly. Any other target gets the layer's content drawn again in software, after
        // position, alpha, blend mode, color filter, matrix and clip are applied by hand. When the
        // outer scope already belongs to a layer, graphicsLayer is also registered as that
        // parent's child dependency.
        @JvmStatic
        fun drawLayer(
            canvasDrawScope: CanvasDrawScope,
            graphicsLayer: GraphicsLayer
        ) {
            // Both values are read before anything else, since the recording step and the software
            // path each set draw parameters on scopes of their own.
            val canvas = canvasDrawScope.drawParams().canvas()
            val parentLayer = canvasDrawScope.drawParams().graphicsLayer as GraphicsLayer?

            if (!graphicsLayer.isReleased) {
                graphicsLayer.prepare()
                val nativeImpl = graphicsLayer.impl
                val renderNode = nativeImpl.renderNode
                // Recording runs only when the render node holds no display list, so a layer whose
                // list is still present is replayed without calling its draw block.
                if (!renderNode.hasDisplayList()) {
                    try {
                        val layerDensity = graphicsLayer.density
                        val layerLayoutDirection = graphicsLayer.layoutDirection
                        val lambda = graphicsLayer.drawBlock
                        val childDrawScope = nativeImpl.drawScope
                        val recordingNode = nativeImpl.renderNode
                        val recordingCanvas = recordingNode.beginRecording()
                        try {
                            val canvasHolder = nativeImpl.canvasHolder
                            val jetpackCanvas = canvasHolder.canvas as androidx.compose.ui.graphics.a_2
                            // The holder's canvas is pointed at the recording canvas for the
                            // length of the draw block and put back in the finally below, so later
                            // draws through the holder do not land in the recording.
                            val previousCanvas = jetpackCanvas.a
                            jetpackCanvas.a = recordingCanvas

                            // The child scope's parameters are reset from the layer on each
                            // recording, so the draw block sees the layer's own density,
                            // direction, size and layer rather than whatever the scope held last.
                            val drawParams = childDrawScope.drawParams
                            drawParams.setDensity(layerDensity)
                            drawParams.setLayoutDirection(layerLayoutDirection)
                            drawParams.graphicsLayer = graphicsLayer
                            drawParams.setSize(nativeImpl.size)
                            drawParams.setCanvas(jetpackCanvas)

                            try {
                                lambda.invoke(childDrawScope)
                            } finally {
                                (canvasHolder.canvas as androidx.compose.ui.graphics.a_2).a = previousCanvas
                            }
                        } finally {
                            // endRecording sits in its own finally, so the node leaves recording
                            // mode even when the draw block throws.
                            recordingNode.endRecording()
                        }
                    } catch (e: Throwable) {
                        // A failed recording is ignored; drawing goes on with the old display list.
                    }
                }
                // The calls on canvas before and after drawing come in pairs: r() here and e()
                // near the end run only when shadowElevation is above zero, so both tests must use
                // this same flag.
                val hasElevation = nativeImpl.shadowElevation > 0.0f
                if (hasElevation) {
                    canvas.r()
                }
                val rawCanvas: Canvas = androidx.compose.ui.graphics.b_2.a(canvas)
                // The rest of the method branches on this flag. When it is false, position,
                // blending, matrix and clip are all applied to rawCanvas here instead of by the
                // render node.
                val useHardwareLayer = rawCanvas.isHardwareAccelerated

                if (!useHardwareLayer) {
                    // topLeft and size each pack two 32-bit ints into one Long, with x or width in
                    // the high half and y or height in the low half. For x = 10 and y = 20, the
                    // high half gives left = 10f and the low half gives top = 20f.
                    val topLeft = graphicsLayer.topLeft
                    val left = (topLeft shr 32).toInt().toFloat()
                    val top = (topLeft and 0xffffffffL).toInt().toFloat()
                    val size = graphicsLayer.size
                    val right = left + (size shr 32).toInt()
                    val bottom = top + (size and 0xffffffffL).toInt()

                    val alpha = nativeImpl.alpha
                    val colorFilter = nativeImpl.colorFilter
                    val comp = nativeImpl.blendMode

                    // A plain save is enough only when alpha is at least 1, l_2.a accepts
                    // blendMode with 3, no color filter is set and compositingStrategy is not 1.
                    // Any other combination goes through saveLayer, so the paint's alpha, blend
                    // mode and filter act on the layer's output as a whole.
                    if (!(alpha < 1.0f) && androidx.compose.ui.graphics.l_2.a(comp, 3) && colorFilter == null &&
                        !IntCompare.equal(nativeImpl.compositingStrategy, 1)
                    ) {
                        rawCanvas.save()
                    } else {
                        // The paint is created once, kept on the layer and updated in place on
                        // each draw.
                        var paint = graphicsLayer.softwarePaint
                        if (paint == null) {
                            paint = androidx.compose.ui.graphics.z_2.d()
                            graphicsLayer.softwarePaint = paint
                        }
                        paint.c(alpha)
                        paint.d(comp)
                        paint.f(colorFilter)
                        // The layer bounds run from (left, top) to (left + width, top + height),
                        // all taken from the unpacked topLeft and size.
                        rawCanvas.saveLayer(
                            left, top, right, bottom, paint.a
                        )
                    }
                    rawCanvas.translate(
                        left, top
                    )
                    // The Matrix is allocated once and stored on nativeImpl. getMatrix overwrites
                    // it on every draw, so reusing it carries no values over from the last frame.
                    var matrix = nativeImpl.matrix
                    if (matrix == null) {
                        matrix = Matrix()
                        nativeImpl.matrix = matrix
                    }
                    renderNode.getMatrix(matrix)
                    rawCanvas.concat(matrix)
                }
                // Clipping is done by hand only on the software path with clip set; on a hardware
                // canvas the render node is drawn as it is.
                val shouldUsePathClip = !useHardwareLayer && graphicsLayer.clip
                if (shouldUsePathClip) {
                    canvas.save()
                    // Each of the three outline kinds gets its own call. For H_2, a Path kept on
                    // the layer is rewound and refilled rather than allocated on every frame.
                    when (val outline = graphicsLayer.outline()) {
                        is androidx.compose.ui.graphics.G_2 -> androidx.compose.ui.graphics.r_2.a(
                            canvas,
                            outline.a
                        )
                        is androidx.compose.ui.graphics.H_2 -> {
                            var localPath = graphicsLayer.clipPath
                            if (localPath != null) {
                                localPath.a.rewind()
                            } else {
                                localPath = androidx.compose.ui.graphics.k.a()
                                graphicsLayer.clipPath = localPath
                            }
                            androidx.compose.ui.graphics.K_2.a(
                                localPath,
                                outline.a
                            )
                            canvas.l(
                                localPath,
                                1
                            )
                        }
                        is androidx.compose.ui.graphics.F_2 -> {
                            canvas.l(
                                outline.a,
                                1
                            )
                        }
                    }
                }
                // Registers this layer with the parent's tracker, which is expected to be
                // tracking. The first child goes into dependency, a second one moves both into a
                // new LayerSet, and later ones are added to that set. The layer is then removed
                // from the old set, or cleared from oldDependency. parentLayerUsages grows only
                // when the layer was not found there, so a layer the same parent drew in the
                // previous pass is not counted again.
                if (parentLayer != null) {
                    val tracker = parentLayer.childTracker
                    if (!tracker.tracking) {
                        androidx.compose.ui.graphics.D_2.a("Only add dependencies during a tracking")
                    }
                    val dependencies = tracker.dependencies as LayerSet?
                    if (dependencies != null) {
                        dependencies.add(graphicsLayer)
                    } else if (tracker.dependency != null) {
                        val newDependencies = LayerSet()
                        val single = tracker.dependency as GraphicsLayer
                        newDependencies.add(single)
                        newDependencies.add(graphicsLayer)
                        tracker.dependencies = newDependencies
                        tracker.dependency = null
                    } else {
                        tracker.dependency = graphicsLayer
                    }
                    val oldDependencies = tracker.oldDependencies as LayerSet?
                    val isNewDependency: Boolean
                    if (oldDependencies != null) {
                        isNewDependency = !oldDependencies.remove(graphicsLayer)
                    } else if (tracker.oldDependency !== graphicsLayer) {
                        isNewDependency = true
                    } else {
                        tracker.oldDependency = null
                        isNewDependency = false
                    }
                    if (isNewDependency) {
                        graphicsLayer.parentLayerUsages++
                    }
                }
                // On a software canvas the content is drawn through a LayerDrawScope cached on the
                // layer. Its five draw parameters are saved first and put back in the finally, so
                // the cached scope is left as it was even when drawContent throws.
                if (!androidx.compose.ui.graphics.b_2.a(canvas).isHardwareAccelerated) {
                    var drawCache = graphicsLayer.softwareDrawScope
                    if (drawCache == null) {
                        drawCache = LayerDrawScope()
                        graphicsLayer.softwareDrawScope = drawCache
                    }
                    val layerDensity = graphicsLayer.density
                    val layerLayoutDirection = graphicsLayer.layoutDirection
                    val layerSize = z1_2.N(graphicsLayer.size)
                    val drawParams = drawCache.drawParams

                    val previousDensity = drawParams.density()
                    val previousLayoutDirection = drawParams.layoutDirection()
                    val previousCanvas = drawParams.canvas()
                    val previousSize = drawParams.size()
                    val previousLayer = drawParams.graphicsLayer as GraphicsLayer?

                    drawParams.setDensity(layerDensity)
                    drawParams.setLayoutDirection(layerLayoutDirection)
                    drawParams.setCanvas(canvas)
                    drawParams.setSize(layerSize)
                    drawParams.graphicsLayer = graphicsLayer

                    // canvas.save() here is matched by canvas.p() in the finally, keeping the save
                    // count level whatever drawContent does.
                    canvas.save()
                    try {
                        graphicsLayer.drawContent(drawCache)
                    } finally {
                        canvas.p()
                        drawParams.setDensity(previousDensity)
                        drawParams.setLayoutDirection(previousLayoutDirection)
                        drawParams.setCanvas(previousCanvas)
                        drawParams.setSize(previousSize)
                        drawParams.graphicsLayer = previousLayer
                    }
                } else {
                    // With hardware acceleration, the render node recorded above is drawn in this
                    // single call.
                    androidx.compose.ui.graphics.b_2.a(canvas).drawRenderNode(
                        renderNode
                    )
                }
                // Unwinding runs in reverse order of setup: the clip first, then elevation, then
                // the save or saveLayer made on rawCanvas.
                if (shouldUsePathClip) {
                    canvas.p()
                }
                if (hasElevation) {
                    canvas.e()
                }
                if (!useHardwareLayer) {
                    rawCanvas.restore()
                }
            }
        }

        // Checks that reading stopped exactly at size. The value is compared with the parcel
        // position, so it is an absolute end offset like the one readObjectHeader returns.
        // Stopping short of it or past it throws ParseException with that end in the message.
        @JvmStatic
        fun enforceFullyRead(
            parcel: Parcel,
            size: Int
        ) {
            if (parcel.dataPosition() != size) {
                throw ParseException(
                    IntLabel.prefixed(
                        size,
                        "Overread allowed size end="
                    ),
                    parcel
                )
            }
        }

        // Reads an object header and returns the absolute position where the object ends, end =
        // start + size. A negative or very large size makes end wrap below start or pass dataSize,
        // and either throws. For start 40 and size 100 in a 120-byte parcel, end 140 exceeds 120
        // and is rejected.
        @JvmStatic
        fun readObjectHeader(parcel: Parcel): Int {
            val header = parcel.readInt()
            val headerSize = readHeaderSize(parcel, header)
            // The start is taken after readHeaderSize, so a size sent as a separate int is not
            // counted inside the object.
            val start = parcel.dataPosition()
            // The low 16 bits of an object header hold a fixed id.
            if (header.toChar() != '\u4f45') {
                val headerHex = Integer.toHexString(header)
                throw ParseException(
                    "Expected object header. Got 0x$headerHex",
                    parcel
                )
            }
            val end = start + headerSize
            if (end < start || end > parcel.dataSize()) {
                throw ParseException(
                    SharedCode.describeTwo(
                        start,
                        end,
                        "Size read is invalid start=",
                        " end="
                    ),
                    parcel
                )
            }
            return end
        }

        // A boolean field must declare exactly 4 bytes, and any non-zero int reads as true.
        @JvmStatic
        fun readBoolean(
            parcel: Parcel,
            param: Int
        ): Boolean {
            validateSizeField(parcel, param, 4)
            return parcel.readInt() != 0
        }

        // The variable-length readers below share one pattern. Each takes the declared size,
        // remembers the position and returns null for a size of 0. Otherwise it reads with the
        // Parcel's own method and then jumps to start + size. The jump keeps the next header
        // aligned even when the typed read used fewer or more bytes than declared.
        @JvmStatic
        fun readByteArray(parcel: Parcel, param: Int): ByteArray? {
            val headerSize = readHeaderSize(parcel, param)
            val dataPosition = parcel.dataPosition()
            if (headerSize == 0) {
                return null
            }
            val byteArray = parcel.createByteArray()
            parcel.setDataPosition(dataPosition + headerSize)
            return byteArray
        }

        // The payload is a count followed by that many byte arrays. createByteArray can give null
        // for an element, so the element type is nullable.
        @JvmStatic
        fun readByteArrayArray(parcel: Parcel, param: Int): Array<ByteArray?>? {
            val arraySize = readHeaderSize(parcel, param)
            val dataStart = parcel.dataPosition()
            if (arraySize == 0) {
                return null
            }
            val count = parcel.readInt()
            val byteArrays = arrayOfNulls<ByteArray>(count)
            for (i in 0..<count) {
                byteArrays[i] = parcel.createByteArray()
            }
            parcel.setDataPosition(dataStart + arraySize)
            return byteArrays
        }

        // Same size-then-jump pattern as readByteArray; the local named intArray holds the start
        // position, not data.
        @JvmStatic
        fun readIntArray(parcel: Parcel, param: Int): IntArray? {
            val arraySize = readHeaderSize(parcel, param)
            val intArray = parcel.dataPosition()
            if (arraySize == 0) {
                return null
            }
            val createIntArray = parcel.createIntArray()
            parcel.setDataPosition(intArray + arraySize)
            return createIntArray
        }

        // Floats share the 4-byte size rule with ints and booleans.
        @JvmStatic
        fun readFloat(parcel: Parcel, param: Int): Float {
            validateSizeField(parcel, param, 4)
            return parcel.readFloat()
        }

        // A long field must declare exactly 8 bytes, otherwise validateSizeField throws before
        // anything is read.
        @JvmStatic
        fun readLong(parcel: Parcel, param: Int): Long {
            validateSizeField(parcel, param, 8)
            return parcel.readLong()
        }

        // A size of 0 marks a null Bundle. Otherwise readBundle reads it and the position moves to
        // the declared end, however much the Bundle itself consumed.
        @JvmStatic
        fun readBundle(parcel: Parcel, param: Int): Bundle? {
            val size = readHeaderSize(parcel, param)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val result = parcel.readBundle()
            parcel.setDataPosition(dataPosition + size)
            return result
        }

        // param2 builds the object from the parcel in place. The jump to start + size afterwards
        // keeps a creator that reads too little or too much from shifting the fields that follow.
        @JvmStatic
        fun <T : Parcelable> readParcelable(
            parcel: Parcel,
            param: Int,
            param2: Parcelable.Creator<T>
        ): T? {
            val size = readHeaderSize(parcel, param)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            } else {
                val result = param2.createFromParcel(parcel)
                parcel.setDataPosition(dataPosition + size)
                return result
            }
        }

        // header is the field header int already read from the parcel. When its upper 16 bits are
        // all ones, the real size is read from the next int; otherwise those bits are the size.
        // For header 0x00080002 the result is 8 and nothing more is read, while 0xFFFF0002
        // consumes one more int.
        @JvmStatic
        fun readHeaderSize(param: Parcel, header: Int): Int {
            // Sizes that do not fit in the upper 16 bits follow as a separate int.
            return if (header and -65536 != -65536) {
                header shr 16 and '\uffff'.code
            } else {
                param.readInt()
            }
        }

        // Moves past a field without interpreting it. The size comes from readHeaderSize, so a
        // long-form header also consumes its separate size int before the jump.
        @JvmStatic
        fun skipField(parcel: Parcel, field: Int) {
            val fieldSize = readHeaderSize(parcel, field)
            parcel.setDataPosition(parcel.dataPosition() + fieldSize)
        }

        // An int field must declare a size of exactly 4, checked before the value is read.
        @JvmStatic
        fun readInt(parcel: Parcel, param: Int): Int {
            validateSizeField(parcel, param, 4)
            return parcel.readInt()
        }

        // A size of 0 returns null without touching the binder slot; otherwise readStrongBinder
        // reads the binder, followed by the usual jump to the field end.
        @JvmStatic
        fun readStrongBinder(parcel: Parcel, param: Int): IBinder? {
            val size = readHeaderSize(parcel, param)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val binder = parcel.readStrongBinder()
            parcel.setDataPosition(dataPosition + size)
            return binder
        }

        // The parameter named str is the field header int, not text; it goes to readHeaderSize
        // like param does in the other readers.
        @JvmStatic
        fun readString(
            invoker: Parcel,
            str: Int
        ): String? {
            val size = readHeaderSize(invoker, str)
            val dataPosition = invoker.dataPosition()
            if (size == 0) {
                return null
            }
            val string = invoker.readString()
            invoker.setDataPosition(dataPosition + size)
            return string
        }

        // Same pattern, with createStringArray reading the string count and the strings.
        @JvmStatic
        fun readStringArray(parcel: Parcel, param: Int): Array<String>? {
            val size = readHeaderSize(parcel, param)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val stringArray = parcel.createStringArray()
            parcel.setDataPosition(dataPosition + size)
            return stringArray
        }

        // Identical to readStringArray except that the strings come back in an ArrayList.
        @JvmStatic
        fun readStringArrayList(parcel: Parcel, param: Int): ArrayList<String>? {
            val size = readHeaderSize(parcel, param)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val stringArrayList = parcel.createStringArrayList()
            parcel.setDataPosition(dataPosition + size)
            return stringArrayList
        }

        // creator builds each element. readTypedArray and readTypedArrayList differ only in
        // returning an array or an ArrayList.
        @JvmStatic
        fun <T> readTypedArray(
            source: Parcel,
            param: Int,
            creator: Parcelable.Creator<T>
        ): Array<T>? {
            val size = readHeaderSize(source, param)
            val dataPosition = source.dataPosition()
            if (size == 0) {
                return null
            }
            val result =
                source.createTypedArray(creator)
            source.setDataPosition(dataPosition + size)
            return result
        }

        @JvmStatic
        fun <T> readTypedArrayList(
            parcel: Parcel,
            param: Int,
            param2: Parcelable.Creator<T>
        ): ArrayList<T>? {
            val size = readHeaderSize(parcel, param)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val typedArrayList = parcel.createTypedArrayList(param2)
            parcel.setDataPosition(dataPosition + size)
            return typedArrayList
        }

        // Plain equality of two ints, with no tolerance or special cases.
        @JvmStatic
        fun intsEqual(
            left: Int,
            right: Int
        ): Boolean {
            return left == right
        }

        // Compares an already known size with expected. On a mismatch it builds the message from
        // expected, size and size in hex, then throws ParseException carrying the parcel.
        @JvmStatic
        fun validateSize(
            parcel: Parcel,
            size: Int,
            expected: Int
        ) {
            if (size != expected) {
                val sizeHex = Integer.toHexString(size)
                val message = SharedCode.appendAndFinish(
                    LabelBuilder.start("Expected size ", " got ", " (0x", expected, size),
                    sizeHex,
                    ")"
                )
                throw ParseException(message, parcel)
            }
        }

        // Reads the field size from its header and requires it to equal param2, the fixed width of
        // the value about to be read: 4 or 8 in the readers above. A mismatched field is rejected
        // before its bytes are taken as a number.
        @JvmStatic
        fun validateSizeField(
            parcel: Parcel,
            param: Int,
            param2: Int
        ) {
            val readHeaderSize = readHeaderSize(parcel, param)
            if (readHeaderSize != param2) {
                val headerSizeHex = Integer.toHexString(readHeaderSize)
                val message = SharedCode.appendAndFinish(
                    LabelBuilder.start("Expected size ", " got ", " (0x", param2, readHeaderSize),
                    headerSizeHex,
                    ")"
                )
                throw ParseException(message, parcel)
            }
        }

        // Builds mandate text as a ResolvableString that is resolved later. isLinkFlow picks which
        // of two authorization URLs replaces the <terms> and </terms> markers, turning the marked
        // words into a link. The continue mandate, without merchantName, is used only when
        // isSaving and showMerchantSpecificText are both false; every other case uses the save
        // mandate with merchantName.
        @JvmStatic
        fun buildAchMandate(
            merchantName: String,
            showMicrodepositDisclaimer: Boolean,
            isSaving: Boolean,
            isLinkFlow: Boolean,
            showMerchantSpecificText: Boolean,
        ): ResolvableString {
            val authorizationUrl = when (isLinkFlow) {
                true -> "https://link.com/terms/ach-authorization"
                false -> "https://stripe.com/ach-payments/authorization"
            }

            val badgeTextArgs = listOf(
                TextReplacement("<terms>", SharedCode.concatThree("<a href=\"", authorizationUrl, "\">")),
                TextReplacement("</terms>", "</a>")
            )

            var mandateText: ResolvableString =
                if (!isSaving && !showMerchantSpecificText) {
                    ResolvableStrings.resolvableString(
                        R.string.stripe_paymentsheet_ach_continue_mandate,
                        arrayOf<Any?>(),
                        badgeTextArgs
                    )
                } else {
                    ResolvableStrings.resolvableString(
                        R.string.stripe_paymentsheet_ach_save_mandate,
                        arrayOf<Any?>(merchantName),
                        badgeTextArgs
                    )
                }

            // When showMicrodepositDisclaimer is true, the disclaimer comes first. The result is
            // disclaimer + " " + mandate, built as two nested JoinedString values.
            val microdepositText =
                if (showMicrodepositDisclaimer) {
                    ResolvableStrings.resolvableString(
                        R.string.stripe_paymentsheet_microdeposit,
                        arrayOf<Any?>(merchantName),
                        emptyList<Any>()
                    )
                } else {
                    null
                }
            if (microdepositText != null) {
                val space = ResolvableStrings.staticString(" ")
                val prefix = JoinedString(microdepositText, space)
                mandateText = JoinedString(prefix, mandateText)
            }

            return mandateText
        }

        // Creates modelClass by reflection through its declared no-argument constructor. A missing
        // constructor, a non-public one, an InstantiationException or an IllegalAccessException
        // all end in a RuntimeException naming the class. The cast to ViewModel expects the class
        // to extend it.
        @JvmStatic
        fun createViewModel(
            modelClass: Class<*>
        ): ViewModel {
            val constructor = try {
                modelClass.getDeclaredConstructor()
            } catch (exception: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", exception)
            }
            if (!JavaModifier.isPublic(constructor.modifiers)) {
                throw RuntimeException("Cannot create an instance of $modelClass")
            }
            return try {
                constructor.newInstance() as ViewModel
            } catch (exception: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", exception)
            } catch (exception: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", exception)
            }
        }

        // Pushes translated text back into semantics nodes. Each response key is a node id,
        // narrowed to Int to look up the current node, and the text is delivered through that
        // node's setTextSubstitution action. A missing response, text value, node, action or
        // action lambda skips that entry without error, and the lambda's Boolean result is not
        // used.
        @JvmStatic
        fun applyTranslationResponses(
            parentViewNode: ContentCaptureManager,
            sparseArray: LongSparseArray<ViewTranslationResponse>
        ) {
            val size = sparseArray.size()
            for (i in 0..<size) {
                val key = sparseArray.keyAt(i)
                val value = sparseArray.get(key)
                if (value != null) {
                    val text = TranslationHelper.getTextValue(value)?.text
                    if (text != null) {
                        val nodeWithBounds = parentViewNode.currentSemanticsNodes().get(key.toInt()) as SemanticsNodeWithBounds?
                        val node = nodeWithBounds?.node
                        if (node != null) {
                            val action = node.config.props.get(SemanticsActions.setTextSubstitution) as AccessibilityAction<*>?
                            if (action != null) {
                                @Suppress("UNCHECKED_CAST")
                                val function = action.action as Function1<AnnotatedString, Boolean>?
                                if (function != null) {
                                    function.invoke(AnnotatedString(text.toString()))
                                }
                            }
                        }
                    }
                }
            }
        }

        // Returns a MutableState created as false and kept in a composer slot, so the same
        // instance comes back on later passes. It also launches a FocusCollector effect keyed on
        // interactionSource. The effect object is rebuilt when the low bits of changed mark
        // interactionSource: changed = 4 forces a rebuild, and changed = 0 leaves it to
        // impl.g(interactionSource). changed = 2 prevents a rebuild unless the slot is empty.
        @JvmStatic
        fun rememberFocusedState(
            interactionSource: InteractionSource,
            composer: Composer,
            changed: Int
        ): MutableState<*> {
            val impl = composer as ComposerImpl
            var cachedState = impl.T()
            val empty = ComposerDefaults.empty
            if (cachedState === empty) {
                cachedState = RuntimeFunctions.mutableStateOf(false)
                impl.q0(cachedState)
            }
            val mutableState = cachedState as MutableState<*>
            val shouldLaunch = ((changed and 0xe) xor 6) > 4 && impl.g(interactionSource) || (changed and 6) == 4
            var effect = impl.T()
            if (shouldLaunch || effect === empty) {
                effect = FocusCollector(interactionSource, mutableState, null)
                impl.q0(effect)
            }
            RuntimeFunctions.launchedEffect(impl, interactionSource, effect as BiCallback)
            return mutableState
        }

        // Builds an androidx.compose.material.v0_2 from three Long colors and values derived from
        // them. Bits 1, 2 and 4 of defaults swap checkedColor, uncheckedColor and checkmarkColor
        // for values read from the g0_2 object behind i0_2.a. Two more values come from f() of
        // that object and from checked, each passed to Color.b with 0.38f. A new v0_2 is stored
        // only when one of the five impl.f results is true or the slot is empty; otherwise the
        // stored object is returned.
        @JvmStatic
        fun rememberTextFieldColors(
            checkedColor: Long,
            uncheckedColor: Long,
            checkmarkColor: Long,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ): androidx.compose.material.v0_2 {
            var checked = checkedColor
            var unchecked = uncheckedColor
            var checkmark = checkmarkColor
            if ((defaults and 1) != 0) {
                val colorsLocal = androidx.compose.material.i0_2.a
                checked = ((composer as ComposerImpl).k(colorsLocal) as androidx.compose.material.g0_2).i()
            }
            if ((defaults and 2) != 0) {
                val colorsLocal = androidx.compose.material.i0_2.a
                unchecked = Color.b(((composer as ComposerImpl).k(colorsLocal) as androidx.compose.material.g0_2).f(), 0.6f)
            }
            if ((defaults and 4) != 0) {
                val colorsLocal = androidx.compose.material.i0_2.a
                checkmark = ((composer as ComposerImpl).k(colorsLocal) as androidx.compose.material.g0_2).j()
            }
            val colorsLocal = androidx.compose.material.i0_2.a
            val impl = composer as ComposerImpl
            val onSurface = (impl.k(colorsLocal) as androidx.compose.material.g0_2).f()
            val contentColorLocal = androidx.compose.material.p0_2.a
            val contentColor = (impl.k(contentColorLocal) as Color).j()
            if ((impl.k(colorsLocal) as androidx.compose.material.g0_2).k()) {
                ColorKt.luminance_8_81llA(contentColor)
            } else {
                ColorKt.luminance_8_81llA(contentColor)
            }
            val disabledColor = Color.b(onSurface, 0.38f)
            val contentColor2 = (impl.k(contentColorLocal) as Color).j()
            if ((impl.k(colorsLocal) as androidx.compose.material.g0_2).k()) {
                ColorKt.luminance_8_81llA(contentColor2)
            } else {
                ColorKt.luminance_8_81llA(contentColor2)
            }
            val disabledCheckedColor = Color.b(checked, 0.38f)
            val invalid = impl.f(checked) or impl.f(unchecked) or impl.f(checkmark) or
                impl.f(disabledColor) or impl.f(disabledCheckedColor)
            var colors = impl.T()
            if (invalid || colors === ComposerDefaults.empty) {
                val transparentCheckmark = Color.b(checkmark, 0.0f)
                val transparentChecked = Color.b(checked, 0.0f)
                val transparentDisabled = Color.b(disabledColor, 0.0f)
                val newColors = androidx.compose.material.v0_2(
                    checkmark,
                    transparentCheckmark,
                    checked,
                    transparentChecked,
                    disabledColor,
                    transparentDisabled,
                    disabledCheckedColor,
                    checked,
                    unchecked,
                    disabledColor,
                    disabledCheckedColor
                )
                impl.q0(newColors)
                colors = newColors
            }
            return colors as androidx.compose.material.v0_2
        }

        // Waits on a future that must already be done and discards its result; a future that is
        // not done fails the check with IllegalStateException before any wait. An interrupt during
        // get() is remembered and the call retried. The interrupt flag is set again before
        // returning or rethrowing, so callers still see it. Any other Throwable from get(), such
        // as ExecutionException, is rethrown unchanged.
        @JvmStatic
        @Throws(ExecutionException::class)
        fun getUninterruptibly(future: ListenableFuture) {
            check(
                future.isDone
            ) { Formatting.lenientFormat("Future was expected to be done: %s", future) }
            var interrupted = false
            while (true) {
                try {
                    future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                    continue
                } catch (e: Throwable) {
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    throw e
                }
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                return
            }
        }

        // Reads four bytes from offset, lowest byte first. Each byte is masked with 255 so a
        // negative byte does not spread sign bits into the higher ones. Bytes 0x78, 0x56, 0x34,
        // 0x12 give 0x12345678, and offset + 3 must lie inside bytes.
        @JvmStatic
        fun readIntLittleEndian(
            offset: Int,
            bytes: ByteArray
        ): Int {
            return bytes[offset].toInt() and 255 or (
                    (bytes[offset + 1].toInt() and 255) shl 8) or
                ((bytes[offset + 2].toInt() and 255) shl 16) or
                ((bytes[offset + 3].toInt() and 255) shl 24)
        }

        // The int at offset is the low half and the one at offset + 4 is the high half. Both are
        // masked to 32 bits before combining, since a low int of -1 would otherwise sign-extend to
        // all ones and wipe out the high half.
        @JvmStatic
        fun readLongLittleEndian(
            offset: Int,
            bytes: ByteArray
        ): Long {
            val intLittleEndian1 = readIntLittleEndian(offset, bytes)
            val intLittleEndian2 = (readIntLittleEndian(offset + 4, bytes).toLong())
            return (intLittleEndian2 and 4294967295L) shl 32 or (
                    (intLittleEndian1.toLong() and 4294967295L)
                    )
        }

        // Writes the lowest byte first, with toByte keeping only the low 8 bits of each shift. The
        // argument order array, value, offset differs from writeLongLittleEndian's offset, value,
        // array.
        @JvmStatic
        fun writeIntLittleEndian(
            array: ByteArray,
            value: Int,
            offset: Int
        ) {
            array[offset] = value.toByte()
            array[offset + 1] = (value ushr 8).toByte()
            array[offset + 2] = (value ushr 16).toByte()
            array[offset + 3] = (value ushr 24).toByte()
        }

        // Splits value into its low and high 32 bits and writes the low half first, so
        // readLongLittleEndian at the same offset gives value back.
        @JvmStatic
        fun writeLongLittleEndian(
            offset: Int, value: Long, array: ByteArray
        ) {
            val longHigh = (value ushr 32).toInt()
            val longLow = (value and 4294967295L).toInt()
            writeIntLittleEndian(array, longLow, offset)
            writeIntLittleEndian(array, longHigh, offset + 4)
        }

        // Reads four bytes, highest first. Only the first byte goes unmasked, because shifting it
        // left by 24 pushes its sign-extended bits out of the int. Bytes 0x12, 0x34, 0x56, 0x78
        // give 0x12345678, and 0xFF, 0, 0, 1 give -16777215.
        @JvmStatic
        fun readIntBigEndian(offset: Int, source: ByteArray): Int {
            return (
                ((source[offset].toInt() shl 24)) or
                (((source[offset + 1].toInt()) and 255) shl 16)
            ) or (
                ((source[offset + 2].toInt()) and 255) shl 8
            ) or ((source[offset + 3].toInt() and 255))
        }

        // Inverse of readIntBigEndian, though its argument order is array, value, offset rather
        // than the reader's offset, source.
        @JvmStatic
        fun writeIntBigEndian(array: ByteArray, value: Int, offset: Int) {
            array[offset] = (value ushr 24).toByte()    // High byte
            array[offset + 1] = (value ushr 16).toByte()
            array[offset + 2] = (value ushr 8).toByte()
            array[offset + 3] = value.toByte()          // Low byte
        }

        // Writes the high 32 bits first and then the low, giving the 8-byte big-endian form;
        // offset comes first here, unlike in writeIntBigEndian.
        @JvmStatic
        fun writeLongBigEndian(offset: Int, inputLong: Long, array: ByteArray) {
            val longHigh = (inputLong ushr 32).toInt()
            val longLow = (inputLong and 4294967295L).toInt()

            writeIntBigEndian(array, longHigh, offset)
            writeIntBigEndian(array, longLow, offset + 4)
        }

        // Upper-cases only a to z and leaves every other char, including non-ASCII letters, as it
        // is. The scan stops at the first lowercase ASCII letter and copies the string only then,
        // converting from that index on; a string with none comes back as the same instance.
        // Flipping bit 32 turns 'a' (97) into 'A' (65), so "x1y" becomes "X1Y".
        @JvmStatic
        fun toUpperCaseAscii(str: String): String {
            val length = str.length
            for (i in 0 until length) {
                val charAtIndex = str[i]
                if (charAtIndex >= 'a' && charAtIndex <= 'z') {
                    val charArray = str.toCharArray()
                    for (j in i until length) {
                        val c = charArray[j]
                        if (c >= 'a' && c <= 'z') {
                            charArray[j] = (c.code xor 32).toChar()
                        }
                    }
                    return String(charArray)
                }
            }
            return str
        }

        // Mirror of toUpperCaseAscii for A to Z: bit 32 turns 'A' (65) into 'a' (97), and a string
        // without uppercase ASCII comes back as the same instance.
        @JvmStatic
        fun toLowerCaseAscii(str: String): String {
            val length = str.length
            for (i in 0 until length) {
                val charAtIndex = str[i]
                if (charAtIndex >= 'A' && charAtIndex <= 'Z') {
                    val charArray = str.toCharArray()
                    for (j in i until length) {
                        val c = charArray[j]
                        if (c >= 'A' && c <= 'Z') {
                            charArray[j] = (c.code xor 32).toChar()
                        }
                    }
                    return String(charArray)
                }
            }
            return str
        }

        // Moves the androidx.work.workdb database from the regular database directory into the
        // directory NoBackupApi gives. Nothing happens unless the old main file exists. The move
        // covers the main file and one companion file per suffix in WorkDatabasePaths.extraFiles,
        // each renamed to the same suffix on the new path. A target that already exists is logged
        // as a warning before the rename is tried.
        @JvmStatic
        fun migrateWorkDatabase(context: Context) {
            val oldDatabasePath: File = context.getDatabasePath("androidx.work.workdb")
            if (oldDatabasePath.exists()) {
                Logger.get()
                val databasePath = context.getDatabasePath("androidx.work.workdb")
                val newDatabase = File(NoBackupApi.INSTANCE.noBackupDir(context), "androidx.work.workdb")

                // The main pair is added after the suffixed ones, so the map's insertion order
                // moves every companion file before the main database file.
                val migrationPaths = WorkDatabasePaths.extraFiles.associate { suffix ->
                    File(databasePath.path + suffix) to File(newDatabase.path + suffix)
                } + Pair(databasePath, newDatabase)

                for ((oldFile, newFile) in migrationPaths) {
                    if (oldFile.exists()) {
                        if (newFile.exists()) {
                            Logger.get().warning(WorkDatabasePaths.TAG, "Over-writing contents of $newFile")
                        }
                        oldFile.renameTo(newFile)
                        Logger.get()
                    }
                }
            }
        }

        // Lists every trigger name in sqlite_master, then passes a DROP TRIGGER IF EXISTS
        // statement to f2_2.Y for each name that starts with room_fts_content_sync_. The names are
        // gathered into a list, and use closes the statement before any drop, so the schema is not
        // changed while it is still being iterated.
        @JvmStatic
        fun dropFtsSyncTriggers(connection: Connection) {
            val triggerNames = buildList {
                connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { statement ->
                    while (statement.step()) {
                        add(statement.getText(0))
                    }
                }
            }
            for (triggerName in triggerNames) {
                if (TextChecks.startsWith(triggerName, "room_fts_content_sync_", false)) {
                    f2_2.Y(connection, "DROP TRIGGER IF EXISTS $triggerName")
                }
            }
        }

        // Runs function1 in a TransactionBlock on db and blocks the calling thread in
        // Coroutines.runBlocking until it finishes, returning its result. The two db assertions
        // run before any blocking starts. isReadOnly and inTransaction are passed to
        // TransactionBlock unchanged.
        @JvmStatic
        fun performTransaction(
            db: Database,
            isReadOnly: Boolean,
            inTransaction: Boolean,
            function1: Function1<*, *>
        ): Any? {
            db.assertNotMainThread()
            db.assertNotSuspendingTransaction()
            return Coroutines.runBlocking(TransactionBlock(null, function1, db, inTransaction, isReadOnly))
        }

        // Runs query on the writable database from db's open helper, after the same two assertions
        // as performTransaction. It returns the Cursor still open, so the caller must close it.
        @JvmStatic
        fun queryDatabase(db: Database, query: Query): Cursor {
            db.assertNotMainThread()
            db.assertNotSuspendingTransaction()
            val result = db.openHelper()
                .writableDatabase()
                .query(query)
            return result
        }

        // Compares two strings of equal length char by char; the same instance returns true at
        // once, and a length difference returns false. For an unequal pair, (c or 32) - 97 maps
        // both 'A' (65) and 'a' (97) to 0, and 'Z' and 'z' to 25. The pair matches only when both
        // give the same value below 26, so '[' (91) gives 26 and fails.
        @JvmStatic
        fun equalsIgnoreCase(str: String, str2: String): Boolean {
            val length = str.length
            if (str === str2) return true
            if (length != str2.length) return false
            for (i in 0 until length) {
                val charAt = str[i]
                val charAt2 = str2[i]
                if (charAt != charAt2) {
                    // Only ASCII letters are matched regardless of case.
                    val letterIndex = ((charAt.code or 32) - 97).toChar()
                    if (letterIndex >= '\u001a' ||
                        letterIndex != (((charAt2.code or 32) - 97).toChar())) {
                        return false
                    }
                }
            }
            return true
        }

        // All four edges count as inside, so for bounds from 0 to 10 on both axes the point (10,
        // 10) is contained.
        @JvmStatic
        fun containsPoint(bounds: Bounds, x: Float, y: Float): Boolean {
            val left = bounds.left
            return x <= bounds.right &&
                left <= x &&
                y <= bounds.bottom &&
                bounds.top <= y
        }

        // Builds the wallet row state, or returns null when neither button exists. An email button
        // appears only when isNotOriginal is true, with displayText or DefaultTexts.none; null
        // counts as false. The pay button is built from eligibleBrands and eligibilityData but
        // dropped when enabled is false. Without eligibilityData it is disabled and has no
        // ButtonConfig.
        @JvmStatic
        fun buildPaymentOptions(
            isNotOriginal: Boolean?,
            displayText: String?,
            enabled: Boolean,
            eligibleBrands: PaymentConfig?,
            hasBrandChoice: Boolean,
            allBrands: List<*>,
            eligibilityData: WalletConfig?,
            onFocus: Callback,
            onClearFocus: Callback,
            isError: Boolean
        ): WalletsState? {
            var walletsState: WalletsState? = null
            val emailButton = if (isNotOriginal == true) {
                EmailWalletButton(if (displayText != null) ProvidedText(displayText) else DefaultTexts.none)
            } else {
                null
            }
            val walletEnabled = if (eligibilityData != null) eligibilityData.enabled else false
            val buttonConfig = if (eligibilityData != null) {
                val options = eligibilityData.buttonOptions
                val required = options.required
                // Only the first two ordinals of the size enum are mapped, 0 to ButtonType.Min and
                // 1 to ButtonType.Full; any other ordinal throws NoWhenBranchMatchedException.
                val type = when (options.size.ordinal) {
                    0 -> ButtonType.Min
                    1 -> ButtonType.Full
                    else -> throw NoWhenBranchMatchedException()
                }
                ButtonConfig(required, type, options.extra)
            } else {
                null
            }
            var payButton: PayWalletButton? = PayWalletButton(eligibleBrands, walletEnabled, buttonConfig)
            if (!enabled) {
                payButton = null
            }
            if (emailButton != null || payButton != null) {
                // The divider string depends on what ListLookup.elementOrNull gives for allBrands
                // and on isError. "card" without error gives or_pay_with_card, null without error
                // gives or_pay_using, and "card" with error gives or_use_a_card. Every other case,
                // such as another brand string or null with an error, gives or_use.
                val firstBrand = ListLookup.elementOrNull(allBrands)
                val num: Int = if (firstBrand == "card" && !isError) {
                    R.string.stripe_paymentsheet_or_pay_with_card
                } else if (ListLookup.elementOrNull(allBrands) == null && !isError) {
                    R.string.stripe_paymentsheet_or_pay_using
                } else if (ListLookup.elementOrNull(allBrands) == "card" && isError) {
                    R.string.stripe_paymentsheet_or_use_a_card
                } else {
                    R.string.stripe_paymentsheet_or_use
                }
                walletsState = WalletsState(emailButton, payButton, hasBrandChoice, num, onFocus, onClearFocus)
            }
            return walletsState
        }

        // The payload is a count followed by that many ints, boxed into an ArrayList. As with the
        // other readers, a size of 0 gives null, and the position then jumps to the field end.
        @JvmStatic
        fun readIntegerList(parcel: Parcel, param: Int): ArrayList<Int>? {
            val size = readHeaderSize(parcel, param)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val list = ArrayList<Int>()
            val count = parcel.readInt()
            for (i in 0..<count) {
                list.add(parcel.readInt())
            }
            parcel.setDataPosition(dataPosition + size)
            return list
        }

        // Encodes input with the named charset after Shared.notNull and Shared.notEmpty check the
        // arguments. A charset name that is not supported falls back to the platform default
        // charset instead of throwing.
        @JvmStatic
        fun toBytes(input: String?, charset: String?): ByteArray {
            Shared.notNull(input, "Input")
            Shared.notEmpty(charset, "Charset")
            return try {
                (input as java.lang.String).getBytes(charset)
            } catch (e: UnsupportedEncodingException) {
                (input as java.lang.String).bytes
            }
        }

        // Treats packed as two floats, the first in the high 32 bits and the second in the low 32,
        // as packFloats lays them out. It halves each one and packs them again. The low bits are
        // masked before the or, since a negative float's sign would otherwise extend through the
        // high half; packFloats(4f, 10f) becomes packFloats(2f, 5f).
        @JvmStatic
        fun halvePackedFloats(packed: Long): Long {
            val first = Float.fromBits((packed shr 32).toInt()) / 2.0f
            val second = Float.fromBits((packed and 0xffffffffL).toInt()) / 2.0f
            val high = first.toRawBits().toLong()
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        // Shows CountryDropdown for controller's countryDropdownController. changed carries the
        // caller's flags in three bits per argument from bit 1: controller in 0xe and enabled in
        // 0x70. When a slot's bits are zero, the result of impl.i or impl.h puts 4 for true or 2
        // for false into that slot.
        @JvmStatic
        fun countryDropdown(controller: PhoneNumberController, enabled: Boolean, composer: Composer, changed: Int) {
            val impl = composer as ComposerImpl
            impl.h0(-1587728102)
            var dirty = if ((changed and 6) == 0) {
                (if (impl.i(controller)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (impl.h(enabled)) 32 else 16
            }
            // 0x13 keeps bit 0 and the lowest bit of each argument slot. 18 is 2 + 16, the value
            // when both slots hold 2 and bit 0 is clear. Only then, with impl.I() true, does it
            // call impl.Z() instead of showing the dropdown.
            if ((dirty and 0x13) == 18 && impl.I()) {
                impl.Z()
            } else {
                // dirty and 0x70 forwards enabled's bits unchanged, since enabled is also
                // CountryDropdown.show's second argument, and 0x180 fills the third slot with
                // fixed bits.
                CountryDropdown.show(
                    controller.countryDropdownController,
                    enabled,
                    androidx.compose.foundation.layout.c_2.K(Modifier, 11.7f, 0.0f, 8.0f, 0.0f, 10),
                    false,
                    impl,
                    dirty and 0x70 or 0x180
                )
            }
            // When impl.v() gives a non-null scope, its block is set to a lambda carrying the
            // arguments as received and changed rather than dirty.
            val scope = impl.v()
            if (scope != null) {
                scope.block = ComposableCallLambda(controller, enabled, changed, 5)
            }
        }

        // Shows error as text styled from the theme, with a semantics modifier added. Three values
        // are kept in composer slots. The first is a Typeface, rebuilt when typography changes or
        // the slot is empty, loaded from typography.fontFamily as a font resource, and
        // Typeface.DEFAULT when there is none or loading gives null. The second is a font size,
        // base smallFontSize times fontSizeMultiplier converted with density.toSp. The third is a
        // SemanticsBlock(4) built once.
        @JvmStatic
        fun errorText(error: String, modifier: Modifier, composer: Composer, changed: Int) {
            val impl = composer as ComposerImpl
            impl.h0(228805126)
            var dirty = if ((changed and 6) == 0) {
                (if (impl.g(error)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (impl.g(modifier)) 32 else 16
            }
            if ((dirty and 0x13) == 18 && impl.I()) {
                impl.Z()
            } else {
                val context = impl.k(AndroidCompositionLocals_androidKt.b) as Context
                val density = impl.k(androidx.compose.ui.platform.m0_2.h) as Density
                val typography = AppTheme.typography(impl)
                // Every impl.f0 call in this function is followed by impl.r(false) before the next
                // one, and a value added here should keep that same pairing.
                impl.f0(72788359)
                val typographyChanged = impl.g(typography)
                var cachedTypeface = impl.T()
                val empty = ComposerDefaults.empty
                if (typographyChanged || cachedTypeface === empty) {
                    val fontRes = typography.fontFamily
                    var loaded: Typeface? = null
                    if (fontRes != null) {
                        loaded = FontResources.getFont(context, fontRes.toInt())
                    }
                    if (loaded == null) {
                        loaded = Typeface.DEFAULT
                    }
                    cachedTypeface = loaded
                    impl.q0(cachedTypeface)
                }
                val typeface = cachedTypeface as Typeface
                impl.r(false)
                impl.f0(72793700)
                val typographyChanged2 = impl.g(typography)
                var cachedFontSize = impl.T()
                if (typographyChanged2 || cachedFontSize === empty) {
                    val sp = density.toSp(TextUnit.getValue(TypographyDefaults.base.smallFontSize) * typography.fontSizeMultiplier)
                    cachedFontSize = TextUnit(sp)
                    impl.q0(cachedFontSize)
                }
                val fontSize = (cachedFontSize as TextUnit).packedValue
                impl.r(false)
                val color = androidx.compose.material.q1_2.b(impl).c()
                val fontFamily = LoadedFontFamily(TypefaceWrapper(14, typeface))
                impl.f0(72806137)
                var cachedSemantics = impl.T()
                if (cachedSemantics === empty) {
                    cachedSemantics = SemanticsBlock(4)
                    impl.q0(cachedSemantics)
                }
                val function = cachedSemantics as Function1<*, *>
                impl.r(false)
                // Only error's flag bits, dirty and 0xe, are forwarded. modifier reaches the call
                // wrapped by SemanticsModifiers.semantics, so its own bits are not passed on.
                androidx.compose.material.g3_2.b(
                    error, SemanticsModifiers.semantics(modifier, false, function), color, fontSize, null, null,
                    fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, dirty and 0xe, 0, 130992
                )
            }
            val scope = impl.v()
            if (scope != null) {
                // ErrorTextRestart receives changed rather than dirty, along with the same
                // modifier and error.
                scope.block = ErrorTextRestart(changed, 2, modifier, error)
            }
        }

        // Shows an OptionsMenu with one LogoutOption whose click handler wraps onLogoutClicked.
        // The one-item list is stored once and never rebuilt, and the handler is rebuilt only when
        // onLogoutClicked's slot reads 4. With changed = 0 that slot takes 4 or 2 from impl.i;
        // with changed = 4 the handler is rebuilt without that check.
        @JvmStatic
        fun logoutMenu(onLogoutClicked: Callback, composer: Composer, changed: Int) {
            val impl = composer as ComposerImpl
            impl.h0(1980050729)
            val dirty = if ((changed and 6) == 0) {
                (if (impl.i(onLogoutClicked)) 4 else 2) or changed
            } else {
                changed
            }
            // With a single argument, the skip test needs only bits 0 and 1: dirty and 3 must
            // equal 2.
            if ((dirty and 3) == 2 && impl.I()) {
                impl.Z()
            } else {
                impl.f0(1513480211)
                var cachedOptions = impl.T()
                val empty = ComposerDefaults.empty
                if (cachedOptions === empty) {
                    cachedOptions = listOf(LogoutOption.INSTANCE)
                    impl.q0(cachedOptions)
                }
                val list = cachedOptions as List<*>
                impl.r(false)
                impl.f0(1513483109)
                val callbackChanged = (dirty and 0xe) == 4
                var cachedHandler = impl.T()
                if (callbackChanged || cachedHandler === empty) {
                    cachedHandler = MenuClickHandler(12, onLogoutClicked)
                    impl.q0(cachedHandler)
                }
                val function = cachedHandler as Function1<*, *>
                impl.r(false)
                OptionsMenu.show(null, list, function, impl, 0, 1)
            }
            val scope = impl.v()
            if (scope != null) {
                scope.block = LogoutRestart(onLogoutClicked, changed, 13)
            }
        }

        // Shows a Section holding the phone field, with the controller's error message, if any,
        // passed as its text. modifier, showSection, requestFocus and imeAction are compared
        // through the composer. leadingContent (0xc00), labelRes (0x30000), moveToNextField and
        // focusRequester (0x6c00000) get fixed bits and are never compared.
        @JvmStatic
        fun phoneNumberSection(
            enabled: Boolean,
            phoneNumberController: PhoneNumberController,
            modifier: Modifier,
            leadingContent: BiCallback?,
            showSection: Boolean,
            labelRes: Int?,
            requestFocus: Boolean,
            moveToNextField: Boolean,
            focusRequester: androidx.compose.ui.focus.u_2?,
            imeAction: Int,
            composer: Composer,
            changed: Int,
        ) {
            val impl = composer as ComposerImpl
            impl.h0(-1253532877)
            var dirty = if ((changed and 6) == 0) {
                (if (impl.h(enabled)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (impl.i(phoneNumberController)) 32 else 16
            }
            val dirty2 = (if ((changed and 0x180) == 0) dirty or (if (impl.g(modifier)) 256 else 128) else dirty) or 0xc00
            val dirty3 = (if ((changed and 0x6000) == 0) dirty2 or (if (impl.h(showSection)) 16384 else 8192) else dirty2) or 0x30000
            val dirty4 = (if ((0x180000 and changed) == 0) dirty3 or (if (impl.h(requestFocus)) 1048576 else 524288) else dirty3) or 0x6c00000
            val dirty5 = if ((0x30000000 and changed) == 0) dirty4 or (if (impl.e(imeAction)) 536870912 else 268435456) else dirty4
            val restartContent: BiCallback?
            val restartLabel: Int?
            var restartMoveToNext = moveToNextField
            val restartFocusRequester: androidx.compose.ui.focus.u_2?
            if ((dirty5 and 0x12492493) == 306783378 && impl.I()) {
                impl.Z()
                restartContent = leadingContent
                restartLabel = labelRes
                restartFocusRequester = focusRequester
            } else {
                val dropdown = ComposableLambdas.create(1782499630, PhoneFieldSlot(0, phoneNumberController, enabled), impl)
                impl.f0(2009109340)
                val cachedRequester = impl.T()
                // SharedCode.newFocusRequester is called only when the slot is empty; otherwise
                // the stored object is cast and reused.
                restartFocusRequester = (if (cachedRequester === ComposerDefaults.empty) SharedCode.newFocusRequester(impl) else cachedRequester) as androidx.compose.ui.focus.u_2
                impl.r(false)
                // The error flow is collected as state, and its current value decides the message.
                // No error means no message. formatArgs, when present, go to G1_2.y0 as a copy;
                // when there are none, or y0 gives null, G1_2.z0 is called with messageRes alone.
                val error = FlowState.collectAsState(phoneNumberController.error, impl, 0).getValue() as FieldError?
                impl.f0(2009115133)
                val errorMessage: String?
                if (error == null) {
                    errorMessage = null
                } else {
                    impl.f0(2009115991)
                    val messageRes = error.messageRes
                    val formatArgs = error.formatArgs
                    val formatted = if (formatArgs == null) {
                        null
                    } else {
                        G1_2.y0(messageRes, formatArgs.copyOf(), impl)
                    }
                    impl.r(false)
                    impl.f0(2009115561)
                    errorMessage = formatted ?: G1_2.z0(impl, messageRes)
                    impl.r(false)
                }
                impl.r(false)
                // dirty5 shr 3 moves showSection's bits from 0xe000 down to 0x1c00, the fourth
                // argument slot, which is where Section.show takes showSection. 0x6180 adds fixed
                // bits for its third and fifth slots.
                Section.show(
                    null,
                    errorMessage,
                    androidx.compose.foundation.layout.c_2.I(Modifier, 0.0f, 8.0f, 1),
                    showSection,
                    ComposableLambdas.create(
                        -247884311,
                        PhoneSectionContent(enabled, phoneNumberController, modifier, dropdown, requestFocus, false, restartFocusRequester, imeAction),
                        impl
                    ),
                    impl,
                    dirty5 shr 3 and 0x1c00 or 0x6180,
                    0
                )
                restartContent = dropdown
                restartLabel = null
                restartMoveToNext = false
            }
            // The restart block gets the values this pass used, so on the composing path it
            // receives the built dropdown, a null label, false and the local requester instead of
            // the incoming arguments.
            val scope = impl.v()
            if (scope != null) {
                scope.block = PhoneSectionRestart(
                    enabled, phoneNumberController, modifier, restartContent, showSection, restartLabel,
                    requestFocus, restartMoveToNext, restartFocusRequester, imeAction, changed
                )
            }
        }

        // Composes the phone text field for controller, with defaultable arguments. Bits of
        // defaults follow parameter positions: 4 modifier, 8 leadingContent, 0x10
        // requestFocusOnStart, 0x20 moveFocusOnComplete, 0x40 focusRequester, 0x80
        // trailingContent. A set bit gives that slot fixed flag bits instead of a comparison. On
        // the composing path it also replaces the argument with Modifier, a PhoneFieldSlot lambda,
        // false, false, a requester from the slot or newFocusRequester, and null.
        @JvmStatic
        fun phoneNumberField(
            enabled: Boolean,
            controller: PhoneNumberController,
            modifier: Modifier?,
            leadingContent: BiCallback?,
            requestFocusOnStart: Boolean,
            moveFocusOnComplete: Boolean,
            focusRequester: androidx.compose.ui.focus.u_2?,
            trailingContent: BiCallback?,
            imeAction: Int,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val impl = composer as ComposerImpl
            impl.h0(63118860)
            var dirty = if ((changed and 6) == 0) {
                (if (impl.h(enabled)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (impl.i(controller)) 32 else 16
            }
            val modifierDefault = defaults and 4
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or if (impl.g(modifier)) 256 else 128
            }
            val leadingDefault = defaults and 8
            if (leadingDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or if (impl.i(leadingContent)) 2048 else 1024
            }
            val requestFocusDefault = defaults and 0x10
            if (requestFocusDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or if (impl.h(requestFocusOnStart)) 16384 else 8192
            }
            val moveFocusDefault = defaults and 0x20
            if (moveFocusDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or if (impl.h(moveFocusOnComplete)) 131072 else 65536
            }
            val focusRequesterDefault = defaults and 0x40
            var currentFocusRequester = focusRequester
            if (focusRequesterDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or if (impl.g(focusRequester)) 1048576 else 524288
            }
            val trailingDefault = defaults and 0x80
            if (trailingDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or if (impl.i(trailingContent)) 8388608 else 4194304
            }
            val dirty2 = if ((changed and 0x6000000) == 0) dirty or (if (impl.e(imeAction)) 67108864 else 33554432) else dirty
            val currentModifier: Modifier?
            val currentLeading: BiCallback?
            val currentTrailing: BiCallback?
            var shouldRequestFocus = requestFocusOnStart
            var shouldMoveFocus = moveFocusOnComplete
            // 0x2492493 and 38347922 (0x2492492) test bit 0 and the nine argument slots as in
            // phoneNumberSection. Only when every slot reads 2 and impl.I() is true does the
            // function take the impl.Z() path, with arguments kept as passed.
            if ((dirty2 and 0x2492493) == 38347922 && impl.I()) {
                impl.Z()
                currentModifier = modifier
                currentLeading = leadingContent
                currentTrailing = trailingContent
            } else {
                currentModifier = if (modifierDefault != 0) Modifier else modifier
                currentLeading = if (leadingDefault != 0) {
                    ComposableLambdas.create(-1195815929, PhoneFieldSlot(1, controller, enabled), impl)
                } else {
                    leadingContent
                }
                if (requestFocusDefault != 0) {
                    shouldRequestFocus = false
                }
                if (moveFocusDefault != 0) {
                    shouldMoveFocus = false
                }
                val empty = ComposerDefaults.empty
                if (focusRequesterDefault != 0) {
                    impl.f0(304103077)
                    val cachedRequester = impl.T()
                    currentFocusRequester = (if (cachedRequester === empty) SharedCode.newFocusRequester(impl) else cachedRequester) as androidx.compose.ui.focus.u_2
                    impl.r(false)
                }
                currentTrailing = if (trailingDefault != 0) null else trailingContent
                // The coroutine scope is created once, wrapped in ScopeHolder and stored, so later
                // passes hand the same scope to the field content.
                var cachedScope = impl.T()
                if (cachedScope === empty) {
                    val holder = ScopeHolder(RuntimeFunctions.createScope(impl))
                    impl.q0(holder)
                    cachedScope = holder
                }
                val coroutineScope = (cachedScope as ScopeHolder).scope
                impl.f0(304109901)
                var cachedBringIntoView = impl.T()
                if (cachedBringIntoView === empty) {
                    cachedBringIntoView = androidx.compose.foundation.relocation.c_2()
                    impl.q0(cachedBringIntoView)
                }
                val bringIntoViewRequester = cachedBringIntoView as androidx.compose.foundation.relocation.a_2
                impl.r(false)
                val focusManager = impl.k(androidx.compose.ui.platform.m0_2.i) as androidx.compose.ui.focus.i_2
                // Six controller flows are collected as state and handed on as state objects, so
                // the content lambda reads their latest values itself. Only error is read here, to
                // choose the colors by whether an error is present.
                val fieldValue = FlowState.collectAsState(controller.fieldValue, impl, 0)
                val isComplete = FlowState.collectAsState(controller.isComplete, impl, 0)
                val error = FlowState.collectAsState(controller.error, impl, 0)
                val label = FlowState.collectAsState(controller.label, impl, 0)
                val placeholder = FlowState.collectAsState(controller.placeholder, impl, 0)
                val visualTransformation = FlowState.collectAsState(controller.visualTransformation, impl, 0)
                val textFieldColors = FieldColors.colors(error.getValue() != null, 0L, 0L, 0L, impl, 0, 14)
                val inputs = arrayOf<Any?>()
                impl.f0(304127681)
                var cachedInitializer = impl.T()
                if (cachedInitializer === empty) {
                    cachedInitializer = InitialState(11)
                    impl.q0(cachedInitializer)
                }
                val initializer = cachedInitializer as Callback
                impl.r(false)
                // focusState is kept with rememberSaveable, using the InitialState(11)
                // initializer, which is itself stored once.
                val focusState = Saveables.rememberSaveable(inputs, null, null, initializer, impl, 3072, 6) as MutableState<*>
                val style = impl.k(AppTheme.localStyle) as ThemeStyle
                impl.f0(304130617)
                // The FocusMoveEffect is launched only when shouldMoveFocus is true, keyed on the
                // current isComplete value. Its object is rebuilt when the slot is empty or any of
                // the checks on isComplete, focusState and focusManager is true.
                if (shouldMoveFocus) {
                    val complete = isComplete.getValue() as Boolean
                    impl.f0(304132781)
                    val effectChanged = impl.g(isComplete) or impl.g(focusState) or impl.i(focusManager)
                    var cachedEffect = impl.T()
                    if (effectChanged || cachedEffect === empty) {
                        cachedEffect = FocusMoveEffect(focusManager, isComplete, focusState, null)
                        impl.q0(cachedEffect)
                    }
                    val effect = cachedEffect as BiCallback
                    impl.r(false)
                    RuntimeFunctions.launchedEffect(impl, complete, effect)
                }
                impl.r(false)
                // RuntimeFunctions.provide receives a value built from LayoutDirection.Ltr
                // together with the field content lambda. That lambda captures everything prepared
                // above, including both slot lambdas and the colors.
                RuntimeFunctions.provide(
                    androidx.compose.ui.platform.m0_2.n.a(LayoutDirection.Ltr),
                    ComposableLambdas.create(
                        1206588108,
                        PhoneFieldContent(
                            controller, currentModifier, bringIntoViewRequester, currentFocusRequester, coroutineScope,
                            focusState, imeAction, focusManager, style, enabled, currentLeading, currentTrailing,
                            textFieldColors, fieldValue, error, visualTransformation, label, placeholder
                        ),
                        impl
                    ),
                    impl,
                    56
                )
                if (shouldRequestFocus) {
                    impl.f0(304214053)
                    // 0x380000 is focusRequester's slot, and 1048576 (0x100000) is there only when
                    // impl.g(focusRequester) gave true. A defaulted focusRequester leaves
                    // 0x180000, so the effect object is rebuilt only when its slot is empty.
                    val requesterChanged = (dirty2 and 0x380000) == 1048576
                    var cachedEffect = impl.T()
                    if (requesterChanged || cachedEffect === empty) {
                        cachedEffect = FocusRequestEffect(currentFocusRequester, null)
                        impl.q0(cachedEffect)
                    }
                    val effect = cachedEffect as BiCallback
                    impl.r(false)
                    // Unit as the key means the key of this effect never changes while the
                    // function stays composed.
                    RuntimeFunctions.launchedEffect(impl, Unit, effect)
                }
            }
            val scope = impl.v()
            if (scope != null) {
                scope.block = PhoneFieldRestart(
                    enabled, controller, currentModifier, currentLeading, shouldRequestFocus, shouldMoveFocus,
                    currentFocusRequester, currentTrailing, imeAction, changed, defaults
                )
            }
        }

        // Composes one row for a saved payment method. It passes Shared.paymentMethodRowButton a
        // title from PaymentLabels or displayName, an icon and a content description. It also
        // passes an optional subtitle built from last-four digits or link details. Bit 0x10 of
        // defaults marks rowStyle as defaulted, and it becomes RowStyle(RowStyles.DEFAULT) on the
        // path that fills defaults in.
        @JvmStatic
        fun savedPaymentMethodRow(
            displayableSavedPaymentMethod: DisplayableSavedPaymentMethod,
            isEnabled: Boolean,
            isSelected: Boolean,
            modifier: Modifier?,
            rowStyle: RowStyle?,
            onClick: Callback,
            trailingContent: TriCallback,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            var currentRowStyle = rowStyle
            val impl = composer as ComposerImpl
            impl.h0(2142378004)
            var dirty = if ((changed and 6) == 0) {
                (if (impl.i(displayableSavedPaymentMethod)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (impl.h(isEnabled)) 32 else 16
            }
            var dirty2 = (if ((changed and 0x180) == 0) dirty or (if (impl.h(isSelected)) 256 else 128) else dirty) or 0xc00
            if ((changed and 0x6000) == 0) {
                // The check used for rowStyle depends on bit 0x8000 of changed: clear uses impl.g,
                // set uses impl.i. A defaulted rowStyle always takes 8192.
                dirty2 = dirty2 or if ((defaults and 0x10) == 0 &&
                    (if ((0x8000 and changed) == 0) impl.g(rowStyle) else impl.i(rowStyle))
                ) 16384 else 8192
            }
            if ((0x30000 and changed) == 0) {
                dirty2 = dirty2 or if (impl.i(onClick)) 131072 else 65536
            }
            if ((0x180000 and changed) == 0) {
                dirty2 = dirty2 or if (impl.i(trailingContent)) 1048576 else 524288
            }
            val currentModifier: Modifier?
            if ((0x92493 and dirty2) == 599186 && impl.I()) {
                impl.Z()
                currentModifier = modifier
            } else {
                impl.b0()
                // When bit 0 of changed is set and impl.F() is false, the passed values stay as
                // they are. Otherwise Modifier and, if defaulted, the default RowStyle are used.
                // In both cases a defaulted rowStyle has its bits cleared with 0xe000.inv(), so
                // the bits forwarded for it later are zero.
                if ((changed and 1) != 0 && !impl.F()) {
                    impl.Z()
                    if ((defaults and 0x10) != 0) {
                        dirty2 = dirty2 and 0xe000.inv()
                    }
                    currentModifier = modifier
                } else {
                    val defaultModifier = Modifier
                    if ((defaults and 0x10) != 0) {
                        currentRowStyle = RowStyle(RowStyles.DEFAULT)
                        dirty2 = dirty2 and 0xe000.inv()
                    }
                    currentModifier = defaultModifier
                }
                impl.s()
                val contentDescription = G1_2.x0(Formatting.resolve(displayableSavedPaymentMethod.description(), impl))
                val paymentMethod = displayableSavedPaymentMethod.paymentMethod
                val label = PaymentLabels.label(paymentMethod, true)
                val title = Formatting.resolve(label ?: displayableSavedPaymentMethod.displayName, impl)
                val linkDetails = paymentMethod.linkDetails
                val subtitle: ResolvableString?
                if (linkDetails != null) {
                    subtitle = DetailLabels.label(linkDetails)
                } else if (paymentMethod.showNumber) {
                    val type = paymentMethod.type
                    val typeIndex = if (type == null) -1 else CardBrandSwitchMaps.`$EnumSwitchMapping$0`[type.ordinal]
                    val noArgs = emptyList<Any>()
                    if (typeIndex != 1) {
                        if (typeIndex == 3) {
                            val bankAccount = paymentMethod.bankAccount
                            subtitle = ResolvableStrings.resolvableString(
                                R.string.stripe_paymentsheet_payment_method_item_card_number,
                                arrayOf<Any?>(if (bankAccount != null) bankAccount.last4 else null),
                                noArgs
                            )
                        } else {
                            subtitle = null
                        }
                    } else {
                        val card = paymentMethod.card
                        val last4 = if (card != null) card.last4 else null
                        subtitle = if (last4 != null) {
                            ResolvableStrings.resolvableString(
                                R.string.stripe_paymentsheet_payment_method_item_card_number,
                                arrayOf<Any?>(last4),
                                noArgs
                            )
                        } else {
                            null
                        }
                    }
                } else {
                    subtitle = null
                }
                impl.f0(418365922)
                val subtitleText = if (subtitle == null) null else Formatting.resolve(subtitle, impl)
                impl.r(false)
                // The row's modifier goes to J_2.x with "saved_payment_method_row_button_" plus
                // the method's id, giving each row a distinct string.
                val rowModifier = androidx.compose.ui.platform.J_2.x(
                    currentModifier,
                    "saved_payment_method_row_button_" + paymentMethod.id
                )
                val icon = ComposableLambdas.create(76300594, PaymentIconContent(10, displayableSavedPaymentMethod), impl)
                // The flags move from this function's slots to the callee's. shr 3 moves isEnabled
                // and isSelected to its first and second slots, and shl 9 moves onClick from bits
                // 16-18 to 25-27, its ninth argument. In the second int, shr 9 and shr 12 move
                // rowStyle and trailingContent to the slots of its twelfth and thirteenth
                // arguments.
                val shifted = dirty2 shr 3
                Shared.paymentMethodRowButton(
                    isEnabled, isSelected, false, displayableSavedPaymentMethod.showsBadge, icon, title, subtitleText,
                    null, onClick, contentDescription, rowModifier, currentRowStyle, trailingContent, impl,
                    (shifted and 0x70) or ((shifted and 0xe) or 0xc06000) or ((dirty2 shl 9) and 0xe000000),
                    ((dirty2 shr 9) and 0x70) or ((dirty2 shr 12) and 0x380),
                    4
                )
            }
            val scope = impl.v()
            if (scope != null) {
                scope.block = PaymentRowLambda(
                    displayableSavedPaymentMethod, isEnabled, isSelected, currentModifier, currentRowStyle,
                    onClick, trailingContent, changed, defaults, 1
                )
            }
        }

        // Stores first's bits in the high 32 and second's in the low 32. The low half is masked so
        // a negative second value does not fill the high half with ones; packFloats(1f, 2f) is
        // 0x3F80000040000000.
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val high = first.toRawBits().toLong()
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        // Maps the optional removal setting to a FeatureState. An EnabledSetting gives
        // UnrestrictedState when unrestricted and RestrictedState with its detail otherwise. A
        // DisabledSetting, or a null anywhere along customer, components, features or removal,
        // gives DisabledState.
        @JvmStatic
        fun SessionConfig.featureState(): FeatureState {
            val setting = customer?.components?.features?.removal
            return when (setting) {
                is EnabledSetting -> if (setting.unrestricted) UnrestrictedState.INSTANCE else RestrictedState(setting.detail)
                is DisabledSetting, null -> DisabledState.INSTANCE
            }
        }

        // Checks a half-open range against size. The bounds test runs first, so (-1, -2, 4)
        // reports IndexOutOfBoundsException rather than the order error. endIndex equal to size
        // and an empty range with equal indexes both pass, while (3, 2, 4) throws
        // IllegalArgumentException.
        @JvmStatic
        fun checkBoundsIndexes(startIndex: Int, endIndex: Int, size: Int) {
            if (startIndex < 0 || endIndex > size) {
                throw IndexOutOfBoundsException(
                    LabelBuilder.start("startIndex: ", ", endIndex: ", ", size: ", startIndex, endIndex)
                        .append(size).toString()
                )
            }
            if (startIndex > endIndex) {
                throw IllegalArgumentException(SharedCode.describeTwo(startIndex, endIndex, "startIndex: ", " > endIndex: "))
            }
        }

        // Same checks as checkBoundsIndexes, with fromIndex and toIndex named in the messages: (0,
        // 5, 5) passes and (0, 6, 5) throws IndexOutOfBoundsException.
        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException(
                    LabelBuilder.start("fromIndex: ", ", toIndex: ", ", size: ", fromIndex, toIndex)
                        .append(size).toString()
                )
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException(SharedCode.describeTwo(fromIndex, toIndex, "fromIndex: ", " > toIndex: "))
            }
        }

        // Adds in Long, where two Ints cannot overflow, and throws ArithmeticException when the
        // sum does not survive narrowing back to Int. Int.MAX_VALUE + 1 is 2147483648, which
        // narrows to -2147483648 and is rejected.
        @JvmStatic
        fun checkedAdd(first: Int, second: Int): Int {
            val sum = first.toLong() + second
            val result = sum.toInt()
            if (sum != result.toLong()) {
                throw ArithmeticException(SharedCode.enclosePair("overflow: checkedAdd(", ", ", ")", first, second))
            }
            return result
        }

        // Bit 2 of mask replaces body with EmptyBody.INSTANCE whatever was passed, bit 4 replaces
        // tag with null, and mask 6 does both. The last RequestSpec argument is always null.
        @JvmStatic
        fun requestSpec(endpoint: Endpoint, body: Body?, tag: String?, mask: Int): RequestSpec {
            val actualBody = if ((mask and 2) != 0) EmptyBody.INSTANCE else body
            val actualTag = if ((mask and 4) != 0) null else tag
            return RequestSpec(endpoint, actualBody, actualTag, null)
        }

        // Splits an expiry entry into month and year entries keyed by FieldIdentifier.cardExpMonth
        // and cardExpYear, each copied from entry with a new value. A value is split only when
        // DigitFilter.digitsOnly leaves exactly four digits. The first two then give the month and
        // the last two plus 2000 the year, so "12/34" gives 12 and 2034. A null value or any other
        // digit count, such as "123", gives -1 for both.
        @JvmStatic
        fun splitExpiryDate(entry: FormFieldEntry): Map<*, *> {
            val monthIdentifier = FieldIdentifier.cardExpMonth
            var year = -1
            val value = entry.value
            val month: Int
            if (value != null) {
                val digits = DigitFilter.digitsOnly(value)
                month = if (digits.length == 4) {
                    requireNotNull(TextChecks.toIntOrNull(TextSlices.take(2, digits))).toInt()
                } else {
                    -1
                }
            } else {
                month = -1
            }
            // The month string goes through TextSlices.padStart with width 2, so month 5 from
            // "0527" enters as "5" and an unsplit month as "-1"; the year string is used as it is.
            val monthEntry = FormFieldEntry.withValue(TextSlices.padStart(2, month.toString()), entry)
            val monthPair = Pair(monthIdentifier, monthEntry)
            val yearIdentifier = FieldIdentifier.cardExpYear
            if (value != null) {
                val digits = DigitFilter.digitsOnly(value)
                if (digits.length == 4) {
                    year = requireNotNull(TextChecks.toIntOrNull(TextSlices.takeLast(2, digits))).toInt() + 2000
                }
            }
            val yearEntry = FormFieldEntry.withValue(year.toString(), entry)
            return mapOf(monthPair, Pair(yearIdentifier, yearEntry))
        }
    }
}
