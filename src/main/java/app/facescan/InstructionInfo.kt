package app.facescan

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One page of the face scan instructions: its title, picture and description. */
data class InstructionInfo(
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
    @StringRes val descriptionRes: Int,
)
