/*
 * Renders one of two Compose column bodies, chosen by the kind field, each time the object is
 * invoked as a (ColumnScope, Composer, Int) function. With kind 0 it draws a close button, then
 * drawer menu entries filtered by the current user and the Ecp settings, with a divider under each
 * entry and a version label pinned to the bottom. Any other kind draws a shipping address form
 * with seven text fields, and each field reads from and writes back to its own MutableState
 * holding a FormFieldState. The untyped constructor slots are reused, and each branch casts them
 * to different types, so callers must pass values that match the kind they choose or a
 * ClassCastException follows. Neither branch reads the scope, composer or changed parameters
 * directly.
 */
package app.flow4

import android.util.Log

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.Ecp
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.api.AppApi

import components.FormLabel
import components.FormTextField
import menu.DrawerMenu
import menu.DrawerMenuItem
import navigation.Destination
import navigation.NavigationState
import app.theme.LocalAppTypography
import app.auth2.classNameOf

// kind 0: content of the navigation drawer sheet; any other kind: content of the shipping address card
class DrawerContentLambda(
    val source: Any?,
    val context: Any?,
    val onDismiss: Any?,
    val selectedState: Any?,
    val onItemSelected: Any?,
    val contentHost: Any?,
    val navigator: Any?,
    val api: Any?,
    val kind: Int
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // kind is a val, so one instance always renders the same branch. Every value other than 0
        // selects the address form.
        when (this.kind) {
            0 -> {
                // In this branch onDismiss must be a () -> Unit. It is captured by the close
                // button and by both click handlers of every entry, so choosing an entry also
                // closes the drawer.
                val closeDrawer = onDismiss as () -> Unit
                // The full-width 60dp row with End arrangement places the close icon in the
                // top-right corner of the sheet.
                Row(
                    Modifier.height(60.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    IconButton(
                        onClick = { closeDrawer() },
                        modifier = Modifier.padding(top = 8.dp, end = 8.dp)
                    ) { Icon(Icons.Default.Close, null) }
                }
                // source must be an ApiReply whose data is a User or null. Only isGuest == false
                // yields the member items. A missing user falls into the guest list together with
                // isGuest == true.
                val data = (source as ApiReply<*>).toData() as User?
                var menuItems: List<DrawerMenuItem> = when (data?.isGuest) {
                    false -> DrawerMenu.memberItems
                    true, null -> DrawerMenu.guestItems
                }
                // A null context is allowed and means no entries are filtered out.
                val ecp = context as Ecp?

                // Vision screening history is hidden when the ECP has the vision test feature turned off
                if (ecp != null && !ecp.featureVisionTestEnabled) {
                    val hiddenDestinations = arrayOf(Destination.VisionScreeningHistoryActivity)
                    // The entries are copied into a new ArrayList, so removing items never changes
                    // the list held by DrawerMenu. The read-only copy then replaces menuItems.
                    val list = ArrayList(menuItems)
                    try {
                        for (destination in hiddenDestinations) {
                            // removeIf drops every entry with that destination, duplicates
                            // included. If none match, the list stays unchanged.
                            list.removeIf { it.destination == destination }
                        }
                    } catch (e: Exception) {
                        // The exception is only logged, and whatever list results is still shown,
                        // so the drawer keeps rendering.
                        Log.e(DrawerMenu.logSource.classNameOf(), "Unable to remove destination", e)
                    }
                    menuItems = list.toList()
                }
                // selectedState must be a NavigationState. Its currentDestination is compared with
                // each entry to pick the colour.
                val navigationState = this.selectedState as NavigationState
                val onSelect = onItemSelected as (Destination) -> Unit
                for (item in menuItems) {
                    // The current entry is marked only by its text colour, because selected is
                    // passed as false to NavigationDrawerItem below.
                    var itemColor = appTheme().colors.menuItem
                    if (navigationState.currentDestination == item.destination) {
                        itemColor = appTheme().colors.menuItemSelected
                    }
                    // The row click and the trailing arrow button run the same pair of calls,
                    // onSelect first and then closeDrawer, so the destination is handed over
                    // before the drawer starts closing.
                    NavigationDrawerItem(
                        label = { Text(text = item.title, color = itemColor) },
                        selected = false,
                        onClick = {
                            onSelect(item.destination)
                            closeDrawer()
                        },
                        modifier = Modifier.padding(top = 2.dp, bottom = 2.dp),
                        badge = {
                            IconButton(onClick = {
                                onSelect(item.destination)
                                closeDrawer()
                            }) { Icon(Icons.Default.KeyboardArrowRight, null) }
                        },
                        shape = RoundedCornerShape(4)
                    )
                    // A 1dp divider follows every entry, the last one included, inset 14dp from
                    // the start and 40dp from the end.
                    Row(Modifier.fillMaxWidth().padding(start = 14.dp, end = 40.dp)) {
                        Spacer(
                            Modifier.height(1.dp).fillMaxWidth()
                                .border(1.dp, appTheme().colors.divider, RectangleShape)
                        )
                    }
                }
                // fillMaxHeight takes the height left in the column, and Bottom alignment pushes
                // the version text to the foot of the sheet.
                Row(
                    Modifier.fillMaxHeight().fillMaxWidth(),
                    verticalAlignment = Alignment.Bottom
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(end = 20.dp, bottom = 10.dp),
                        horizontalAlignment = Alignment.End
                    ) {
                        // The api slot must be an AppApi in this branch. The local name shadows
                        // the field, hence the qualified this.
                        val api = this@DrawerContentLambda.api as AppApi
                        Text(api.versionShort, style = MaterialTheme.typography.i)
                    }
                }
            }

            else -> {
                // The label style is read once and shared by every FormLabel in the form.
                val labelStyle = LocalAppTypography.current.text.label
                val firstName = source as MutableState<FormFieldState>
                val lastName = onDismiss as MutableState<FormFieldState>
                val address1 = selectedState as MutableState<FormFieldState>
                val address2 = onItemSelected as MutableState<FormFieldState>
                val zip = contentHost as MutableState<FormFieldState>
                val city = navigator as MutableState<FormFieldState>
                val state = api as MutableState<FormFieldState>
                Column(Modifier.fillMaxWidth().padding(14.dp)) {
                    // Each label row sits above a matching field row. Two children with weight 0.5
                    // split the width in half, so first and last name share one line.
                    Row(Modifier.padding(bottom = 4.dp)) {
                        FormLabel(
                            text = stringResource(R.string.ship_first_name),
                            modifier = Modifier.weight(0.5f),
                            style = labelStyle
                        )
                        FormLabel(
                            text = stringResource(R.string.ship_last_name),
                            modifier = Modifier.weight(0.5f),
                            style = labelStyle
                        )
                    }
                    Row(Modifier.padding(bottom = 8.dp)) {
                        // Each edit stores a new TextFieldValue built from the typed string, and
                        // copy keeps the other FormFieldState properties. Only the text carries
                        // over, and any selection held in the previous fieldValue is replaced by
                        // the default. Writing to the MutableState triggers recomposition with the
                        // new text.
                        FormTextField(
                            value = firstName.value.fieldValue.text,
                            onValueChange = { firstName.value = firstName.value.copy(fieldValue = TextFieldValue(it)) },
                            modifier = Modifier.weight(0.5f),
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
                        )
                        // The padding comes after weight, so the 4dp gap is taken from inside the
                        // right half rather than added to it.
                        FormTextField(
                            value = lastName.value.fieldValue.text,
                            onValueChange = { lastName.value = lastName.value.copy(fieldValue = TextFieldValue(it)) },
                            modifier = Modifier.weight(0.5f).padding(start = 4.dp),
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
                        )
                    }
                    // With a single weighted child, the weight fills all the space the row has, so
                    // the full-width address, zip labels and fields use weight 0.5 yet span the
                    // whole row.
                    Row(Modifier.padding(bottom = 4.dp)) {
                        FormLabel(
                            text = stringResource(R.string.ship_addy_1),
                            modifier = Modifier.weight(0.5f),
                            style = labelStyle
                        )
                    }
                    Row(Modifier.padding(bottom = 8.dp)) {
                        FormTextField(
                            value = address1.value.fieldValue.text,
                            onValueChange = { address1.value = address1.value.copy(fieldValue = TextFieldValue(it)) },
                            modifier = Modifier.weight(0.5f),
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
                        )
                    }
                    Row(Modifier.padding(bottom = 4.dp)) {
                        FormLabel(
                            text = stringResource(R.string.ship_addy_2),
                            modifier = Modifier.weight(0.5f),
                            style = labelStyle
                        )
                    }
                    Row(Modifier.padding(bottom = 8.dp)) {
                        FormTextField(
                            value = address2.value.fieldValue.text,
                            onValueChange = { address2.value = address2.value.copy(fieldValue = TextFieldValue(it)) },
                            modifier = Modifier.weight(0.5f),
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
                        )
                    }
                    Row(Modifier.padding(bottom = 4.dp)) {
                        FormLabel(
                            text = stringResource(R.string.ship_zip),
                            modifier = Modifier.weight(0.5f),
                            style = labelStyle
                        )
                    }
                    Row(Modifier.padding(bottom = 8.dp)) {
                        // Zip is the only field that requests a numeric keyboard. Its value is
                        // still stored as plain text.
                        FormTextField(
                            value = zip.value.fieldValue.text,
                            onValueChange = { zip.value = zip.value.copy(fieldValue = TextFieldValue(it)) },
                            modifier = Modifier.weight(0.5f),
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next)
                        )
                    }
                    // City and state share one line, laid out like the name rows above.
                    Row(Modifier.padding(bottom = 4.dp)) {
                        FormLabel(
                            text = stringResource(R.string.ship_city),
                            modifier = Modifier.weight(0.5f),
                            style = labelStyle
                        )
                        FormLabel(
                            text = stringResource(R.string.ship_state),
                            modifier = Modifier.weight(0.5f),
                            style = labelStyle
                        )
                    }
                    Row(Modifier.padding(bottom = 8.dp)) {
                        FormTextField(
                            value = city.value.fieldValue.text,
                            onValueChange = { city.value = city.value.copy(fieldValue = TextFieldValue(it)) },
                            modifier = Modifier.weight(0.5f),
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
                        )
                        // State is the last field, so its IME action is Done, which ends the chain
                        // of Next actions. It is also the only field with a placeholder.
                        FormTextField(
                            value = state.value.fieldValue.text,
                            onValueChange = { state.value = state.value.copy(fieldValue = TextFieldValue(it)) },
                            modifier = Modifier.weight(0.5f).padding(start = 4.dp),
                            placeholder = stringResource(R.string.ship_state_placeholder),
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done)
                        )
                    }
                }
            }
        }
    }
}
