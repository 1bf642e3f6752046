/*
 * Draws one prescription card as a column of label and value rows: lens type, an optional brand,
 * the issue date and the expiry date. No value can be typed. Lens type and brand open a dropdown
 * menu whose open state is a MutableState the caller owns, and picking an item reports the new
 * value back through a callback. The date rows only report a tap through their callbacks, so any
 * date picker and any change to the prescription is handled by the caller, which passes a new
 * PatientRx back in.
 */
package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.appTheme
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.patient.PatientRx
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Holds no state of its own: everything shown comes from prescription, and both expanded flags are
 * read here and written by taps, dismissals and selections. Since the flags are read during
 * composition, changing them from the caller or from inside the menus recomposes the card with the
 * menu shown or hidden.
 */
@Composable
fun PrescriptionCardContent(
    showBrand: Boolean,
    prescription: PatientRx,
    onLensTypeChange: (String) -> Unit,
    lensExpanded: MutableState<Boolean>,
    lensOptions: List<String>,
    brandExpanded: MutableState<Boolean>,
    brandOptions: List<String>,
    onBrandChange: (String) -> Unit,
    onIssueDateChange: (Boolean) -> Unit,
    onExpiryDateChange: (Boolean) -> Unit,
) {
    // Fills the full width of its parent; the 16dp padding of the inner Column sets the gap
    // between the card edge and the rows.
    ElevatedCard(
        Modifier.fillMaxWidth()
    ) {
        // Rows stack in a fixed order: lens type, brand only when showBrand is true, then issued,
        // then expiration.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // Lens type
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 10.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each row splits its width 1 to 1.5 between label and value. For example, 300dp
                // of row width gives 120dp to the label and 180dp to the value column. The label's
                // 4dp end padding sits inside its 120dp share.
                Text(
                    text = stringResource(R.string.lens_type),
                    style = appTheme().material.typography.titleMedium,
                    color = appTheme().colors.text.secondary,
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .weight(1f)
                )
                // The text field and its DropdownMenu share this Column, so the menu popup is
                // placed relative to the field.
                Column(Modifier.weight(1.5f)) {
                    // Because the field is disabled and read-only, it takes no focus and opens no
                    // keyboard. A tap is handled only by the clickable modifier, which sets
                    // lensExpanded to true. The shown value changes only when the caller passes a
                    // prescription with a new lensType.
                    BasicTextField(
                        value = prescription.lensType,
                        onValueChange = { onLensTypeChange(it) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .clickable { lensExpanded.value = true },
                        enabled = false,
                        readOnly = true,
                        textStyle = appTheme().material.typography.titleMedium,
                        singleLine = true,
                        decorationBox = { innerTextField ->
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // The weighted Box takes all width the arrow icon leaves over, so
                                // the arrow stays at the end of the field.
                                Box(Modifier.weight(1f)) { innerTextField() }
                                // Rotated 180 degrees while the menu is open, so the arrow points
                                // up when expanded and down when closed.
                                Icon(
                                    Icons.Filled.ArrowDropDown,
                                    contentDescription = null,
                                    modifier = Modifier.rotate(if (lensExpanded.value) 180f else 0f)
                                )
                            }
                        }
                    )
                    // A tap outside the menu or the back action calls onDismissRequest, which
                    // clears lensExpanded. The value is then left unchanged.
                    DropdownMenu(
                        expanded = lensExpanded.value,
                        onDismissRequest = { lensExpanded.value = false },
                        modifier = Modifier
                            .width(200.dp)
                            .background(colorResource(R.color.white), RectangleShape)
                    ) {
                        // Adds one item per entry in lensOptions, in list order. An empty list
                        // gives an empty menu. Clicking an item first reports the choice and then
                        // closes the menu by clearing lensExpanded.
                        lensOptions.forEach { option ->
                            DropdownMenuItem(
                                text = { Text(option) },
                                onClick = {
                                    onLensTypeChange(option)
                                    lensExpanded.value = false
                                }
                            )
                        }
                    }
                }
            }
            // Brand (if enabled)
            if (showBrand) {
                // Left out of composition when showBrand is false, so brandExpanded and
                // brandOptions are then not read.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 10.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Uses the same 1 to 1.5 label and value split as the lens type row.
                    Text(
                        text = stringResource(R.string.brand),
                        style = appTheme().material.typography.titleMedium,
                        color = appTheme().colors.text.secondary,
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .weight(1f)
                    )
                    // Holds the brand field and its menu together, so the popup is placed relative
                    // to this field.
                    Column(Modifier.weight(1.5f)) {
                        // Its onValueChange does nothing, so the shown brand changes only through
                        // onBrandChange and the caller's updated prescription.
                        BasicTextField(
                            value = prescription.brand,
                            onValueChange = {},
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(40.dp)
                                .clickable { brandExpanded.value = true },
                            enabled = false,
                            readOnly = true,
                            textStyle = appTheme().material.typography.titleMedium,
                            singleLine = true,
                            decorationBox = { innerTextField ->
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    // The Box takes the width left after the icon, keeping the
                                    // arrow at the end.
                                    Box(Modifier.weight(1f)) { innerTextField() }
                                    // Points up while brandExpanded is true, matching the open
                                    // state of the menu.
                                    Icon(
                                        Icons.Filled.ArrowDropDown,
                                        contentDescription = null,
                                        modifier = Modifier.rotate(if (brandExpanded.value) 180f else 0f)
                                    )
                                }
                            }
                        )
                        // Closing by dismissal clears brandExpanded without calling onBrandChange.
                        DropdownMenu(
                            expanded = brandExpanded.value,
                            onDismissRequest = { brandExpanded.value = false },
                            modifier = Modifier.width(200.dp)
                        ) {
                            // One item per brand option, in list order. The callback runs before
                            // the menu is closed, as in the lens menu.
                            brandOptions.forEach { option ->
                                DropdownMenuItem(
                                    text = { Text(option) },
                                    onClick = {
                                        onBrandChange(option)
                                        brandExpanded.value = false
                                    }
                                )
                            }
                        }
                    }
                }
            }
            // Issue date
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 10.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Same label style and 1 to 1.5 width split as the rows above.
                Text(
                    text = stringResource(R.string.issued),
                    style = appTheme().material.typography.titleMedium,
                    color = appTheme().colors.text.secondary,
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .weight(1f)
                )
                // No menu in this column. Tapping the field only reports the tap to the caller.
                Column(Modifier.weight(1.5f)) {
                    // The today fallback is for display only and is never written into
                    // prescription. It is worked out again on each recomposition, in the device
                    // locale's medium date style, so issueDate stays empty until the caller sets
                    // it. A tap calls onIssueDateChange with true.
                    BasicTextField(
                        value = if (prescription.issueDate.isEmpty()) {
                            // No issue date yet: show today's date
                            LocalDate.now()
                                .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
                        } else {
                            // A stored issueDate is shown exactly as given, with no parsing or
                            // reformatting.
                            prescription.issueDate
                        },
                        onValueChange = {},
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .clickable { onIssueDateChange(true) },
                        enabled = false,
                        readOnly = true,
                        textStyle = appTheme().material.typography.titleMedium,
                        singleLine = true,
                        decorationBox = { innerTextField ->
                            Box(contentAlignment = Alignment.CenterStart) { innerTextField() }
                        }
                    )
                }
            }
            // Expiry date
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 10.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Same label style and width split as the issue date row.
                Text(
                    text = stringResource(R.string.expiration),
                    style = appTheme().material.typography.titleMedium,
                    color = appTheme().colors.text.secondary,
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .weight(1f)
                )
                // Holds only the expiry field. Any date choice happens in the caller after the tap
                // callback.
                Column(Modifier.weight(1.5f)) {
                    // Unlike the issue date, an empty expiryDate has no fallback and shows a blank
                    // field. A tap calls onExpiryDateChange with true.
                    BasicTextField(
                        value = prescription.expiryDate,
                        onValueChange = {},
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .clickable { onExpiryDateChange(true) },
                        enabled = false,
                        readOnly = true,
                        textStyle = appTheme().material.typography.titleMedium,
                        singleLine = true,
                        decorationBox = { innerTextField ->
                            Box(contentAlignment = Alignment.CenterStart) { innerTextField() }
                        }
                    )
                }
            }
        }
    }
}
