/*
 * Draws a full-width bar in the theme's primary color holding a back icon, a fixed gap and a white
 * title; tapping back is left to the caller through onBack.
 */
package settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.icons.backIcon
import com.boys.wallpaper.walls.and.paper.R
import com.boys.wallpaper.walls.and.paper.core.utils.MarginHorizontal
import theme.TextStyles

/**
 * A non-null title wins even when titleRes is also given; titleRes is used only when title is
 * null.
 */
@Composable
fun CustomToolbar(
    title: String? = null,
    titleRes: Int? = null,
    onBack: () -> Unit
) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .clip(RectangleShape)
        .background(MaterialTheme.colorScheme.primary),
        contentAlignment = Alignment.TopStart
    ) {
        // Only 1 dp of horizontal padding, so the back icon sits almost at the screen edge.
        Row(modifier = Modifier
            .padding(horizontal = 1.dp)
            .fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically)
        {
            // onBack is wrapped in a new lambda on each recomposition rather than passed directly.
            backIcon(Modifier, { onBack() })
            MarginHorizontal(15)

            // Usa o texto padrão quando não há título nem recurso
            val actualTitle = title ?: stringResource(titleRes ?: R.string.settings)
            // The text is always white at size 20 from TextStyles, whatever the primary color
            // behind it.
            Text(
                modifier = Modifier.padding(5.dp),
                text = actualTitle,
                textAlign = TextAlign.Center,
                style = TextStyles.textStyle(20, Color.White)
            )
        }
    }
    
}
