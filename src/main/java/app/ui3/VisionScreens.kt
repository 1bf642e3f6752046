/*
 * Builds Compose screens that collect a security question and answer, a new password, an email and
 * phone number, and a consent tick, plus the vision screening history list, its result cards and a
 * detail view. Apart from the question menu's open flag, the screens hold no state: values,
 * validity and rule lists come in as FieldState or plain values, and every edit, keyboard action
 * or tap goes out through a callback. The caller then recomposes with new values. The text fields
 * share one pattern: the shown value is rebuilt from the state's text with the cursor forced to
 * the end, and a change is passed on only when the text differs. ScreeningHistory picks between a
 * prompt and ResultsList by whether the list is empty, and ResultsList reports taps by list index.
 */
package app.ui3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.patient.VisionScreenData
import app.flow4.FieldState
import app.flow4.PrimaryButton
import app.flow4.SecondaryButton
import app.flow4.ValidationRow
import app.flow4.appTheme
import app.tallatro.state.ReturnOrderViewModel
import app.nav.screens.CartItemClickHandler
import app.state.ReturnScreenEvent
import app.theme.appFontFamily
import app.vision.ResultIndicator

/**
 * Holds the screens as members of one object so callers reach them by qualified name; its only
 * stored value is LambdaHistory.
 */
object VisionScreens {
    /** The swipe-to-delete row's hidden end content (VisionListItems): the delete icon, as ResultsList's delete button holds. */
    @JvmField
    val LambdaHistory = object : rd.e_2<Any?, Any?, Any?, Any?> {
        // All three arguments are ignored; each call emits the same Delete icon with no content
        // description and returns what Icon returns.
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = Icon(Icons.Default.Delete, contentDescription = null)
    }

    /**
     * Skeleton of SecurityQuestionsContent's layout while a reply is loading. It keeps the same
     * title, puts two gradient blocks where the question and answer fields go, and adds a disabled
     * CREATE ACCOUNT button and the same image, so the screen keeps its shape. Both colours
     * default to the theme's placeholder pair and can be overridden by the caller.
     */
    @Composable
    fun LoadingContent(
        placeholderColor: Color = appTheme().colors.placeholder,
        highlightColor: Color = appTheme().colors.placeholderHighlight,
    ) {
        // Same outer column and 20dp start, top and end padding as the loaded screens, so
        // switching from this skeleton to the content does not shift the title.
        Column(
            modifier = Modifier.fillMaxWidth().fillMaxHeight().padding(start = 20.dp, top = 20.dp, end = 20.dp)
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.acc_s_title), style = appTheme().typography.material.headlineMedium)
                // height(80.dp) comes before padding(top = 20.dp), so the 20dp gap is counted
                // inside the 80dp and the visible block is 60dp tall.
                Card(
                    modifier = Modifier.fillMaxWidth().height(80.dp).padding(top = 20.dp),
                    shape = RoundedCornerShape(10.dp, 10.dp, 10.dp, 10.dp)
                ) {
                    // The gradient runs placeholder, highlight, placeholder across the width,
                    // giving a lighter band in the middle; nothing here animates the colours, so
                    // it stays still.
                    Box(
                        modifier = Modifier.fillMaxSize().background(
                            Brush.horizontalGradient(listOf(placeholderColor, highlightColor, placeholderColor))
                        )
                    )
                }
                // A Spacer has no size of its own; the 5dp top and 5dp bottom padding make it a
                // 10dp gap.
                Spacer(Modifier.padding(top = 5.dp, bottom = 5.dp))
                Card(
                    modifier = Modifier.fillMaxWidth().height(80.dp).padding(top = 20.dp),
                    shape = RoundedCornerShape(10.dp, 10.dp, 10.dp, 10.dp)
                ) {
                    Box(
                        modifier = Modifier.fillMaxSize().background(
                            Brush.horizontalGradient(listOf(placeholderColor, highlightColor, placeholderColor))
                        )
                    )
                }
                Spacer(Modifier.padding(top = 5.dp, bottom = 5.dp))
                // onClick is empty and enabled is false, so this button only marks where the real
                // button will sit and cannot be tapped.
                Button(
                    onClick = {},
                    modifier = Modifier.fillMaxWidth().padding(top = 20.dp).height(48.dp),
                    enabled = false,
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = appTheme().colors.scheme.primary,
                        contentColor = appTheme().colors.scheme.onPrimary
                    ),
                    contentPadding = PaddingValues(4.dp)
                ) {
                    Text("CREATE ACCOUNT")
                }
                // fillMaxSize lets the image take all the height left under the button; it is
                // centered in that space after the 40dp top gap.
                Image(
                    painter = painterResource(R.drawable.tallatro_box_arms),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize().padding(top = 40.dp),
                    alignment = Alignment.Center
                )
            }
        }
    }

    /**
     * Shows LoadingContent while reply is ApiReply.Loading. Otherwise it shows a read-only
     * question field that opens a menu of questions taken from reply, an answer field and a CREATE
     * ACCOUNT button. Picking a question reports it through onQuestionSelected and moves focus to
     * the answer field. The FieldState values are only read here, never changed.
     */
    @Composable
    fun SecurityQuestionsContent(
        reply : ApiReply<*>,
        questionTextFieldValueStatus: FieldState,
        answerTextFieldValueStatus: FieldState,
        onQuestionSelected: (String) -> Unit,
        onAnswerChange: (String) -> Unit,
        onCreateAcctClick: () -> Unit,
    ) {
        val keyboardController = LocalSoftwareKeyboardController.current
        // The only local state on this screen: whether the question menu is open. Tapping the
        // question field sets it, and a menu pick or dismissal clears it. remember keeps it across
        // recompositions, but it resets if the screen leaves composition.
        var expanded by remember { mutableStateOf(false) }
        // A dedicated interaction source lets the clickable below run with indication = null, so
        // tapping the question field shows no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        // Attached to the answer field; a menu pick calls requestFocus on it so typing can start
        // right after a question is chosen.
        val focusRequester = remember { FocusRequester() }

        // Any reply other than Loading, including an error, shows the full form; the menu then
        // decides from the reply whether it has entries.
        if (reply is ApiReply.Loading)
            LoadingContent()
        else
            Column(
                modifier = Modifier.fillMaxWidth().fillMaxHeight().padding(start = 20.dp, top = 20.dp, end = 20.dp)
            ) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.acc_s_title), style = appTheme().typography.material.headlineMedium)
                }
                // enabled = false keeps this field from taking focus or raising the keyboard, so
                // the clickable modifier gets the tap and opens the menu. Its text therefore
                // changes only through a menu pick, onQuestionSelected and the caller's new state.
                BasicTextField(
                    value = questionTextFieldValueStatus.value.text,
                    onValueChange = { onQuestionSelected(it) },
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .fillMaxWidth()
                        .clickable(interactionSource = interactionSource, indication = null) { expanded = true },
                    enabled = false,
                    readOnly = true,
                    textStyle = appTheme().typography.material.titleMedium,
                    singleLine = false,
                    decorationBox = { innerTextField ->
                        Box(Modifier.padding(10.dp)) { innerTextField() }
                    }
                )
                // Shown only while expanded is true; tapping outside calls onDismissRequest, which
                // closes the menu without choosing anything.
                DropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false },
                    modifier = Modifier.background(Color.White).fillMaxWidth().padding(start = 10.dp, end = 10.dp)
                ) {
                    // An empty menu is shown whenever the reply is not an OnSuccessNext or its
                    // value is not a List. Each entry is shown and passed on as its toString().
                    val questions = (reply as? ApiReply.OnSuccessNext<*>)?.value as? List<*> ?: emptyList<Any>()
                    // Each item reports its question, closes the menu and then moves focus to the
                    // answer field, in that order, so the keyboard can come up for the answer at
                    // once.
                    questions.forEach { question ->
                        DropdownMenuItem(
                            text = { Text(question.toString()) },
                            onClick = {
                                onQuestionSelected(question.toString())
                                expanded = false
                                focusRequester.requestFocus()
                            }
                        )
                    }
                }
                // The shown value takes the state's text and forces the cursor to its end on every
                // composition. A change that only moves the cursor is dropped by the check below.
                // For example, with "cat" shown and a tap between "c" and "a", the text is
                // unchanged, so onAnswerChange is not called and the value passed back keeps the
                // cursor at 3. After any real edit the cursor returns to the end of the new text.
                val answerText = answerTextFieldValueStatus.value.text
                // Done on the keyboard creates the account only when the answer's state is valid;
                // with an invalid answer the key does nothing here.
                BasicTextField(
                    value = answerTextFieldValueStatus.value.copy(text = answerText, selection = TextRange(answerText.length)),
                    onValueChange = { newValue ->
                        if (newValue.text != answerTextFieldValueStatus.value.text) onAnswerChange(newValue.text)
                    },
                    modifier = Modifier.padding(top = 20.dp).fillMaxWidth().focusRequester(focusRequester),
                    textStyle = appTheme().typography.material.titleMedium,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = {
                        if (answerTextFieldValueStatus.isValid) onCreateAcctClick()
                    }),
                    decorationBox = { innerTextField ->
                        Box(Modifier.padding(10.dp)) { innerTextField() }
                    }
                )
                // Hides the keyboard first, when a controller exists, then calls
                // onCreateAcctClick. Unlike the Done key, this button does not check isValid.
                Button(
                    onClick = {
                        keyboardController?.hide()
                        onCreateAcctClick()
                    },
                    modifier = Modifier.fillMaxWidth().padding(top = 20.dp).height(48.dp),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = appTheme().colors.scheme.primary,
                        contentColor = appTheme().colors.scheme.onPrimary
                    ),
                    contentPadding = PaddingValues(4.dp)
                ) {
                    Text("CREATE ACCOUNT")
                }
                Image(
                    painter = painterResource(R.drawable.tallatro_box_arms),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize().padding(top = 40.dp),
                    alignment = Alignment.Center
                )
            }
    }

    /**
     * Two masked password fields and a NEXT button, with one field's validation rules listed below
     * them. The first field's Next key moves focus to the second only when the first is valid. The
     * second field's Done key and the NEXT button both call onNextClick, but only the key checks
     * validity.
     */
    @Composable
    fun PasswordContent(
        passwordTextFieldStatus: FieldState,
        password2TextFieldStatus: FieldState,
        onPasswordChange: (String) -> Unit,
        onPassword2Change: (String) -> Unit,
        onNextClick: () -> Unit,
    ) {
        val keyboardController = LocalSoftwareKeyboardController.current
        Column(modifier = Modifier.fillMaxWidth().fillMaxHeight().padding(start = 20.dp, top = 20.dp, end = 20.dp)) {
            Column(modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.acc_s_title), style = appTheme().typography.material.headlineMedium)
            }
            // Same rebuild as the other fields: text from the state, cursor at the end, and only
            // text changes reported. PasswordVisualTransformation masks only what is drawn, so the
            // callbacks receive the plain text.
            val passwordText = passwordTextFieldStatus.value.text
            // defaultKeyboardAction(ImeAction.Next) moves focus to the next focusable field, here
            // the confirmation field; while the first password is invalid the key is swallowed and
            // focus stays put.
            BasicTextField(
                value = passwordTextFieldStatus.value.copy(text = passwordText, selection = TextRange(passwordText.length)),
                onValueChange = { newValue ->
                    if (newValue.text != passwordTextFieldStatus.value.text) onPasswordChange(newValue.text)
                },
                modifier = Modifier.padding(top = 20.dp).fillMaxWidth(),
                textStyle = appTheme().typography.material.titleMedium,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = {
                    if (passwordTextFieldStatus.isValid) defaultKeyboardAction(ImeAction.Next)
                }),
                visualTransformation = PasswordVisualTransformation(),
                decorationBox = { innerTextField ->
                    Box(Modifier.padding(10.dp)) { innerTextField() }
                }
            )
            val password2Text = password2TextFieldStatus.value.text
            // Done here calls onNextClick only when the confirmation field is valid; the NEXT
            // button below skips that check.
            BasicTextField(
                value = password2TextFieldStatus.value.copy(text = password2Text, selection = TextRange(password2Text.length)),
                onValueChange = { newValue ->
                    if (newValue.text != password2TextFieldStatus.value.text) onPassword2Change(newValue.text)
                },
                modifier = Modifier.padding(top = 20.dp).fillMaxWidth(),
                textStyle = appTheme().typography.material.titleMedium,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    if (password2TextFieldStatus.isValid) onNextClick()
                }),
                visualTransformation = PasswordVisualTransformation(),
                decorationBox = { innerTextField ->
                    Box(Modifier.padding(10.dp)) { innerTextField() }
                }
            )
            // Once the first password is valid, the rules of the confirmation field are listed instead
            Column(modifier = Modifier.padding(top = 20.dp)) {
                // Each rule is a pair, passed to ValidationRow with its second part first and its
                // first part second.
                if (passwordTextFieldStatus.isValid) {
                    password2TextFieldStatus.rules.forEach { rule -> ValidationRow(rule.second, rule.first) }
                } else {
                    passwordTextFieldStatus.rules.forEach { rule -> ValidationRow(rule.second, rule.first) }
                }
            }
            // Hides the keyboard, when a controller exists, before handing over to onNextClick.
            Button(
                onClick = {
                    keyboardController?.hide()
                    onNextClick()
                },
                modifier = Modifier.fillMaxWidth().padding(top = 20.dp).height(48.dp),
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = appTheme().colors.scheme.primary,
                    contentColor = appTheme().colors.scheme.onPrimary
                ),
                contentPadding = PaddingValues(4.dp)
            ) {
                Text("NEXT")
            }
            Image(
                painter = painterResource(R.drawable.tallatro_box_arms),
                contentDescription = null,
                modifier = Modifier.fillMaxSize().padding(top = 40.dp),
                alignment = Alignment.Center
            )
        }
    }

    /**
     * Email and phone fields under a title and subtitle. When isUserNotFound is true, an error
     * line and a second, outlined CONTINUE AS GUEST button appear. In either case CONTINUE calls
     * onContinueClick. The email's Next key runs onValidateEmail and the phone's Done key runs
     * onDoneClick, each only while its own field is valid.
     */
    @Composable
    fun EmailPhoneContent(
        emailTextFieldStatus: FieldState,
        phoneTextFieldStatus: FieldState,
        isUserNotFound: Boolean,
        onEmailChange: (String) -> Unit,
        onPhoneChange: (String) -> Unit,
        onValidateEmail: () -> Unit,
        onDoneClick: () -> Unit,
        onContinueClick: () -> Unit,
        onGuestClick: () -> Unit,
    ) {
        val keyboardController = LocalSoftwareKeyboardController.current
        Column(
            modifier = Modifier.fillMaxWidth().fillMaxHeight().padding(start = 20.dp, top = 20.dp, end = 20.dp)
        ) {
            Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    stringResource(R.string.acc_v_title_1),
                    textAlign = TextAlign.Center,
                    style = appTheme().typography.material.headlineMedium
                )
            }
            Text(
                stringResource(R.string.acc_v_sub_title),
                modifier = Modifier.padding(top = 14.dp),
                fontWeight = FontWeight.Bold,
                style = appTheme().typography.material.titleMedium
            )
            // Next on the email keyboard calls onValidateEmail in place of the default focus move,
            // so focus stays on the email field unless the caller moves it. With an invalid email
            // the key does nothing.
            val emailText = emailTextFieldStatus.value.text
            BasicTextField(
                value = emailTextFieldStatus.value.copy(text = emailText, selection = TextRange(emailText.length)),
                onValueChange = { newValue ->
                    if (newValue.text != emailTextFieldStatus.value.text) onEmailChange(newValue.text)
                },
                modifier = Modifier.padding(top = 20.dp).fillMaxWidth(),
                textStyle = appTheme().typography.material.titleMedium,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = {
                    if (emailTextFieldStatus.isValid) onValidateEmail()
                }),
                decorationBox = { innerTextField ->
                    Box(Modifier.padding(10.dp)) { innerTextField() }
                }
            )
            // Phone keyboard layout; Done reports onDoneClick only when the phone state is valid,
            // and the keyboard is not hidden by this path.
            val phoneText = phoneTextFieldStatus.value.text
            BasicTextField(
                value = phoneTextFieldStatus.value.copy(text = phoneText, selection = TextRange(phoneText.length)),
                onValueChange = { newValue ->
                    if (newValue.text != phoneTextFieldStatus.value.text) onPhoneChange(newValue.text)
                },
                modifier = Modifier.padding(top = 20.dp).fillMaxWidth(),
                textStyle = appTheme().typography.material.titleMedium,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    if (phoneTextFieldStatus.isValid) onDoneClick()
                }),
                decorationBox = { innerTextField ->
                    Box(Modifier.padding(10.dp)) { innerTextField() }
                }
            )
            // Both branches show a CONTINUE button wired to onContinueClick; only the not-found
            // branch adds the error text and the guest button.
            if (isUserNotFound) {
                Text(
                    stringResource(R.string.acc_v_user_not_found),
                    modifier = Modifier.padding(top = 14.dp),
                    color = appTheme().colors.error,
                    style = appTheme().typography.material.titleMedium
                )
                Button(
                    onClick = {
                        keyboardController?.hide()
                        onContinueClick()
                    },
                    modifier = Modifier.fillMaxWidth().padding(top = 20.dp).height(48.dp),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = appTheme().colors.scheme.primary,
                        contentColor = appTheme().colors.scheme.onPrimary
                    ),
                    contentPadding = PaddingValues(4.dp)
                ) {
                    Text("CONTINUE")
                }
                // Colours are swapped against CONTINUE, with an onPrimary fill and primary text,
                // and a 2dp border in the theme's primary colour sets it apart as the second
                // choice.
                Button(
                    onClick = {
                        keyboardController?.hide()
                        onGuestClick()
                    },
                    modifier = Modifier.fillMaxWidth().padding(top = 20.dp).height(48.dp),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = appTheme().colors.scheme.onPrimary,
                        contentColor = appTheme().colors.scheme.primary
                    ),
                    border = BorderStroke(2.dp, appTheme().colors.primary),
                    contentPadding = PaddingValues(4.dp)
                ) {
                    Text("CONTINUE AS GUEST")
                }
            } else {
                Button(
                    onClick = {
                        keyboardController?.hide()
                        onContinueClick()
                    },
                    modifier = Modifier.fillMaxWidth().padding(top = 20.dp).height(48.dp),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = appTheme().colors.scheme.primary,
                        contentColor = appTheme().colors.scheme.onPrimary
                    ),
                    contentPadding = PaddingValues(4.dp)
                ) {
                    Text("CONTINUE")
                }
            }
            Image(
                painter = painterResource(R.drawable.tallatro_box_arms),
                contentDescription = null,
                modifier = Modifier.fillMaxSize().padding(top = 40.dp),
                alignment = Alignment.Center
            )
        }
    }

    /**
     * A checkbox beside a consent paragraph with two tappable links, and a CONTINUE button enabled
     * only while isChecked is true. The caller owns the checkbox state: a tap reports the new
     * value through onConsentChecked, and the box changes only when isChecked comes back changed.
     */
    @Composable
    fun ConsentContent(
        isChecked: Boolean,
        onContinueClick: () -> Unit,
        onConsentChecked: (Boolean) -> Unit,
        onPrivacyPolicyClick: () -> Unit,
        onTermsOfUseClick: () -> Unit,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().fillMaxHeight().padding(start = 20.dp, top = 20.dp, end = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                stringResource(R.string.g_consent_title),
                modifier = Modifier.padding(start = 8.dp).padding(bottom = 20.dp),
                fontWeight = FontWeight.Bold,
                style = appTheme().typography.material.titleLarge
            )
            // The "privacy_policy" and "terms" annotations mark the tappable links
            val consentText = buildAnnotatedString {
                // The pieces are joined with single spaces in this order: disclaimer 1, the
                // privacy-policy link, disclaimer 3, the terms link and disclaimer 5.
                append(stringResource(R.string.g_consent_disclaimer_1))
                append(" ")
                // Pushing the annotation before the styled text and popping it after makes it
                // cover exactly the link's characters; without the pop it would run on to the end
                // of the string. Only the tag is read later; the annotation value is never used.
                pushStringAnnotation(tag = "privacy_policy", annotation = "")
                withStyle(SpanStyle(color = Color.Blue, textDecoration = TextDecoration.Underline)) {
                    append(stringResource(R.string.g_consent_disclaimer_2))
                }
                pop()
                append(" ")
                append(stringResource(R.string.g_consent_disclaimer_3))
                append(" ")
                // Second link, same pattern; its range starts after disclaimer 3 and its space, so
                // the two tagged ranges do not overlap and one tap reaches at most one link.
                pushStringAnnotation(tag = "terms", annotation = "")
                withStyle(SpanStyle(color = Color.Blue, textDecoration = TextDecoration.Underline)) {
                    append(stringResource(R.string.g_consent_disclaimer_4))
                }
                pop()
                append(" ")
                append(stringResource(R.string.g_consent_disclaimer_5))
            }
            Row {
                // Checkbox and text are separate tap targets, so tapping the paragraph, even a
                // link, does not toggle the box.
                Checkbox(checked = isChecked, onCheckedChange = { onConsentChecked(it) })
                // offset is the index of the tapped character. getStringAnnotations(tag, offset,
                // offset) returns the annotations with that tag whose range holds it, so a tap
                // within a link's characters fires that link's callback and a tap well inside
                // plain text fires none. For example, if disclaimer 1 is 10 characters long,
                // indices 0 to 9 are that text, 10 is the space and 11 starts the privacy-policy
                // link.
                ClickableText(
                    text = consentText,
                    modifier = Modifier.padding(start = 8.dp),
                    style = appTheme().typography.material.titleMedium,
                    onClick = { offset ->
                        consentText.getStringAnnotations("privacy_policy", offset, offset).firstOrNull()?.let {
                            onPrivacyPolicyClick()
                        }
                        consentText.getStringAnnotations("terms", offset, offset).firstOrNull()?.let {
                            onTermsOfUseClick()
                        }
                    }
                )
            }
            // enabled = isChecked blocks onContinueClick until the caller reports the box as
            // checked.
            Button(
                onClick = { onContinueClick() },
                modifier = Modifier.fillMaxWidth().padding(top = 20.dp).height(48.dp),
                enabled = isChecked,
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = appTheme().colors.scheme.primary,
                    contentColor = appTheme().colors.scheme.onPrimary
                ),
                contentPadding = PaddingValues(4.dp)
            ) {
                Text("CONTINUE")
            }
            Image(
                painter = painterResource(R.drawable.tallatro_box_arms),
                contentDescription = null,
                modifier = Modifier.fillMaxSize().padding(top = 40.dp),
                alignment = Alignment.Center
            )
        }
    }

    /**
     * Shown in place of the results list when there are none: an italic message over a button that
     * calls goToVisionScreening.
     */
    @Composable
    fun VisionScreeningPrompt(goToVisionScreening: () -> Unit) {
        Column(
            modifier = Modifier.background(colorResource(R.color.white)).padding(horizontal = 22.dp, vertical = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                text = stringResource(R.string.vision_screen_show_here),
                fontStyle = FontStyle.Italic,
                textAlign = TextAlign.Center
            )
            // The Spacer takes its 16dp height from 8dp of vertical padding on each side.
            Spacer(modifier = Modifier.padding(vertical = 8.dp))
            PrimaryButton(
                R.string.take_one_now_caps,
                onClick = { goToVisionScreening() }
            )
        }
    }

    /**
     * A full-width card with one line of text whose trailing, underlined part is the only tap
     * target; a tap there calls onSetupClick. Uses the same annotation pattern as the consent
     * text, with a single tag.
     */
    @Composable
    fun SetupBanner(
        onSetupClick: () -> Unit
    ){
        val bannerText = buildAnnotatedString {
            append(stringResource(R.string.s_p7_banner_line1))
            append(" ")
            // The annotation covers only the underlined part, which is the last text appended, and
            // pop closes it right after.
            pushStringAnnotation(tag = "setup_here", annotation = "")
            withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                append(stringResource(R.string.s_p7_setup_here))
            }
            pop()
        }
        ElevatedCard(modifier = Modifier.fillMaxWidth()) {
            // Taps on the first part find no setup_here annotation at their offset and do nothing.
            ClickableText(
                text = bannerText,
                onClick = { offset ->
                    bannerText.getStringAnnotations("setup_here", offset, offset).firstOrNull()?.let {
                        onSetupClick()
                    }
                }
            )
        }
    }

    /**
     * Draws nothing. LaunchedEffect(Unit) starts one coroutine when this call enters composition;
     * it collects viewModel.screenEvents and passes each event to onEvent. The key never changes,
     * so collection is not restarted for a new viewModel or onEvent, and the onEvent from the
     * first composition keeps receiving events. Leaving composition cancels the coroutine and ends
     * the collection.
     */
    @Composable
    fun ScreenEffect(viewModel: ReturnOrderViewModel, onEvent: (ReturnScreenEvent) -> Unit) {
        LaunchedEffect(Unit) {
            viewModel.screenEvents.collect { onEvent(it) }
        }
    }

    /**
     * One history row. It shows a grey box with the test date and a VIEW DETAILS link, a coloured
     * dot with "<colorRange> range", and an optional italic sent line. When isSent is false, a
     * divider is added at the bottom. All values are shown as given; the dot colour is the only
     * derived value.
     */
    @Composable
    fun ScreeningResultCard(
        testTakenDate: String,
        sentDate: String,
        colorRange: String,
        isSent: Boolean,
        screeningDetailsClicked: () -> Unit,
    ) {
        // Exact, case-sensitive match: "blue" and "yellow" get their own theme colours and
        // anything else, such as "Blue" or an empty string, uses rangeDefault. The label below
        // still prints the raw string, for example "Blue range".
        val rangeColor = if (colorRange == "blue") {
            appTheme().colors.rangeBlue
        } else if (colorRange == "yellow") {
            appTheme().colors.rangeYellow
        } else {
            appTheme().colors.rangeDefault
        }
        Column(
            modifier = Modifier.background(colorResource(R.color.white))
        ) {
            Row(
                modifier = Modifier.padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier
                        .background(colorResource(R.color.background_grey), RoundedCornerShape(10.dp))
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Test Taken Date
                    Text(
                        text = testTakenDate,
                        color = appTheme().colors.textPrimary,
                        fontWeight = FontWeight(800),
                        style = appTheme().typography.material.bodyLarge
                    )
                    Spacer(Modifier.padding(vertical = 4.dp))
                    // The whole VIEW DETAILS text is one target, so the offset is ignored and any
                    // tap on it calls screeningDetailsClicked.
                    ClickableText(
                        text = AnnotatedString(stringResource(R.string.view_details_caps)),
                        style = TextStyle(
                            color = appTheme().colors.textPrimary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight(500),
                            fontFamily = appFontFamily,
                            textDecoration = TextDecoration.Underline
                        ),
                        onClick = { screeningDetailsClicked() }
                    )
                }
                // 30dp of horizontal padding on each side gives this Spacer 60dp of width; the
                // middle column's weight(1f) takes whatever the date box and the two spacers
                // leave.
                Spacer(Modifier.padding(horizontal = 30.dp))
                Column(
                    modifier = Modifier.background(colorResource(R.color.white)).weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(Modifier.size(24.dp).clip(CircleShape).background(rangeColor))
                    // Color Range
                    Text(
                        text = "$colorRange range",
                        color = appTheme().colors.textPrimary,
                        fontSize = 18.sp,
                        fontWeight = FontWeight(700),
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Center
                    )
                }
                Spacer(Modifier.padding(horizontal = 30.dp))
            }
            Spacer(Modifier.padding(vertical = 4.dp))

            // Sent Date
            if (sentDate.isNotBlank()) {  // Ensures we don't display a blank sentDate
                // The date string is inserted as given; no formatting or parsing happens here.
                Text(
                    text = "Sent to doctor on $sentDate",
                    style = TextStyle(
                        color = appTheme().colors.textPrimary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight(400),
                        fontStyle = FontStyle.Italic,
                        fontFamily = appFontFamily
                    )
                )
            }
            Spacer(Modifier.padding(vertical = 4.dp))
            // isSent and sentDate are separate inputs. ResultsList derives isSent from sentDate
            // being non-blank, so there this divider appears exactly when no sent line is shown,
            // in addition to the divider ResultsList draws after every row.
            if (!isSent) {
                HorizontalDivider(thickness = 1.dp, color = appTheme().colors.divider)
            }
        }
    }


    /** PasswordContent in the compiled form the route and Java restart blocks call it by: a typed text goes to the route's handler as the field's state with that text. */
    @Composable
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun PasswordContent(passwordTextFieldStatus: FieldState, password2TextFieldStatus: FieldState, onPasswordChange: Function1<*, *>,
                        onPassword2Change: Function1<*, *>, onNextClick: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        PasswordContent(passwordTextFieldStatus, password2TextFieldStatus,
            { (onPasswordChange as (FieldState) -> Unit)(passwordTextFieldStatus.copy(value = TextFieldValue(it))) },
            { (onPassword2Change as (FieldState) -> Unit)(password2TextFieldStatus.copy(value = TextFieldValue(it))) }) { onNextClick() }

    /** ScreeningResultCard in the compiled form its item lambda calls it by. */
    @Composable
    fun ScreeningResultCard(testTakenDate: String, sentDate: String, colorRange: String, isSent: Boolean,
                            screeningDetailsClicked: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        ScreeningResultCard(testTakenDate, sentDate, colorRange, isSent) { screeningDetailsClicked() }

    /** ResultsList in the compiled form Java restart blocks call it by. */
    @Composable
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ResultsList(visionScreenResultsList: List<*>, screeningDetailsIndex: Function1<*, *>, deleteVisionScreenClick: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        ResultsList(visionScreenResultsList as List<VisionScreenData>, screeningDetailsIndex as (Int) -> Unit, deleteVisionScreenClick as (Int) -> Unit)

    /**
     * Lazily lays out one row per result: the ScreeningResultCard filling the width beside a
     * delete button, then a divider. Both callbacks get the item's position in
     * visionScreenResultsList, so the caller must map the index back to the list it passed in.
     * Items have no keys and are tracked by position. For example, after deleting index 1 of [A,
     * B, C], the caller's new list is [A, C] and C is now reported as index 1.
     */
    @Composable
    fun ResultsList(
        visionScreenResultsList: List<VisionScreenData>,
        screeningDetailsIndex: (Int) -> Unit,
        deleteVisionScreenClick: (Int) -> Unit
    ) {
        // Read once per composition and shared by every row's divider.
        val dividerColor = appTheme().colors.scheme.tertiary
        LazyColumn(
            modifier = Modifier.background(colorResource(R.color.white)),
            contentPadding = PaddingValues(horizontal = 22.dp, vertical = 8.dp)
        ) {
            itemsIndexed(visionScreenResultsList) { index, result ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) gives the card all the width the icon button leaves, so the
                    // delete icon stays at the row's end at its own size.
                    Box(Modifier.weight(1f)) {
                        // isSent is derived from sentDate rather than stored, so a blank or
                        // whitespace-only sentDate counts as not sent.
                        ScreeningResultCard(
                            testTakenDate = result.createdDate,
                            sentDate = result.sentDate,
                            colorRange = result.testResultRange,
                            isSent = result.sentDate.isNotBlank(),
                            screeningDetailsClicked = { screeningDetailsIndex(index) }
                        )
                    }
                    // Deletes by position only; nothing here asks for confirmation before calling
                    // deleteVisionScreenClick.
                    IconButton(onClick = { deleteVisionScreenClick(index) }) {
                        Icon(Icons.Default.Delete, contentDescription = null)
                    }
                }
                HorizontalDivider(color = dividerColor)
            }
        }
    }

    @Composable
    fun ResultDetails(
        data: VisionScreenData,
        iconTint: Color,
        resultColor: String,
        nextStepsRes: Int,
        nextStepsArg: String,
        showSendStatus: Boolean,
        showSendButton: Boolean,
        handler: CartItemClickHandler,
        closeBtnClick: () -> Unit
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().fillMaxHeight().background(colorResource(R.color.white)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.padding(top = 40.dp))
            Image(
                painter = painterResource(R.drawable.ic_vision_results_check),
                contentDescription = null,
                modifier = Modifier.size(110.dp),
                colorFilter = ColorFilter.tint(iconTint)
            )
            Spacer(Modifier.padding(top = 24.dp))
            Text(
                stringResource(R.string.completed_exclamation),
                modifier = Modifier.padding(start = 40.dp, top = 8.dp, end = 40.dp),
                color = appTheme().colors.textPrimary,
                textAlign = TextAlign.Center,
                style = appTheme().typography.material.titleLarge
            )
            Spacer(Modifier.padding(top = 4.dp))
            Text(
                "on " + data.createdDate,
                modifier = Modifier.padding(start = 40.dp, end = 40.dp),
                color = appTheme().colors.textPrimary,
                textAlign = TextAlign.Center,
                style = appTheme().typography.material.bodyMedium
            )
            Spacer(Modifier.padding(top = 24.dp))
            // Only the colour name is passed on; how it is drawn is left to ResultIndicator.
            ResultIndicator(resultColor)
            Spacer(Modifier.padding(top = 24.dp))
            Text(
                stringResource(R.string.next_steps),
                color = appTheme().colors.textPrimary,
                fontWeight = FontWeight(800),
                style = appTheme().typography.material.titleMedium
            )
            Spacer(Modifier.padding(top = 24.dp))
            // nextStepsRes has to name a format string; nextStepsArg fills its placeholder, and a
            // resource with no placeholder just ignores the argument.
            Text(
                stringResource(nextStepsRes, nextStepsArg),
                modifier = Modifier.padding(start = 40.dp, end = 40.dp),
                color = appTheme().colors.textPrimary,
                textAlign = TextAlign.Center,
                style = appTheme().typography.material.bodyMedium
            )
            Spacer(Modifier.padding(top = 24.dp))
            Spacer(Modifier.weight(1f))
            // isBlank also treats a whitespace-only date as missing, which matches how ResultsList
            // decides isSent.
            if (showSendStatus && data.sentDate.isBlank()) {
                if (showSendButton) {
                    // The send button calls handler.onSendClick; once the caller supplies a
                    // non-blank sentDate, the sent line below takes its place.
                    PrimaryButton(
                        R.string.send_to_eye_doctor_caps,
                        modifier = Modifier.fillMaxWidth().padding(start = 36.dp, end = 36.dp, bottom = 14.dp).size(50.dp),
                        onClick = { handler.onSendClick() }
                    )
                }
            } else if (showSendStatus && !data.sentDate.isBlank()) {
                Text(
                    "Sent to eye doctor on " + data.sentDate,
                    modifier = Modifier.padding(start = 40.dp, end = 40.dp),
                    color = appTheme().colors.textPrimary,
                    fontWeight = FontWeight(800),
                    textAlign = TextAlign.Center,
                    style = appTheme().typography.material.bodyMedium
                )
                Spacer(Modifier.padding(top = 14.dp))
            }
            // Close is shown in every case and only calls closeBtnClick.
            SecondaryButton(
                R.string.close_caps,
                modifier = Modifier.fillMaxWidth().padding(start = 36.dp, end = 36.dp).size(50.dp),
                onClick = { closeBtnClick() }
            )
            Spacer(Modifier.padding(top = 24.dp))
            Text(
                stringResource(R.string.copyright_vision_screen_history),
                modifier = Modifier.padding(bottom = 21.dp),
                color = appTheme().colors.textPrimary,
                style = appTheme().typography.material.labelSmall
            )
        }
    }

    /** ScreeningHistory in the compiled form Java restart blocks call it by. */
    @Composable
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ScreeningHistory(visionScreenResultsList: List<*>, goToVisionScreening: Function0<*>, goToScreeningDetails: Function1<*, *>, deleteVisionScreenAt: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        ScreeningHistory(visionScreenResultsList as List<VisionScreenData>, { goToVisionScreening() }, goToScreeningDetails as (Int) -> Unit, deleteVisionScreenAt as (Int) -> Unit)

    /**
     * Shows a title over either VisionScreeningPrompt, for an empty list, or ResultsList. The
     * index from ResultsList goes straight to goToScreeningDetails or deleteVisionScreenAt without
     * being changed.
     */
    @Composable
    fun ScreeningHistory(
        visionScreenResultsList: List<VisionScreenData>,
        goToVisionScreening: () -> Unit,
        goToScreeningDetails: (Int) -> Unit,
        deleteVisionScreenAt: (Int) -> Unit,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().fillMaxHeight().background(colorResource(R.color.white))
        ) {
            Text(
                text = stringResource(R.string.vision_screening_history_camel),
                modifier = Modifier.padding(start = 22.dp, top = 11.dp, end = 22.dp),
                color = appTheme().colors.scheme.onBackground,
                textAlign = TextAlign.Start,
                style = appTheme().typography.material.headlineMedium
            )
            // An empty list shows the prompt instead of an empty LazyColumn, giving the user a way
            // to take a first screening; once the caller's list gains an entry, the next
            // composition shows ResultsList.
            if (visionScreenResultsList.isEmpty()) {
                VisionScreeningPrompt({ goToVisionScreening() })
            }else{
                ResultsList(
                    visionScreenResultsList,
                    { goToScreeningDetails(it) },
                    { deleteVisionScreenAt(it) }
                )
            }
        }
    }
}
