/*
 * Builds a styled single- or multi-line text field on Compose's BasicTextField with Material 3
 * decoration. AppTextField settles the text color and the selection colors, then hands all its
 * arguments to AppTextFieldContent. AppTextFieldContent builds a TextFieldDecorator from the same
 * state and passes it to BasicTextField as the decoration box. One interactionSource is shared by
 * the color lookup, the editable field and the decorator, so all three see the same focus state.
 */
package ui.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Only modifier, textStyle, placeholder, singleLine, shape and colors lack defaults. maxLines
 * follows singleLine (1 or Int.MAX_VALUE), and the default interactionSource is remembered so its
 * focus state survives recomposition.
 */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)?,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    prefix: (@Composable () -> Unit)? = null,
    suffix: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape,
    colors: TextFieldColors,
) {
    // The state-based colors apply only when the style's color is unspecified; an explicit style
    // color wins. Disabled outranks error, which outranks focus, so a disabled field with isError
    // true still gets disabledTextColor.
    val textColor = textStyle.color.takeOrElse {
        val focused by interactionSource.collectIsFocusedAsState()

        val targetValue = when {
            !enabled -> colors.disabledTextColor
            isError -> colors.errorTextColor
            focused -> colors.focusedTextColor
            else -> colors.unfocusedTextColor
        }
        // Yields the current targetValue, so a change in enabled, error or focus state shows on
        // the next recomposition.
        rememberUpdatedState(targetValue).value
    }
    // Only the color is overridden; every other attribute of textStyle is kept.
    val mergedTextStyle = textStyle.merge(TextStyle(color = textColor))

    // Selection handles and highlight inside the field take colors.textSelectionColors, limited to
    // this subtree.
    CompositionLocalProvider(LocalTextSelectionColors provides colors.textSelectionColors) {
        AppTextFieldContent(
            modifier = modifier,
            isError = isError,
            colors = colors,
            value = value,
            onValueChange = onValueChange,
            enabled = enabled,
            readOnly = readOnly,
            mergedTextStyle = mergedTextStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            minLines = minLines,
            maxLines = maxLines,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            label = label,
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            prefix = prefix,
            suffix = suffix,
            supportingText = supportingText,
            shape = shape,
        )
    }
}

/** The field itself: Compose's BasicTextField at the minimum text-field size, decorated by TextFieldDecorator. */
@Composable
private fun AppTextFieldContent(
    modifier: Modifier,
    isError: Boolean,
    colors: TextFieldColors,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
    readOnly: Boolean,
    mergedTextStyle: TextStyle,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    minLines: Int,
    maxLines: Int,
    visualTransformation: VisualTransformation,
    interactionSource: MutableInteractionSource,
    label: (@Composable () -> Unit)?,
    placeholder: (@Composable () -> Unit)?,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    prefix: (@Composable () -> Unit)?,
    suffix: (@Composable () -> Unit)?,
    supportingText: (@Composable () -> Unit)?,
    shape: Shape,
) {
    // Rebuilt on every recomposition so the decoration reflects the current value and flags. It
    // receives the same value, visualTransformation and interactionSource as BasicTextField below.
    val decorator = TextFieldDecorator(
        value, enabled, singleLine, visualTransformation, interactionSource, isError, label, placeholder,
        leadingIcon, trailingIcon, prefix, suffix, supportingText, shape, colors,
    )
    // defaultMinSize gives the Material minimum width and height only where the caller's modifier
    // leaves size unconstrained. The cursor switches to errorCursorColor while isError is true,
    // and decorationBox passes the inner editable text to the decorator.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.defaultMinSize(TextFieldDefaults.MinWidth, TextFieldDefaults.MinHeight),
        enabled = enabled,
        readOnly = readOnly,
        textStyle = mergedTextStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(if (isError) colors.errorCursorColor else colors.cursorColor),
        decorationBox = { decorator(it) },
    )
}
