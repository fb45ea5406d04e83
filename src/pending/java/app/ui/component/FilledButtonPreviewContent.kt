/*
 * Preview content that stacks two FilledButton states in a padded column: a checked button with
 * circularProgressLambda in its slot, and a disabled button. The object can be invoked as a plain
 * composable or through the raw (Composer, Int) function type.
 */
package app.ui.component

import app.ui.navigation.NoArgFactory
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object FilledButtonPreviewContent : (Composer, Int) -> Unit {
    /** Handed on as a composable lambda (LambdaHolder.tabsLambda): runs the content in the composition it is given. */
    override fun invoke(composer: Composer, changed: Int) =
        (@Composable { this() } as (Composer, Int) -> Unit)(composer, changed)

    /**
     * The JVM name content keeps this invoke from sharing a JVM signature with the (Composer, Int)
     * invoke above.
     */
    @JvmName("content")
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Because this button is checked with showSlot true, the slot takes the place of the
            // price text, so price 1000 is never displayed.
            FilledButton(
                text = "Filled Button",
                showSlot = true,
                slot = circularProgressLambda,
                price = "1000",
                checked = true,
                onClick = remember {
                    // remember builds the handler once, so recompositions reuse the same onClick
                    // instance.
                    NoArgFactory(10)
                },
            )

            // This button is disabled and unchecked, so it shows only its label on the
            // half-opacity primary container.
            FilledButton(
                text = "Filled Button Disabled",
                enabled = false,
                onClick = remember {
                    NoArgFactory(10)
                },
            )
        }
    }
}
