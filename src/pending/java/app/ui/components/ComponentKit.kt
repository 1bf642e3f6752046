package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import app.model.StepperUnit
import app.ui.theme.Tallatro

import com.velrevex.tallatro.R

@Composable fun InitialsBadge(initials: String, name: String, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The gradient runs from transparent near the top to mostly opaque by 80% of the height
        // and holds its last colour below that. The clip keeps the 64dp badge round.
        Box(Modifier.background(Brush.verticalGradient(0.01f to Color.Transparent, 0.3f to Color(0x60C0E0EE), 0.8f to Color(0xCEC0E0EE)), CircleShape).size(64.dp).clip(CircleShape), contentAlignment = Alignment.Center) { AppText(initials, color = Tallatro.AcOnColor, style = Tallatro.Typography.Badge) }
        Spacer(Modifier.width(12.dp)); AppText(name, style = Tallatro.Typography.Title)
    }
}
@Composable fun StepIndicator(filled: Boolean, step: StepIcon, label: String, modifier: Modifier, highlighted: Boolean = false) {
    val color = if (filled) Tallatro.Ac else Tallatro.AcOnColor
    val stroke = BorderStroke(2.dp, Tallatro.CardBorder)
    // Only steps that are not filled get an outline
    val border = if (filled) null else stroke
    ConstraintLayout(modifier) {
        val (circle, text) = createRefs()
        // Filled steps get a solid circle in the step colour. Unfilled ones stay transparent and
        // only show the outline.
        Box(Modifier.constrainAs(circle) { top.linkTo(parent.top); start.linkTo(parent.start); end.linkTo(parent.end) }.size(40.dp).clip(CircleShape).background(if (filled) color else Color.Transparent, CircleShape).then(if (border != null) Modifier.border(border, CircleShape) else Modifier), contentAlignment = Alignment.Center) {
            // The number shown is the enum position plus one, so the first StepIcon reads "1".
            AppText((step.ordinal + 1).toString(), color = color)
        }
        // A highlighted label uses the accent colour whether or not the step is filled.
        AppText(label, modifier = Modifier.constrainAs(text) { top.linkTo(circle.bottom, margin = 4.dp); start.linkTo(parent.start); end.linkTo(parent.end) }, color = if (highlighted) Tallatro.Ac else color)
    }
}
@Composable fun Stepper(name: String, unit: StepperUnit, value: Int, maxValue: Int, selected: Boolean, stepperValueChangeUp: () -> Unit, stepperValueChangeDown: () -> Unit, modifier: Modifier = Modifier, onClick: () -> Unit) {
    SelectableCard(modifier, onClick, selected = selected) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The weight pushes the minus, value and plus controls to the end of the row.
            Column(Modifier.weight(1f)) { AppText(name, style = Tallatro.Typography.Title); AppText(unit.toString(), color = Tallatro.CardBorder) }
            // The minus button is always enabled, so any lower bound is left to
            // stepperValueChangeDown.
            Box(Modifier.size(36.dp).clip(CircleShape).clickable(onClick = stepperValueChangeDown), contentAlignment = Alignment.Center) { AppText("-", color = Tallatro.Ac) }
            AppText(value.toString(), modifier = Modifier.padding(horizontal = 12.dp), color = Tallatro.Ac)
            // Plus turns off once value reaches maxValue, which also blocks taps when value is
            // above it.
            Box(Modifier.size(36.dp).clip(CircleShape).clickable(enabled = value < maxValue, onClick = stepperValueChangeUp), contentAlignment = Alignment.Center) { AppText("+", color = Tallatro.Ac) }
        }
    }
}
@Composable fun SettingsRow(labelRes: Int, modifier: Modifier = Modifier, valueRes: Int? = null, onClick: () -> Unit) {
    // Click is applied before padding, so the padded area is also tappable.
    Row(modifier.clickable { onClick() }.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        AppText(stringResource(labelRes))
        Spacer(Modifier.weight(1f))
        // With a value, a small tinted arrow follows the text. Without one, the arrow keeps its
        // default size and tint.
        if (valueRes != null) Row(verticalAlignment = Alignment.CenterVertically) { AppText(stringResource(valueRes), color = Tallatro.Ac); Spacer(Modifier.width(8.dp)); Icon(painterResource(R.drawable.arrow_right), contentDescription = null, modifier = Modifier.size(10.dp), tint = Tallatro.Ac) }
        else Icon(painterResource(R.drawable.arrow_right), contentDescription = null)
    }
}
