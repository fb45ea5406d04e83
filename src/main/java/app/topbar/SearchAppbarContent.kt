/*
 * Builds the search bar row: a leading margin and back icon, then a single-line text field with a
 * search icon. The field shows the given query and forwards edits to onQueryChange, and the
 * function keeps no text of its own. The field's fill comes from the theme's secondary color.
 */
package app.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.ui.icons.backIcon
import com.boys.wallpaper.walls.and.paper.R
import ui.textfield.AppTextField
import theme.TextStyles

@Composable
fun RowScope.SearchAppbarContent(
    onNavigateBack: () -> Unit, query: String, onQueryChange: (String) -> Unit
) {

    // media margin
    Spacer(modifier = Modifier.padding(start = dimensionResource(id = R.dimen.media_margin_16)))

    // back button
    backIcon(Modifier, onClick = onNavigateBack)

    // fillMaxWidth takes the width left after the margin and back icon, because Row measures
    // unweighted children before the weighted trailing spacer.
    AppTextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 20.dp),    // TODO: Replace this dp
        shape = OutlinedTextFieldDefaults.shape,
        textStyle = TextStyles.sized(size = 13, foreground = Color.White),
        colors = TextFieldDefaults.colors(
            focusedContainerColor = MaterialTheme.colorScheme.secondary,
            unfocusedContainerColor = MaterialTheme.colorScheme.secondary,
            cursorColor = Color.White,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent
        ),
        placeholder = null,
        leadingIcon = AppBarComposables.searchFieldIcon,
        singleLine = true
    )

    // media margin
    Spacer(
        modifier = Modifier
            .weight(1f)
            .padding(start = dimensionResource(id = R.dimen.media_margin_16))
    )

}
