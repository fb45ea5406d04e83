/*
 * Draws a Material 3 button in one of two layouts. When not checked, it shows the label alone.
 * When checked, it shows a full-width row with the label at the start and, at the end, either a
 * caller-supplied slot or a price text. When the button is disabled, it keeps its primary hue
 * instead of the theme's default disabled colours.
 */
package app.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/**
 * slot and price only take effect when checked is true, and slot replaces the price only when
 * showSlot is also true.
 */
@Composable
fun FilledButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    checked: Boolean = false,
    showSlot: Boolean = false,
    slot: @Composable () -> Unit = buttonPreviewLambda,
    price: String = "",
    onClick: () -> Unit,
) {
    // When disabled, the container is primary at half opacity and the content uses onPrimary, so a
    // disabled button still reads as the brand colour.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = MaterialTheme.shapes.small,
        colors = ButtonDefaults.buttonColors(
            disabledContainerColor = MaterialTheme.colorScheme.primary.copy(0.5f),
            disabledContentColor = MaterialTheme.colorScheme.onPrimary,
        ),
    ) {
        // checked alone picks the layout, and enabled does not affect which layout is used.
        when (checked) {
            false -> Text(
                text = text,
                style = MaterialTheme.typography.bodyLarge,
            )

            else -> Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // SpaceBetween pins the label to the start edge and the slot or price to the end
                // edge of the full width.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = text,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.bodyLarge,
                    )

                    // When showSlot is false, the price is shown with a prefix, e.g. price "1000"
                    // gives "~PKR 1000", and the empty default gives "~PKR ".
                    when (showSlot) {
                        true -> slot()
                        else -> Text(
                            text = "~PKR $price",
                            textAlign = TextAlign.End,
                            style = MaterialTheme.typography.displayLarge,
                        )
                    }
                }
            }
        }
    }
}
