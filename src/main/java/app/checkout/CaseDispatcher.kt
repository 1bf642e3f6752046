/*
 * Hands each invoke call to one of many unrelated handlers chosen by caseIndex. The primary and
 * secondary fields hold the objects that each handler casts to the types it needs, and the invoke
 * argument supplies the value for that call. The handlers cover a country field, a token session,
 * handler and lifecycle wiring, font resolution and its result cache, sheet and button state,
 * edit-command debug text, patient and cart mapping, payment analytics, DAO inserts, confirmation
 * results, composition callbacks, a disk-cache abort and cart dialog actions. Nothing is stored
 * beyond the three constructor fields. If an index is paired with fields or an argument of other
 * types, a ClassCastException is thrown at the first cast.
 */
package app.checkout

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.Recomposer
import bindings.ButtonBinding
import cacheio.CacheEntryWriter
import caching.LruStore
import callbacks.ResultCallback
import cartactions.AddProductAction
import cartactions.UseAddressAction
import app.cart.DismissSwitchMappings
import cartui.ProductSwitchMappings
import cleanup.Releaser
import cleanup.ResourceHolder
import com.velrevex.tallatro.model.Patient
import com.velrevex.tallatro.model.network.model.OtcProduct
import com.velrevex.tallatro.model.network.model.PatientDetailsResponse
import com.velrevex.tallatro.model.network.model.PatientShippingAddy
import com.velrevex.tallatro.model.network.model.store.ShoppingCart
import com.velrevex.tallatro.model.v2.store.Cart
import com.velrevex.tallatro.ui.activity.CartActivity
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.paymentsheet.ui.PrimaryButton
import com.stripe.android.view.CountryTextInputLayout
import confirmation.ConfirmationParameters
import confirmation.ConfirmationResult
import confirmation.ErrorKind
import confirmation.FailedResult
import confirmation.PendingArguments
import confirmation.ResultRegistration
import coroutines.Launch
import coroutines.StartMode
import country.Country
import dao.EntryDao
import dao.EventDao
import dao.InsertAdapter
import dao.ItemDao
import dao.RecordDao
import dialogs.DialogPayload
import diskcache.DiskCache
import dispatch.HandlerDispatcher
import dispatch.ResumeTask
import editing.CommitTextCommand
import editing.DeleteAllCommand
import editing.DeleteSurroundingTextCommand
import editing.DeleteSurroundingTextInCodePointsCommand
import editing.EditCommand
import editing.FinishComposingTextCommand
import editing.SetComposingRegionCommand
import editing.SetComposingTextCommand
import editing.SetSelectionCommand
import effects.DisposeAction
import entities.CachedEntry
import entities.CachedEvent
import entities.CachedItem
import entities.CachedRecord
import fontcache.TypefaceCache
import fontloading.LoadingStrategy
import fonts.AsyncFontLoader
import fonts.AsyncLoadTask
import fonts.AsyncTypefaceResult
import fonts.CachedTypeface
import fonts.DefaultFamily
import fonts.Font
import fonts.FontKey
import fonts.FontListFamily
import fonts.FontRequest
import fonts.FontResolver
import fonts.FontStyles
import fonts.FontWeight
import fonts.GenericFamily
import fonts.ImmutableTypefaceResult
import fonts.LoadedFamily
import fonts.TypefaceResult
import geometry.Position
import java.io.IOException
import lookup.LookupMap
import lookup.LookupSet
import navigation.Destination
import navigation.Navigator
import paymentparams.ConfirmPaymentParams
import paymentparams.ConfirmSetupParams
import paymentparams.PaymentMethodCreateParams
import paymentparams.PaymentMethodUpdateParams
import platform.PlatformTypefaces
import recollection.RecollectionArgs
import recollection.RecollectionData
import recollection.RecollectionLauncher
import repository.CartRepository
import repository.PatientRepository
import repository.PatientSyncTask
import screen.LifecycleBridge
import screen.ScreenController
import selection.Choice
import app.payment.ButtonUiState
import sheetui.ChoiceEvent
import sheetui.EventSink
import sheetui.SheetState
import sqlite.SqlConnection
import stripeapi.AnalyticsRequestFactory
import stripeapi.StripeRepository
import stripeapi.SyncLock
import synthesis.FontSynthesizer
import tasks.SessionTask
import textengine.EditLog
import textengine.TypefaceRequestCache
import timeutil.Durations
import tokenconfig.TokenConfig
import tokensession.TokenHandle
import tokensession.TokenSession
import uistate.EffectScope
import uistate.StateHolder
import util.ErrorMessages

/** One callback object whose behaviour is selected by [caseIndex]. */
class CaseDispatcher(
    @JvmField val caseIndex: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?
) : Function1<Any?, Any?> {

    /**
     * Packs the arguments for case 1: the error text becomes primary and the layout becomes
     * secondary, which is the order that case reads them in.
     */
    constructor(layout: CountryTextInputLayout, error: String) : this(1, error, layout)

    /**
     * Builds a case 21 dispatcher that holds onSelect as primary and state as secondary.
     */
    constructor(
        onSelect: androidx.compose.foundation.X_2,
        state: TextFieldSelectionState,
        inputState: androidx.compose.foundation.text.input.internal.M_2
    ) : this(21, onSelect, state)

    /**
     * Serves case 11. It turns the incoming ShoppingCart into a Cart for the user of the Cart held
     * in secondary and keeps the current cart's moItems. It then saves the merged cart, makes it
     * the repository's current cart and returns it.
     */
    private fun buildBody(p: Any?): Any {
        val cart = p as ShoppingCart
        val user = (secondary as Cart).user
        val repository = primary as CartRepository
        val merged = CartRepository.fromShoppingCart(user, cart)
        val current = repository.currentCart
        // The moItems are appended after fromShoppingCart has built merged, so items already on
        // merged stay first and the current cart's items follow; with no current cart, or with
        // null moItems, merged is left as built.
        if (current != null) {
            val moItems = current.moItems
            if (moItems != null) {
                merged.moItems.addAll(moItems)
            }
        }
        // Saving and swapping currentCart under the repository's monitor keeps the two steps
        // together for any code that also synchronizes on the repository, so such code sees either
        // both steps or neither.
        synchronized(repository) {
            repository.save(merged)
            repository.currentCart = merged
        }
        return merged
    }

    /**
     * Each branch casts p, primary and secondary to its own types. Branches 17 to 20 return null,
     * branches 0, 4, 5, 9, 10 and 11 return a built value, and the rest return Unit. Any caseIndex
     * outside 0 to 27, negative ones included, falls into the else branch.
     */
    override fun invoke(p: Any?): Any? {
        return when (caseIndex) {
            // Inflates a view from the layout resource read from the layout's l1. Passing
            // attachToRoot as false means parent only supplies layout params and the view is not
            // added to it. The cast below throws if the inflated root is not a TextView.
            0 -> {
                val parent = p as ViewGroup
                val ctx = primary as Context
                val ctLayout = secondary as CountryTextInputLayout
                val inflated = LayoutInflater.from(ctx).inflate(
                    ctLayout.l1,
                    parent,
                    false
                )
                inflated as TextView
            }

            // Stores the chosen country's code, or null when no country is chosen, and sets the
            // field's error to match. A non-null country clears and disables the error, while null
            // shows the error text held in primary. For example, picking a country removes an
            // earlier error, and clearing the choice shows the primary text again.
            1 -> {
                val countryCode = p as Country?
                val ctLayout = secondary as CountryTextInputLayout
                ctLayout.selectedCountryCode = countryCode?.code
                if (countryCode != null) {
                    ctLayout.setError(null as String?)
                    ctLayout.setErrorEnabled(false)
                } else {
                    ctLayout.setError(primary as String?)
                    ctLayout.setErrorEnabled(true)
                }
                Unit
            }

            // Schedules the timeout before the session starts. SessionTask(0, hf) is posted on the
            // session's handler after ec.timeout converted to milliseconds. Then a TokenHandle
            // wrapping the client secret and the same handler is attached, and start is called.
            // Because of this order, the delayed post is already queued if start throws.
            2 -> {
                val clientSecret = p as String
                val ec = secondary as TokenConfig
                val hf = primary as TokenSession
                val mainHandler = hf.handler as Handler
                mainHandler.postDelayed(
                    SessionTask(0, hf),
                    Durations.toMillis(ec.timeout)
                )
                hf.tokenHandle = TokenHandle(clientSecret, mainHandler)
                hf.start()
                Unit
            }

            // Removes every queued post of this ResumeTask from the dispatcher's handler so that
            // it does not run later; Handler.removeCallbacks has no effect on a run that is
            // already executing.
            3 -> {
                val throwable = p as Throwable?
                val em = primary as HandlerDispatcher
                val sl = secondary as ResumeTask
                em.handler.removeCallbacks(sl)
                Unit
            }

            // Wraps the screen controller in a LifecycleBridge and passes it to the lifecycle's a.
            // The returned DisposeAction is built from the same viewModel and observer, so the
            // caller holds one object that refers to both.
            4 -> {
                p as EffectScope
                val slide = primary as ScreenController
                val observer = LifecycleBridge(slide)
                val viewModel = secondary as androidx.lifecycle.L_2
                viewModel.lifecycle.a(observer)
                DisposeAction(1, viewModel, observer)
            }

            // Resolves a FontRequest to a typeface result. For a FontListFamily it first narrows
            // the fonts to the ones that best fit the request, then walks them to load one. Any
            // other family, including null, is resolved from platform typefaces further down. The
            // callback only goes to the asynchronous loader, and only when some fonts still have
            // to be fetched.
            5 -> {
                val fr = primary as FontResolver
                val cReq = secondary as FontRequest
                @Suppress("UNCHECKED_CAST")
                val callback = p as (TypefaceResult) -> Unit
                val cc = fr.listAdapter
                val sf = fr.loader
                val fp = fr.defaultTypeface
                val loadedData = cReq.family
                var resolved: Any? = null
                if (loadedData is FontListFamily) {
                    val variationQuery = loadedData.fonts
                    val params = cReq.weight
                    val matchInfo = cReq.style
                    // Fonts matching both the requested weight and style.
                    var matches = ArrayList<Any?>(variationQuery.size)
                    for (index in variationQuery.indices) {
                        val item = variationQuery[index]
                        val font = item as Font
                        if (font.weight == params && FontStyles.same(font.style, matchInfo)) {
                            matches.add(item)
                        }
                    }
                    if (matches.isEmpty()) {
                        // Otherwise fall back to the closest available weight among fonts of the requested style.
                        val fallback1 = ArrayList<Any?>(variationQuery.size)
                        for (index in variationQuery.indices) {
                            val item = variationQuery[index]
                            if (FontStyles.same((item as Font).style, matchInfo)) {
                                fallback1.add(item)
                            }
                        }
                        // When no font has the requested style, every font becomes a candidate, so
                        // style is dropped before a weight is chosen.
                        val fl1 = if (fallback1.isNotEmpty()) fallback1 else variationQuery
                        val target = params.value
                        // Below NORMAL, the nearest weight at or under the target wins, and the
                        // nearest heavier one is used only when none is lighter. The loop tracks
                        // the heaviest lighter weight and the lightest heavier weight, and stops
                        // early on an exact match. Example for this branch: a target of 300 with
                        // weights 100, 200 and 500 picks 200; with only 400 and 500 it picks 400.
                        if (params.compareTo(FontWeight.NORMAL) < 0) {
                            var below: FontWeight? = null
                            var above: FontWeight? = null
                            for (index in fl1.indices) {
                                val weight = (fl1[index] as Font).weight
                                if (weight.value < target) {
                                    if (below == null || weight.value > below.value) {
                                        below = weight
                                    }
                                } else {
                                    if (weight.value <= target) {
                                        below = weight
                                        above = below
                                        break
                                    }
                                    if (above == null || weight.value < above.value) {
                                        above = weight
                                    }
                                }
                            }
                            if (below == null) {
                                below = above
                            }
                            // Every candidate with the chosen weight is kept in list order for the
                            // loading loop. If there were no fonts at all, the chosen weight stays
                            // null and matches ends up empty, which sends the loading loop
                            // straight to the default typeface.
                            matches = ArrayList(fl1.size)
                            for (index in fl1.indices) {
                                val item = fl1[index]
                                if ((item as Font).weight == below) {
                                    matches.add(item)
                                }
                            }
                        } else {
                            val upper = FontWeight.MEDIUM
                            // Above MEDIUM the preference flips: the nearest weight at or over the
                            // target wins, and the nearest lighter one is used only when nothing
                            // heavier exists. Example for this branch: a target of 600 with
                            // weights 400, 700 and 900 picks 700; with only 400 and 500 it picks
                            // 500.
                            if (params.compareTo(upper) > 0) {
                                var below: FontWeight? = null
                                var above: FontWeight? = null
                                for (index in fl1.indices) {
                                    val weight = (fl1[index] as Font).weight
                                    if (weight.value < target) {
                                        if (below == null || weight.value > below.value) {
                                            below = weight
                                        }
                                    } else {
                                        if (weight.value <= target) {
                                            below = weight
                                            above = below
                                            break
                                        }
                                        if (above == null || weight.value < above.value) {
                                            above = weight
                                        }
                                    }
                                }
                                if (above != null) {
                                    below = above
                                }
                                matches = ArrayList(fl1.size)
                                for (index in fl1.indices) {
                                    val item = fl1[index]
                                    if ((item as Font).weight == below) {
                                        matches.add(item)
                                    }
                                }
                            } else {
                                // For targets from NORMAL up to MEDIUM, only weights no heavier
                                // than MEDIUM are searched first. Among them the nearest weight at
                                // or over the target is preferred, and otherwise the nearest one
                                // under it. Example, assuming 400 lies in this range and 600 is
                                // above MEDIUM: with weights 300 and 600, 600 is ignored and 300
                                // is picked.
                                var below: FontWeight? = null
                                var above: FontWeight? = null
                                for (index in fl1.indices) {
                                    val weight = (fl1[index] as Font).weight
                                    if (weight.value <= upper.value) {
                                        if (weight.value < target) {
                                            if (below == null || weight.value > below.value) {
                                                below = weight
                                            }
                                        } else {
                                            if (weight.value <= target) {
                                                below = weight
                                                above = below
                                                break
                                            }
                                            if (above == null || weight.value < above.value) {
                                                above = weight
                                            }
                                        }
                                    }
                                }
                                if (above != null) {
                                    below = above
                                }
                                matches = ArrayList(fl1.size)
                                for (index in fl1.indices) {
                                    val item = fl1[index]
                                    if ((item as Font).weight == below) {
                                        matches.add(item)
                                    }
                                }
                                // Here matches is empty only when no candidate is at or under
                                // MEDIUM. Every remaining weight is then at least MEDIUM, so at
                                // least the target, and the search below picks the lightest of
                                // them.
                                if (matches.isEmpty()) {
                                    val lower = FontWeight.MEDIUM
                                    var closestBelow: FontWeight? = null
                                    var closestAbove: FontWeight? = null
                                    for (index in fl1.indices) {
                                        val weight = (fl1[index] as Font).weight
                                        if (lower == null || weight.value >= lower.value) {
                                            if (weight.value < target) {
                                                if (closestBelow == null || weight.value > closestBelow.value) {
                                                    closestBelow = weight
                                                }
                                            } else {
                                                if (weight.value <= target) {
                                                    closestBelow = weight
                                                    closestAbove = closestBelow
                                                    break
                                                }
                                                if (closestAbove == null || weight.value < closestAbove.value) {
                                                    closestAbove = weight
                                                }
                                            }
                                        }
                                    }
                                    if (closestAbove != null) {
                                        closestBelow = closestAbove
                                    }
                                    matches = ArrayList(fl1.size)
                                    for (index in fl1.indices) {
                                        val item = fl1[index]
                                        if ((item as Font).weight == closestBelow) {
                                            matches.add(item)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Load the first usable font; fonts still loading asynchronously are collected as pending.
                    val cache = cc.cache
                    // Collects strategy 2 fonts that have no cached result yet. It stays null
                    // until the first such font, and a null list at the end is what marks the
                    // result as final.
                    var pending: MutableList<Any?>? = null
                    var index = 0
                    // Each pass either moves to the next candidate with continue or sets outcome
                    // and breaks. The loop therefore ends at the first font that yields a
                    // typeface, or once all candidates are used up and fp's default stands in.
                    while (true) {
                        val outcome: Pair<MutableList<Any?>?, Any?>
                        if (index < matches.size) {
                            val font = matches[index] as Font
                            val strategy = font.loadingStrategy
                            if (!LoadingStrategy.sameAs(strategy, 0)) {
                                // Strategy 1 loads the font on a cache miss and records the
                                // outcome, null included, through TypefaceCache.put. Any Throwable
                                // from load becomes null. A null typeface, whether cached or
                                // freshly loaded, moves on to the next candidate instead of ending
                                // the search.
                                if (LoadingStrategy.sameAs(strategy, 1)) {
                                    // Both caches are read under cache.lock, keyed by the font's
                                    // FontKey: resultCache first, and permanentCache only when
                                    // resultCache has no entry.
                                    val hit = synchronized(cache.lock as SyncLock) {
                                        val key = FontKey(font)
                                        (cache.resultCache as LruStore).get(key) as CachedTypeface?
                                            ?: (cache.permanentCache as LookupMap).get(key) as CachedTypeface?
                                    }
                                    val loaded: Any?
                                    if (hit != null) {
                                        loaded = hit.result
                                    } else {
                                        loaded = try {
                                            sf.load(font)
                                        } catch (e: Throwable) {
                                            null
                                        }
                                        TypefaceCache.put(cache, font, sf, loaded)
                                    }
                                    if (loaded == null) {
                                        index++
                                        continue
                                    }
                                    // The pending list gathered so far travels with the typeface.
                                    // FontSynthesizer.synthesize receives the request's synthesis,
                                    // weight and style together with the chosen font.
                                    outcome = Pair(
                                        pending,
                                        FontSynthesizer.synthesize(cReq.synthesis, loaded, font, cReq.weight, cReq.style)
                                    )
                                } else {
                                    // Any strategy other than 0, 1 or 2 is rejected with an
                                    // IllegalStateException that names the font.
                                    if (!LoadingStrategy.sameAs(strategy, 2)) {
                                        throw IllegalStateException("Unknown font type $font")
                                    }
                                    val key = FontKey(font)
                                    val hit = synchronized(cache.lock as SyncLock) {
                                        (cache.resultCache as LruStore).get(key) as CachedTypeface?
                                            ?: (cache.permanentCache as LookupMap).get(key) as CachedTypeface?
                                    }
                                    // Strategy 2 never loads a font here. A cache miss queues the
                                    // font in pending and tries the next candidate, so a later
                                    // font can still supply an immediate typeface while the queued
                                    // ones are fetched by the asynchronous loader.
                                    if (hit == null) {
                                        if (pending == null) {
                                            pending = mutableListOf<Any?>(font)
                                        } else {
                                            pending.add(font)
                                        }
                                        index++
                                        continue
                                    }
                                    val loaded = hit.result
                                    // A cached null result for this font is skipped like a failed
                                    // load, and the font is not queued again.
                                    if (loaded == null) {
                                        index++
                                        continue
                                    }
                                    outcome = Pair(
                                        pending,
                                        FontSynthesizer.synthesize(cReq.synthesis, loaded, font, cReq.weight, cReq.style)
                                    )
                                }
                            } else {
                                // Strategy 0 always produces an outcome. On a cache miss the font
                                // is loaded and the result is stored. A thrown Exception or a null
                                // result is replaced by fp's typeface for the request; when load
                                // throws, the value stored in the cache is that fallback typeface
                                // rather than null.
                                val hit = synchronized(cache.lock as SyncLock) {
                                    val key = FontKey(font)
                                    (cache.resultCache as LruStore).get(key) as CachedTypeface?
                                        ?: (cache.permanentCache as LookupMap).get(key) as CachedTypeface?
                                }
                                val loaded: Any?
                                if (hit != null) {
                                    loaded = hit.result
                                } else {
                                    loaded = try {
                                        sf.load(font)
                                    } catch (e: Exception) {
                                        fp.invoke(cReq)
                                    }
                                    TypefaceCache.put(cache, font, sf, loaded)
                                }
                                val typeface = loaded ?: fp.invoke(cReq)
                                outcome = Pair(
                                    pending,
                                    FontSynthesizer.synthesize(cReq.synthesis, typeface, font, cReq.weight, cReq.style)
                                )
                            }
                        } else {
                            // When every candidate is exhausted, fp's typeface for the request
                            // becomes the outcome, still paired with any pending fonts.
                            outcome = Pair(pending, fp.invoke(cReq))
                        }
                        val fontsLeft = outcome.first
                        val typeface = outcome.second
                        // With no pending fonts, the typeface is final and is wrapped in an
                        // ImmutableTypefaceResult. Otherwise an AsyncFontLoader is started
                        // undispatched in cc's scope with the pending fonts, the typeface found so
                        // far as its starting value, the cache, the callback and the loader. The
                        // caller then gets an AsyncTypefaceResult tied to that loader.
                        if (fontsLeft == null) {
                            resolved = ImmutableTypefaceResult(typeface, true)
                            break
                        }
                        val asyncLoader = AsyncFontLoader(fontsLeft, typeface, cReq, cc.cache, callback, sf)
                        Launch.launch(cc.scope, null, StartMode.UNDISPATCHED, AsyncLoadTask(asyncLoader, null), 1)
                        resolved = AsyncTypefaceResult(asyncLoader)
                        break
                    }
                } else {
                    resolved = null
                }
                // The result is only null here for families that are not a FontListFamily. Null
                // and DefaultFamily map to the platform default, GenericFamily maps to a platform
                // typeface by its name, and LoadedFamily maps to its own native typeface. Any
                // other family throws an IllegalStateException.
                if (resolved == null) {
                    val fontFamily = cReq.family
                    val style = cReq.style
                    val weight = cReq.weight
                    val typefaceResult: ImmutableTypefaceResult? =
                        if (fontFamily == null || fontFamily is DefaultFamily) {
                            ImmutableTypefaceResult(PlatformTypefaces.create(null, weight, style), true)
                        } else if (fontFamily is GenericFamily) {
                            ImmutableTypefaceResult(PlatformTypefaces.create(fontFamily.name, weight, style), true)
                        } else if (fontFamily is LoadedFamily) {
                            ImmutableTypefaceResult(fontFamily.typeface.nativeTypeface as Typeface, true)
                        } else {
                            null
                        }
                    if (typefaceResult == null) {
                        throw IllegalStateException("Could not load font")
                    }
                    resolved = typefaceResult
                }
                resolved
            }

            // Updates the request cache under its lock. A cacheable result is stored under its
            // request, and a result that is not cacheable removes any earlier entry for that
            // request so the old entry is not served again.
            6 -> {
                val fp = primary as TypefaceRequestCache
                val u = secondary as FontRequest
                val v = p as TypefaceResult
                synchronized(fp.lock as SyncLock) {
                    if (v.isCacheable()) {
                        (fp.resultCache as LruStore).put(u, v)
                    } else {
                        (fp.resultCache as LruStore).remove(u)
                    }
                }
                Unit
            }

            // Tags the chosen option with the id of the sheet state that is current when the call
            // runs, then sends the resulting ChoiceEvent to the sink.
            7 -> {
                val fp = p as Choice
                val galRevVal = (secondary as StateHolder).value as SheetState
                val content = ChoiceEvent(fp, galRevVal.id)
                val handler = primary as EventSink
                handler.send(content)
                Unit
            }

            // Reads both holders when the call runs. When no PrimaryButton is held, nothing
            // happens; otherwise the current ButtonUiState, which may be null, is passed to its d.
            8 -> {
                val choice = p as ButtonBinding
                val prButtonStateC = (primary as StateHolder).value as PrimaryButton?
                prButtonStateC?.d((secondary as StateHolder).value as ButtonUiState?)
                Unit
            }

            // Formats one line of an edit-command listing. The " > " marker goes on the command
            // that is the same instance (===) as primary, and three spaces keep every other line
            // aligned. For example, a marked CommitTextCommand with text "abc" and
            // newCursorPosition 1 gives " > CommitTextCommand(text.length=3,
            // newCursorPosition=1)".
            9 -> {
                val fp = p as EditCommand
                val fc = primary as EditCommand?
                val builder = StringBuilder()
                builder.append(if (fc === fp) " > " else "   ")
                val dc = secondary as EditLog
                val result = when (fp) {
                    is CommitTextCommand -> {
                        StringBuilder().apply {
                            append("CommitTextCommand(text.length=")
                            append(fp.annotatedString.text.length)
                            append(", newCursorPosition=")
                            append(fp.newCursorPosition)
                            append(')')
                        }.toString()
                    }

                    is SetComposingTextCommand -> {
                        StringBuilder().apply {
                            append("SetComposingTextCommand(text.length=")
                            append(fp.annotatedString.text.length)
                            append(", newCursorPosition=")
                            append(fp.newCursorPosition)
                            append(')')
                        }.toString()
                    }

                    is SetComposingRegionCommand -> {
                        fp.toString()
                    }

                    is DeleteSurroundingTextCommand -> {
                        fp.toString()
                    }

                    is DeleteSurroundingTextInCodePointsCommand -> {
                        fp.toString()
                    }

                    is SetSelectionCommand -> {
                        fp.toString()
                    }

                    is FinishComposingTextCommand -> {
                        "FinishComposingTextCommand()"
                    }

                    is DeleteAllCommand -> {
                        "DeleteAllCommand()"
                    }

                    else -> {
                        // simpleName is null for anonymous classes, and such a command prints as
                        // "Unknown EditCommand: {anonymous EditCommand}".
                        val coin = fp::class.simpleName
                        "Unknown EditCommand: " + (coin ?: "{anonymous EditCommand}")
                    }
                }
                builder.append(result)

                builder.toString()
            }

            // Maps a patient details response to a Patient. The optician name comes from primary
            // rather than from the response. The case then launches a PatientSyncTask in the
            // repository's scope and returns the Patient without waiting for that task.
            10 -> {
                val resp = p as PatientDetailsResponse
                val fullName = primary as String
                val ecpId = secondary as PatientRepository
                val id = resp.id
                val ecpIdResp = resp.ecpId
                val email = resp.email
                val firstName = resp.firstName
                val lastName = resp.lastName
                val opticianName = fullName
                // lastVisit is null when the response has no prescription.
                val lastVisit = resp.prescription?.lastExamDate
                val currentAppointmentId = resp.currentAppointmentId
                val reminderSettingsObj =
                    resp.reminderSettings
                // The flag is true only when reminder settings exist and hold a non-null
                // lensSwapReminder; missing settings give false.
                val reminderSettings =
                    reminderSettingsObj?.lensSwapReminder != null
                val patient = Patient(
                    id, ecpIdResp, opticianName, email, firstName,
                    lastName, lastVisit,
                    (currentAppointmentId),
                    reminderSettings
                )
                Launch.launch(
                    ecpId.scope,
                    null,
                    null,
                    PatientSyncTask(resp, ecpId, fullName, null),
                    3
                )
                patient
            }

            11 -> {
                buildBody(p)
            }

            // Reports a payment method update. The request is built from the repository's
            // analytics factory with the params' product usage tokens and the code "card", then
            // handed to the analytics executor.
            12 -> {
                val fp = p as Result<*>
                val paymentBrowserAuth = primary as StripeRepository
                val oda = secondary as PaymentMethodUpdateParams
                val stripe = paymentBrowserAuth.analyticsFactory
                val extras = oda.productUsageTokens
                val auth = AnalyticsRequestFactory.create(
                    stripe,
                    PaymentAnalyticsEvent.PaymentMethodUpdate,
                    extras,
                    "card",
                    null,
                    null,
                    56
                )

                paymentBrowserAuth.analyticsExecutor.execute(auth)
                Unit
            }

            // Reports a setup intent confirmation. The payment method code comes from the create
            // params, or is null without them, and failureReason turns the Result in p into the
            // failure field.
            13 -> {
                val fp = p as Result<*>
                val paymentBrowserAuth = primary as StripeRepository
                val stripe = paymentBrowserAuth.analyticsFactory
                val paymentSelection = (secondary as ConfirmSetupParams).createParams
                val id =
                    if (paymentSelection != null) paymentSelection.code else null
                val ja = paymentBrowserAuth.failureReason(fp)
                val auth = AnalyticsRequestFactory.create(
                    stripe,
                    PaymentAnalyticsEvent.SetupIntentConfirm,
                    null,
                    id,
                    null,
                    ja,
                    26
                )

                paymentBrowserAuth.analyticsExecutor.execute(auth)
                Unit
            }

            // Reports a payment method creation with the create params' code and product usage
            // tokens; no failure reason is attached.
            14 -> {
                val fp = p as Result<*>
                val paymentBrowserAuth = primary as StripeRepository
                val stripe = paymentBrowserAuth.analyticsFactory
                val eng = (secondary as PaymentMethodCreateParams).code
                val auth = AnalyticsRequestFactory.create(
                    stripe,
                    PaymentAnalyticsEvent.PaymentMethodCreate,
                    secondary.productUsageTokens(),
                    eng,
                    null,
                    null,
                    56
                )

                paymentBrowserAuth.analyticsExecutor.execute(auth)
                Unit
            }

            // The roles are swapped here: primary holds the confirm params and secondary holds the
            // repository. The code comes from createParams when it has one, otherwise from the
            // type of sourceParams, and is null when neither is present.
            15 -> {
                val fp = p as Result<*>
                val dafuq = primary as ConfirmPaymentParams
                val pm = dafuq.createParams
                val pmCode =
                    if (pm != null && pm.code != null) {
                        pm.code
                    } else {
                        val paymentSelection1 = dafuq.sourceParams
                        // Example: a source of type "ideal" is reported as "ideal", while any type
                        // outside the list is reported as "unknown".
                        if (paymentSelection1 != null) {
                            // Only known source types are reported as they are.
                            when (val type = paymentSelection1.type) {
                                "bancontact", "alipay", "sofort", "three_d_secure", "wechat", "eps",
                                "p24", "card", "giropay", "ideal", "multibanco", "sepa_debit" -> type
                                else -> "unknown"
                            }
                        } else {
                            null
                        }
                    }
                val paymentBrowserAuth =
                    secondary as StripeRepository
                val stripe = paymentBrowserAuth.analyticsFactory
                // As in the setup case, failureReason derives the failure field from the Result
                // before the request is built and executed.
                val ja = paymentBrowserAuth.failureReason(fp)
                val auth = AnalyticsRequestFactory.create(
                    stripe,
                    PaymentAnalyticsEvent.PaymentIntentConfirm,
                    null,
                    pmCode,
                    null,
                    ja,
                    26
                )

                paymentBrowserAuth.analyticsExecutor.execute(auth)
                Unit
            }

            // Releases the holder's current resource through the Releaser.
            16 -> {
                val fr = p as Throwable?
                val fp1 = primary as Releaser
                val fp2 = secondary as ResourceHolder
                val fullError = fp2.resource
                fp1.release(fullError)
                Unit
            }

            // Cases 17 to 20 share one shape: the DAO's insertAdapter writes the entity held in
            // secondary through the connection in p, and the case returns null.
            17 -> {
                val fp = p as SqlConnection
                val galRefresh = primary as EntryDao
                val errors = galRefresh.insertAdapter as InsertAdapter
                val scope = secondary as CachedEntry
                errors.insert(fp, scope)
                null
            }

            18 -> {
                val fp = p as SqlConnection
                val galRefresh = (primary as RecordDao).insertAdapter as InsertAdapter
                val fc = secondary as CachedRecord
                galRefresh.insert(fp, fc)
                null
            }

            19 -> {
                val fp = p as SqlConnection
                val galRefresh = (primary as ItemDao).insertAdapter as InsertAdapter
                val fc = secondary as CachedItem
                galRefresh.insert(fp, fc)
                null
            }

            20 -> {
                val fp = p as SqlConnection
                val galRefresh = (primary as EventDao).insertAdapter as InsertAdapter
                val fc = secondary as CachedEvent
                galRefresh.insert(fp, fc)
                null
            }

            21 -> {
                val sb = p as Position?
                val fg1 = primary as androidx.compose.foundation.X_2
                fg1.invoke()
                val fc = secondary as TextFieldSelectionState
                Unit
            }

            // Completes a confirmation launch. The arguments saved under the registration's key
            // are mapped, together with the returned Parcelable, into a ConfirmationResult. If
            // nothing was saved, a FailedResult of kind INTERNAL is built instead, carrying the
            // IllegalStateException and its message from ErrorMessages. Either way the callback
            // receives exactly one result.
            22 -> {
                val post = p as Parcelable
                val fp1 = primary as ResultRegistration
                val fp1Arguments =
                    fp1.argumentStore.read(fp1.key) as PendingArguments?
                val result: ConfirmationResult
                if (fp1Arguments != null) {
                    val unit = fp1Arguments.parameters
                    val pacs = fp1Arguments.launchData
                    val fp1ParentMethod = fp1.resultMapper
                    result = fp1ParentMethod.map(
                        fp1Arguments.option,
                        unit,
                        pacs,
                        post
                    )
                } else {
                    val pring =
                        IllegalStateException("Arguments should have been initialized before handling result!")
                    val entry = ErrorMessages.from(pring)
                    result = FailedResult(pring, entry, ErrorKind.INTERNAL)
                }
                val sf = secondary as ResultCallback
                sf.invoke(result)
                Unit
            }

            // Builds the launch arguments. A null label becomes an empty string, and the brand and
            // appearance pass through unchanged. The flag is true exactly when the intent is not
            // in live mode. The arguments are then launched with null options.
            23 -> {
                val fp = p as RecollectionData
                val iContext = secondary as ConfirmationParameters
                val contextParameters = iContext.appearance
                val hasAcceptedContrib =
                    (iContext.intent.isLiveMode())
                val fp1 =
                    primary as RecollectionLauncher
                val visibleGalName = fp.label
                val fs = visibleGalName ?: ""
                val comparison = !hasAcceptedContrib
                val fStol = fp.brand
                val customizable =
                    RecollectionArgs(fs, fStol, contextParameters, comparison)
                fp1.launcher.launch(customizable, null)
                Unit
            }

            // Passes p to the composition's D and then, when a LookupSet is held, adds p to it as
            // well; without a set, only D runs.
            24 -> {
                val dynamo = primary as CompositionImpl
                dynamo.D(p)
                val fp = secondary as LookupSet?
                fp?.add(p)
                Unit
            }

            // Passes the recomposer, the throwable from secondary and the throwable given in p to
            // Recomposer.u, in that order.
            25 -> {
                val root = p as Throwable?
                val dynamo = primary as Recomposer
                val x =
                    secondary as Throwable?
                Recomposer.u(dynamo, x, root)
                Unit
            }

            // On an IOException the entry writer is aborted while the DiskCache's monitor is held,
            // so the abort does not interleave with other code that locks the same cache.
            26 -> {
                val fw = primary as DiskCache
                val includeViewScopeEnabled = secondary as CacheEntryWriter
                val p1 = p as IOException
                synchronized(fw) {
                    includeViewScopeEnabled.abort()
                }
                Unit
            }

            // Maps the dialog action's ordinal through ProductSwitchMappings.ordinalToCase, and a
            // null action gives -1. Only a mapped value of 1 acts: it dispatches an
            // AddProductAction with the OtcProduct from secondary to the activity's view model.
            // Every other value does nothing.
            27 -> {
                val bevel = p as DialogPayload
                val bvlAct = bevel.action
                val bvlOrdin =
                    if (bvlAct != null) ProductSwitchMappings.ordinalToCase[bvlAct.ordinal] else -1
                when (bvlOrdin) {
                    1 -> {
                        val fp1Model = (primary as CartActivity).cartViewModel()
                        val fp1Model2 = secondary as OtcProduct
                        fp1Model.dispatch(AddProductAction(fp1Model2))
                    }
                }
                Unit
            }

            else -> {
                // Every remaining index is handled through DismissSwitchMappings. Mapped value 1
                // dispatches a UseAddressAction with the address from the first slot of the Pair
                // in secondary, and 2 navigates to ShippingAndPayment. Any other value, including
                // the -1 from a null action, does nothing.
                val bevel = p as DialogPayload
                val nav = bevel.action
                val navOrdinal =
                    if (nav != null) DismissSwitchMappings.ordinalToCase[nav.ordinal] else -1
                val navView = primary as CartActivity
                when (navOrdinal) {
                    1 -> {
                        val msgComp = navView.cartViewModel()
                        // The !! throws a NullPointerException when the Pair's first slot is null,
                        // before any action is dispatched.
                        val addy = (secondary as Pair<*, *>).first!! as PatientShippingAddy
                        msgComp.dispatch(UseAddressAction(addy))
                    }

                    2 -> {
                        val juj = navView
                        Navigator.navigate(
                            navView.navigator(), juj, Destination.ShippingAndPayment, null, null,
                            null, 28
                        )
                    }
                }
                Unit
            }
        }
    }
}
