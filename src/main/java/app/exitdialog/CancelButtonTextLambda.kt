package app.exitdialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.boys.wallpaper.walls.and.paper.R

/** Text of the second button in the exit sheet. */
val CancelButtonTextLambda: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.cancel), color = Color.White)
}
