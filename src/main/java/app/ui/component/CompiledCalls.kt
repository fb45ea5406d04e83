package app.ui.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Runs a hand-compiled composable lambda (a Function2 of the Composer and the change flags, such
 * as TabTitleLambda) in the calling composition.
 */
@Composable
operator fun Function2<Any?, Any?, Any?>.invoke() {
    // The current composer is passed, so the lambda's groups join the caller's composition; a
    // changed value of 0 marks no argument as known unchanged.
    this(currentComposer, 0)
}

/**
 * Material3's Text in a form that the Java composable bodies can call: the colour as its packed
 * value (0xAARRGGBB) and the size in sp, null for the theme's.
 */
@Composable
fun text(text: String, color: Long?, sp: Int?, fontWeight: FontWeight?, maxLines: Int) = Text(
    text,
    color = color?.let { Color(it) } ?: Color.Unspecified,
    fontSize = sp?.sp ?: TextUnit.Unspecified,
    fontWeight = fontWeight,
    maxLines = maxLines
)

/** The theme's primary colour as its packed value, for the Java composable bodies. */
@Composable
fun primaryColor(): Long = MaterialTheme.colorScheme.primary.value.toLong()
