package app.exitdialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.boys.wallpaper.walls.and.paper.R

/** Text of the first button in the exit sheet. */
val ExitButtonTextLambda: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.ok), color = Color.White)
}
