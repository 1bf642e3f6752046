package common

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** Shared labelled blocks (compiled form, called from MediaBlockLambda). */
object CommonUi {
    /** The string resource [id] as text resolved once a Context is at hand (the payment library's resolvableString). */
    @JvmStatic fun resolvableString(id: Int): strings.ResolvableText = strings.ResolvableStrings.of(id)

    /** [label] over [description], each a text line. */
    @JvmStatic fun LabeledContent(modifier: Modifier?, label: String?, description: String?, composer: Composer?, changed: Int, defaults: Int) {
        Column(modifier ?: Modifier) {
            if (label != null) Text(label)
            if (description != null) Text(description)
        }
    }

    /** [title] over [subtitle], then the slot's [content]. */
    @JvmStatic fun SlotContent(content: composable.ComposableLambda, title: String?, subtitle: String?, modifier: Modifier?, composer: Composer?, changed: Int) {
        Column(modifier ?: Modifier) {
            if (title != null) Text(title)
            if (subtitle != null) Text(subtitle)
            content(currentComposer, 0)
        }
    }
}
