/*
 * Wraps a BasicTextField's inner text in Material 3 filled text field decoration: label,
 * placeholder, icons, prefix and suffix, supporting text and container. A TextFieldDecorator is
 * built with the field's state and invoked as the decoration box. It forwards everything to
 * TextFieldDefaults.DecorationBox with fixed content padding.
 */
package ui.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.VisualTransformation
import com.boys.wallpaper.walls.and.paper.R

/**
 * value and visualTransformation should match what the wrapped field shows. DecorationBox uses
 * them to decide whether the field is empty, which moves the label and shows the placeholder.
 */
class TextFieldDecorator(
    private val value: String,
    private val enabled: Boolean,
    private val singleLine: Boolean,
    private val visualTransformation: VisualTransformation,
    private val interactionSource: MutableInteractionSource,
    private val isError: Boolean,
    private val label: (@Composable () -> Unit)?,
    private val placeholder: (@Composable () -> Unit)?,
    private val leadingIcon: (@Composable () -> Unit)?,
    private val trailingIcon: (@Composable () -> Unit)?,
    private val prefix: (@Composable () -> Unit)?,
    private val suffix: (@Composable () -> Unit)?,
    private val supportingText: (@Composable () -> Unit)?,
    private val shape: Shape,
    private val colors: TextFieldColors,
) {
    /**
     * The opt-in is needed because TextFieldDefaults.DecorationBox is marked experimental in
     * Material 3.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(
        innerTextField: @Composable () -> Unit,
    ) {
        // Resolved from resources on every call, using dp_16 on start, top and end and dp_8 on
        // bottom. It replaces DecorationBox's default padding.
        val textPadding = PaddingValues(
            start = dimensionResource(R.dimen.dp_16),
            top = dimensionResource(R.dimen.dp_16),
            end = dimensionResource(R.dimen.dp_16),
            bottom = dimensionResource(id = R.dimen.dp_8),
        )
        TextFieldDefaults.DecorationBox(
            value = value,
            innerTextField = innerTextField,
            enabled = enabled,
            singleLine = singleLine,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            isError = isError,
            label = label,
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            prefix = prefix,
            suffix = suffix,
            supportingText = supportingText,
            shape = shape,
            colors = colors,
            contentPadding = textPadding,
        )
    }
}
