// Stands in for Compose foundation's MutableInteractionSource under an invented name (app.interaction).
package app.interaction

typealias InteractionSourceHandle = androidx.compose.foundation.interaction.MutableInteractionSource
