package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.StepperUnit

/**
 * ProductDetails ([ComponentKit.ProductDetails]) in the compiled form Java restart blocks call it by, under the name of
 * the file it came from; bits 1024 and 65536 of [default] leave modifier and onVideoButtonClick at their defaults.
 */
fun ProductDetails(
    name: String, price: String, colorName: String, images: List<String>, selectedColor: String?, colorMap: Map<String, String>,
    isFavorite: Boolean, favoriteClicked: () -> Unit, tryOnClicked: () -> Unit, buttonConfig: ProductLayout, modifier: Modifier?,
    badge: ProductBadge?, soldBy: String?, isTryOnAvailable: Boolean, videoUrl: String?, onColorChange: ((String) -> Unit)?,
    onVideoButtonClick: (() -> Unit)?, composer: Composer, changed: Int, changed1: Int, default: Int,
) = ComponentKit.ProductDetails(
    name, price, colorName, images, selectedColor, colorMap, isFavorite, favoriteClicked, tryOnClicked, buttonConfig,
    if (default and 1024 != 0 || modifier == null) Modifier else modifier, badge, soldBy, isTryOnAvailable, videoUrl, onColorChange,
    if (default and 65536 != 0 || onVideoButtonClick == null) ({}) else onVideoButtonClick,
)

/** Stepper in the compiled form Java restart blocks call it by. */
fun Stepper(
    name: String, unit: StepperUnit, value: Int, maxValue: Int, selected: Boolean, stepperValueChangeUp: () -> Unit,
    stepperValueChangeDown: () -> Unit, modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int,
) = Stepper(name, unit, value, maxValue, selected, stepperValueChangeUp, stepperValueChangeDown, modifier, onClick)

/** titleBadgeButton ([ComponentKit.titleBadgeButton]) in the compiled form Java restart blocks call it by: [value] after the composer. */
fun titleBadgeButton(title: String, modifier: Modifier, onClick: () -> Unit, composer: Composer, value: Int, changed: Int) =
    ComponentKit.titleBadgeButton(title, value, modifier, onClick)

/**
 * SettingsRow in the compiled form Java restart blocks call it by; bits 2 and 4 of [default] leave modifier and valueRes at
 * their defaults.
 */
fun SettingsRow(labelRes: Int, modifier: Modifier?, valueRes: Int?, onClick: () -> Unit, composer: Composer, changed: Int, default: Int) =
    SettingsRow(labelRes, if (default and 2 != 0 || modifier == null) Modifier else modifier, if (default and 4 != 0) null else valueRes, onClick)
