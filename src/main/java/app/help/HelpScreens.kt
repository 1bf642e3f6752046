package app.help

import androidx.compose.runtime.Composer
import unnamed.HelpOptions

/** The help options screen ([HelpOptions]) in the compiled form: technical help, suggestion, registration help, other. */
fun helpOptions(
    onTechnicalHelp: functions.ClickAction,
    onSuggestion: functions.ClickAction,
    onRegistrationHelp: functions.ClickAction,
    onOtherHelp: functions.ClickAction,
    composer: Composer?,
    changed: Int,
) = HelpOptions({ onTechnicalHelp() }, { onSuggestion() }, { onRegistrationHelp() }, { onOtherHelp() })
