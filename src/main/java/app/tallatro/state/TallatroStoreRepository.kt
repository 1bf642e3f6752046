/*
 * Runs the prescription (Rx) form and list screens. onEvent turns each UI event into writes on the
 * state flows held in states, and it starts load, save and delete jobs on the IO dispatcher.
 * showRx spreads one PatientRx across rx and six stepper text fields, and currentRx folds the
 * edited text back into a PatientRx. A camera photo reaches the form by calling newCameraTarget
 * first, so savedTakenPicture has a target to report. Around the camera hand-off,
 * prepareStateForCameraNavigation and backFromNativeCamera keep the edit through an activity
 * recreation.
 */
package app.tallatro.state

import android.app.Application
import android.net.Uri
import android.util.Log
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import app.auth.RxApiImpl
import app.auth2.AuthRepository
import app.auth2.classNameOf
import app.auth2.formatDecimal
import app.auth2.parseDate
import dispatch.ApiDispatcher
import app.flow4.DialogButton
import app.flow4.FieldState
import app.flow4.TallatroDatePickerState
import app.flow4.NoRestrictionDates
import app.flow4.SelectableDatesBetween
import app.tallatro.event.AddRxShowEvent
import app.tallatro.event.AxisLeftChangeEvent
import app.tallatro.event.AxisRightChangeEvent
import app.tallatro.event.CylLeftChangeEvent
import app.tallatro.event.CylRightChangeEvent
import app.tallatro.event.DateDismissEvent
import app.tallatro.event.ExpiryDateSelectEvent
import app.tallatro.event.MyRxShowEvent
import app.tallatro.event.OnBrandSelected
import app.tallatro.event.OnEditRxShow
import app.tallatro.event.OnExpiryDateSelected
import app.tallatro.event.OnIssueDateSelected
import app.tallatro.event.OnLensTypeSelected
import app.tallatro.event.OnRxDeleteConfirm
import app.tallatro.event.OnRxImageSaveCopy
import app.tallatro.event.OnRxImageUri
import app.tallatro.event.OnStepperChange
import app.tallatro.event.RxEditingState
import app.tallatro.event.RxSaveEvent
import app.tallatro.event.SphereLeftChangeEvent
import app.tallatro.event.SphereRightChangeEvent
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.patient.PatientRx
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID

/**
 * lensOptions supplies the lens type and brand lists once at construction, and afterwards serves
 * the Rx jobs through store.
 */
class TallatroStoreRepository(
    application: Application,
    val analytics: ApiDispatcher,
    val lensOptions: RxApiImpl,
    moAuth: AuthRepository
) : BaseViewModel<PatientRxStates>(application, PatientRxStates()) {
    /** [states] under the name the Rx screens' collectors read. */
    val state: PatientRxStates get() = states

    init {
        // The job is tied to viewModelScope, so clearing the ViewModel cancels it; it may still be
        // running when the two list assignments below execute on the constructing thread.
        viewModelScope.launch(Dispatchers.IO) {
            RxStarter(this@TallatroStoreRepository).run()
        }

        // Only the second component of the pair is published to the screen's lens type list.
        lensOptions.lensType.let { lensTypes ->
            states.lensTypes.value = lensTypes.second
        }

        lensOptions.brands.let { brands ->
            states.brands.value = brands.second
        }
    }

    //User Interactions
    @Suppress("unused")
    @OptIn(ExperimentalMaterial3Api::class)
    override fun onEvent(event: Any?) {
        // Debug trace values; nothing is written out
        classNameOf(this)
        event.toString()

        // The when is a statement, so an event of any other type, including null, changes nothing.
        when (event) {
            is AddRxShowEvent -> {
                // Hiding the My Rx list is what brings the form to the front.
                states.onMyRxShow.value = false
                // An existing Rx is opened through OnEditRxShow instead; with isNew false the form
                // keeps whatever Rx it already held.
                if (event.isNew) {
                    //Default new lens
                    lensOptions.lensType
                    lensOptions.brands
                    // The new Rx goes through showRx so the stepper fields and image are reset
                    // with it; its lens type is Contacts, so the brand picker is shown.
                    showRx(PatientRx(
                        lensType = "Contacts",
                        brand = "Claravue"
                    ))
                }
            }

            is OnEditRxShow -> {
                // A true flag loads the chosen Rx on IO through LoadRxCoroutine, and a false flag
                // only returns to the list.
                if (event.show) {
                    viewModelScope.launch(Dispatchers.IO) {
                        LoadRxCoroutine(event)
                    }
                } else {
                    states.onMyRxShow.value = true
                }
            }

            is OnLensTypeSelected -> {
                // Only the exact text Glasses counts as glasses; every other type keeps its brand
                // and shows the picker.
                val isGlasses = event.lensType == "Glasses"
                val newDate = states.rx.value.copy(lensType = event.lensType)

                // The brand is cleared on the copy before it is stored, so the single emission
                // already carries the empty brand.
                if (isGlasses) newDate.apply { brand = "" }
                states.rx.value = newDate
                states.brandShow.value = !isGlasses
            }

            is OnBrandSelected -> states.rx.value =
                states.rx.value.copy(brand = event.brand)

            is OnStepperChange -> {
                classNameOf(this)
                event.stepperType.toString()
                event.stepperValue.toString()
                // Each stepper kind writes only its own field, and textChange is the field state
                // shown next; a kind not listed is ignored.
                when (event.stepperType) {
                    is SphereRightChangeEvent ->
                        states.sphereRight.value = event.stepperValue.textChange

                    is SphereLeftChangeEvent ->
                        states.sphereLeft.value = event.stepperValue.textChange

                    is CylRightChangeEvent ->
                        states.cylRight.value = event.stepperValue.textChange

                    is CylLeftChangeEvent ->
                        states.cylLeft.value = event.stepperValue.textChange

                    is AxisRightChangeEvent ->
                        states.axisRight.value = event.stepperValue.textChange

                    is AxisLeftChangeEvent ->
                        states.axisLeft.value = event.stepperValue.textChange
                }
            }

            is MyRxShowEvent -> {
                states.onMyRxShow.value = event.show
            }

            is ExpiryDateSelectEvent -> states.datePickerInit.update { state ->
                TallatroDatePickerState(
                    showDialog = true,
                    dateType = ExpiryDateSelectEvent.instance
                ).also { date ->
                    states.datePickerRange.value = DatePickerDefaults.AllDates

                    // The picker opens on the stored expiry date, and it opens with no
                    // preselection when that text is empty.
                    states.rx.value.expiryDate.takeIf { it.isNotEmpty() }?.let {
                        date.selectedDate = it.parseDate()
                    }

                    // The issue date becomes the earliest choosable day, so an expiry cannot
                    // precede issue; with no issue date there is no lower bound.
                    states.rx.value.issueDate.takeIf { it.isNotEmpty() }?.let { issueDate ->
                        issueDate.parseDate()?.let {
                            date.selectableDates = SelectableDatesBetween(fromDate = it)
                        }
                    }
                }
            }

            is OnExpiryDateSelected -> {
                // The second component must hold a String, or the cast throws ClassCastException.
                states.rx.value =
                    states.rx.value.copy(expiryDate = event.selectedDate.second as String)
            }

            is RxEditingState -> states.datePickerInit.update { state ->
                TallatroDatePickerState(
                    showDialog = true,
                    dateType = RxEditingState
                ).also { date ->
                    states.datePickerRange.value = NoRestrictionDates.INSTANCE

                    // This mirrors the expiry picker: it preselects the issue date, and the expiry
                    // date below becomes the latest choosable day.
                    states.rx.value.issueDate.takeIf { it.isNotEmpty() }?.let {
                        date.selectedDate = it.parseDate()
                    }

                    states.rx.value.expiryDate.takeIf { it.isNotEmpty() }?.let { expiryDate ->
                        expiryDate.parseDate()?.let {
                            date.selectableDates = SelectableDatesBetween(toDate = it)
                        }
                    }
                }
            }

            is OnIssueDateSelected -> {
                // The chosen issue date is stored first, and the expiry default is then computed
                // from the stored text.
                states.rx.value = states.rx.value.copy(issueDate = event.selectedDate.second as String)

                // The stored text must follow the month-abbreviation, two-digit day, four-digit
                // year pattern in English for the parse to match it.
                val date = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).parse(states.rx.value.issueDate)

                val calendar = Calendar.getInstance()

                // With no parsed date the calendar stays at the current time, so the expiry
                // becomes one year from today.
                if (date != null) {
                    calendar.time = date
                }

                calendar.add(Calendar.YEAR, 1)

                // The one-year default is written into the Rx instance just stored in rx, and
                // later reads such as currentRx see it.
                states.rx.value.expiryDate =
                        SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).format(calendar.time)
            }

            is DateDismissEvent -> {
                // A fresh state closes the dialog and also drops the preselected date and bounds
                // set when it opened.
                states.datePickerInit.value = TallatroDatePickerState(showDialog = false)
            }

            is RxSaveEvent -> {
                // Validation counts the missing parts and joins their labels with " and ". If lens
                // type and issue date are both empty, the count reaches 2 and the text is the two
                // labels joined, then the plural message.
                var isComplete = true
                var missingCount = 0
                val missingFields = StringBuilder()

                // currentRx is used rather than rx alone so the typed stepper text is part of both
                // the check and the save.
                currentRx().also {
                    if (it.lensType.isEmpty()) {
                        missingCount++
                        isComplete = false
                        missingFields.append(getApplication<Application>().resources.getString(R.string.prx_lens_type))
                    }

                    if (it.issueDate.isEmpty()) {
                        missingCount++
                        isComplete = false

                        if (missingCount > 1)
                            missingFields.append(" and ")

                        missingFields.append(getApplication<Application>().resources.getString(R.string.prx_issue_date))
                    }

                    // Measurements count as missing only when all six values equal their defaults,
                    // so changing any one passes. Text that fails to parse falls back to the
                    // default in currentRx, so it counts as unchanged.
                    if (it.sphereLeft == states.sphereProps.value.defaultValue &&
                        it.sphereRight == states.sphereProps.value.defaultValue &&
                        it.cylLeft == states.cylProps.value.defaultValue &&
                        it.cylRight == states.cylProps.value.defaultValue &&
                        it.axisLeft == states.axisProps.value.defaultValue &&
                        it.axisRight == states.axisProps.value.defaultValue
                    ) {
                        missingCount++
                        isComplete = false

                        if (missingCount > 1)
                            missingFields.append(" and ")

                        missingFields.append(getApplication<Application>().resources.getString(R.string.prx_eye_measurement))
                    }
                }.also { currentRx ->

                    val labelTriple = Triple(
                        currentRx,
                        isComplete,
                        if (isComplete) "" else {
                            // With one missing part the singular message is used, and with two or
                            // three the plural message is used; the labels and the message are
                            // joined by a space.
                            val msg =
                                if (missingCount > 1) getApplication<Application>().resources.getString(R.string.prx_required_fields_msg)
                                else getApplication<Application>().resources.getString(R.string.prx_required_field_msg)
                            "$missingFields $msg"
                        }
                    )

                    // A complete Rx is saved on IO. An incomplete one, with its message, is
                    // emitted through emitCartItemContinuation on the main scope.
                    if (labelTriple.second)
                        viewModelScope.launch(Dispatchers.IO) {
                            SaveRxCoroutine(labelTriple)
                        }
                    else
                        viewModelScope.launch {
                            emitCartItemContinuation(labelTriple)
                        }
                }
            }

            is OnRxImageUri -> states.rx.value = states.rx.value.copy(rxImageUri = event.uri.toString())

            is OnRxImageSaveCopy -> {
                // The picked content is copied into the app cache under a random UUID name, so the
                // Rx refers to a file the app owns.
                val uri = event.uri
                val inContext = getApplication<Application>()
                val cacheDir = inContext.cacheDir
                val fileName = UUID.randomUUID().toString()
                var resultUri: Uri? = null

                try {
                    val image = File(cacheDir.path, fileName)
                    // The copy streams through a 1024-byte buffer, and both streams are closed by
                    // use even if a write throws.
                    val inputStream = inContext.contentResolver.openInputStream(uri)
                    inputStream?.use { input ->
                        val outputStream = FileOutputStream(image)
                        outputStream.use { output ->
                            val buffer = ByteArray(1024) // Adjust if you want
                            var bytesRead: Int
                            // read returns -1 at end of stream, so a read of 0 bytes keeps the
                            // loop going.
                            while (input.read(buffer).also { bytesRead = it } >= 0) {
                                output.write(buffer, 0, bytesRead)
                            }
                        }
                    }
                    resultUri = Uri.fromFile(image)
                } catch (e: Exception) {
                    // On any exception resultUri stays null, so the Rx keeps its previous image
                    // uri.
                    Log.e(classNameOf(inContext), "Unable to copy file", e)
                }
                if (resultUri != null) {
                    states.rx.value = states.rx.value.copy(rxImageUri = resultUri.toString())
                }
            }

            is OnRxDeleteConfirm -> {
                // Only the positive button starts DeleteRxCoroutine on IO, and any other button
                // deletes nothing.
                if (event.dialogProps.button == DialogButton.POSITIVE) {
                    viewModelScope.launch(Dispatchers.IO) {
                        DeleteRxCoroutine(event)
                    }
                }
            }
        }
    }

    /** The Rx API and [showRx] under the names the Rx jobs use. */
    @JvmField val store: RxApiImpl = lensOptions
    /**
     * Alias of showRx for the Rx jobs.
     */
    fun updateRx(rx: PatientRx) = showRx(rx)
    /**
     * Alias of onEvent for the Rx jobs.
     */
    fun dispatch(event: Any?) = onEvent(event)

    /**
     * Each stored number is formatted with its own field's scale before it reaches a text field.
     * If any step throws, the rest are skipped and the fields already written keep their new
     * values.
     */
    fun showRx(currentRx: PatientRx) {
        try {
            states.rx.value = currentRx

            states.sphereRight.value =
                FieldState(TextFieldValue(text = formatDecimal(states.sphereProps.value.scale, currentRx.sphereRight)))

            states.sphereLeft.value =
                FieldState(TextFieldValue(text = formatDecimal(states.sphereProps.value.scale, currentRx.sphereLeft)))

            states.cylRight.value =
                FieldState(TextFieldValue(text = formatDecimal(states.cylProps.value.scale, currentRx.cylRight)))

            states.cylLeft.value =
                FieldState(TextFieldValue(text = formatDecimal(states.cylProps.value.scale, currentRx.cylLeft)))

            states.axisRight.value =
                FieldState(TextFieldValue(text = formatDecimal(states.axisProps.value.scale, currentRx.axisRight)))

            states.axisLeft.value =
                FieldState(TextFieldValue(text = formatDecimal(states.axisProps.value.scale, currentRx.axisLeft)))

            // A null uri clears the preview bitmap; otherwise loadRxImage decodes it on IO.
            if (currentRx.rxImageUri == null) {
                states.rxImageBitmap.value = null
            } else {
                viewModelScope.launch(Dispatchers.IO) {
                    loadRxImage(this@TallatroStoreRepository, currentRx)
                }
            }

            // The brand picker is shown only for Contacts, whereas OnLensTypeSelected shows it for
            // every type but Glasses.
            states.brandShow.update { _ ->
                currentRx.lensType == "Contacts"
            }
        } catch (e: Exception) {
            classNameOf(this)
        }
    }

    /**
     * Each stepper's text is parsed as a Double and falls back to its field's default when empty
     * or unparsable. For example, "-1.25" gives -1.25, while "" or "-" gives the default.
     */
    fun currentRx(): PatientRx {
        states.rx.value.also { state ->
            return state.copy(
                sphereRight = states.sphereRight.value.textField.annotatedString.text.toDoubleOrNull()
                    ?: states.sphereProps.value.defaultValue,

                sphereLeft = states.sphereLeft.value.textField.annotatedString.text.toDoubleOrNull()
                    ?: states.sphereProps.value.defaultValue,

                cylRight = states.cylRight.value.textField.annotatedString.text.toDoubleOrNull()
                    ?: states.cylProps.value.defaultValue,

                cylLeft = states.cylLeft.value.textField.annotatedString.text.toDoubleOrNull()
                    ?: states.cylProps.value.defaultValue,

                axisRight = states.axisRight.value.textField.annotatedString.text.toDoubleOrNull()
                    ?: states.axisProps.value.defaultValue,

                axisLeft = states.axisLeft.value.textField.annotatedString.text.toDoubleOrNull()
                    ?: states.axisProps.value.defaultValue,
            )
        }
    }

    /** Where the camera writes the picture it takes for the Rx being edited. */
    private var cameraTarget: Uri? = null

    /** What the prescription screen asks its activity for: the native camera (with its target), and the camera permission. */
    val nativeCameraNavigation = MutableSharedFlow<Uri>(extraBufferCapacity = 1)
    /**
     * Both flows can buffer one value, so emitting a request does not suspend while the activity's
     * collector is busy.
     */
    val requestCameraPermission = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** A new file in the cache for the camera's picture (through the app's FileProvider), kept as the target of the next [savedTakenPicture]. */
    fun newCameraTarget(): Uri =
        FileProvider.getUriForFile(getApplication<Application>(), "com.velrevex.tallatro.provider",
            File(getApplication<Application>().cacheDir, UUID.randomUUID().toString())).also { cameraTarget = it }

    /** The picked image is copied for the Rx and shown in the form's preview (as the first commit's gallery callback, `PhotoResultCallback` 0, does). */
    fun pickFileFromGallery(sourceUri: String) {
        // The copy runs synchronously on the calling thread, so the rx read on the next line
        // already holds the copied uri. If the copy failed, the previous image is reloaded.
        onEvent(OnRxImageSaveCopy(Uri.parse(sourceUri)))
        val rx = states.rx.value
        if (rx.rxImageUri != null) viewModelScope.launch(Dispatchers.IO) { loadRxImage(this@TallatroStoreRepository, rx) }
    }

    /**
     * Nothing happens unless newCameraTarget was called before the camera opened.
     */
    fun savedTakenPicture() {
        cameraTarget?.let { onEvent(OnRxImageUri(it)) }
    }

    /** Keeps the Rx being edited as the temporary Rx, since the activity may be recreated while the camera is in front. */
    fun prepareStateForCameraNavigation() {
        // The current Rx is saved on IO by SaveCurrentRxCoroutine, so it can be restored if the
        // activity is recreated.
        viewModelScope.launch(Dispatchers.IO, block = SaveCurrentRxCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** A recreated activity gets the Rx being edited back from the temporary Rx. */
    fun backFromNativeCamera(activityRecreated: Boolean) {
        // If the activity was not recreated, the in-memory state is still intact, so nothing is
        // loaded.
        if (activityRecreated) {
            viewModelScope.launch(Dispatchers.IO, block = LoadTempRxCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
