package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import app.text.AppThemeKey
import com.google.android.gms.internal.measurement.G1_2

/**
 * Always fills the width and keeps singleLine false in the decoration. The same text goes to
 * DecorationBox, which rests the label inside the field while text is empty and lifts it once text
 * is entered.
 */
@Composable
fun TextField(
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    textStyle: TextStyle = AppThemeKey.current.typography.body,
    focusRequester: FocusRequester? = null,
    colors: TextFieldColors = TextFieldDefaults.colors(
        focusedTextColor = G1_2.j0().g,
        unfocusedTextColor = G1_2.j0().g,
        focusedContainerColor = G1_2.j0().z,
        unfocusedContainerColor = G1_2.j0().z,
        cursorColor = G1_2.j0().g,
        focusedIndicatorColor = G1_2.j0().i,
        unfocusedIndicatorColor = G1_2.j0().i,
        focusedPlaceholderColor = G1_2.j0().g,
    ),
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    keyboardActions: KeyboardActions = KeyboardActions(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    // ---------- Final Modifier Assembly ----------
    val finalModifier = modifier
        .fillMaxWidth()
        .then(focusRequester?.let { Modifier.focusRequester(it) } ?: Modifier)

    // ---------- Core Text Field ----------
    BasicTextField(
        value = text,
        onValueChange = { newText -> onValueChange(newText) },
        modifier = finalModifier,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformation,
        decorationBox = { innerTextField ->
            TextFieldDefaults.DecorationBox(
                value = text,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = false,
                visualTransformation = visualTransformation,
                interactionSource = remember { MutableInteractionSource() },
                label = label?.let { { Text(text = it) } },
                trailingIcon = trailingIcon,
                colors = colors,
            )
        }
    )
}

/**
 * Add and clear always show, with no-op defaults. The count, divider, back and menu parts each
 * depend on their own parameter.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TextFieldWithActions(
    modifier: Modifier = Modifier,
    count: Int? = null,
    onAddClick: () -> Unit = {},
    onClearClick: () -> Unit = {},
    onTitleClick: () -> Unit = {},
    onBackClick: (() -> Unit)? = null,
    onMenuClick: (() -> Unit)? = null,
    showDivider: Boolean = true,
    showBack: Boolean = false,
    title: String? = null,
    titleContent: @Composable () -> Unit = {
        if (title != null) {
            // This default reads title and onTitleClick, so passing a custom titleContent makes
            // both unused. When title is null, nothing is drawn and onTitleClick can never fire.
            Text(text = title, modifier = Modifier.clickable(onClick = onTitleClick))
        }
    },
) {
    TopAppBar(
        title = titleContent,
        modifier = modifier,
        navigationIcon = {
            if (onBackClick != null) {
                // The back arrow appears whenever onBackClick is non-null, whatever showBack says.
                IconButton(onClick = onBackClick) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        },
        actions = {
            if (count != null) {
                // Shown only when count is non-null. Zero still renders as "0".
                Text(text = count.toString())
            }
            IconButton(onClick = onAddClick) {
                Icon(Icons.Filled.Add, contentDescription = null)
            }
            IconButton(onClick = onClearClick) {
                Icon(Icons.Filled.Clear, contentDescription = null)
            }
            if (showDivider) {
                // Sits between the fixed add and clear buttons and the optional menu button.
                VerticalDivider()
            }
            if (onMenuClick != null && !showBack) {
                // showBack never controls the back arrow. It only hides this menu, even when
                // onMenuClick is set.
                IconButton(onClick = onMenuClick) {
                    Icon(Icons.Filled.MoreVert, contentDescription = null)
                }
            }
        },
    )
}
