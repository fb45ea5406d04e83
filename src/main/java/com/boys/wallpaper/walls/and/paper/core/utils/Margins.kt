package com.boys.wallpaper.walls.and.paper.core.utils

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A gap of [h] dp in a column. */
@Composable
fun MarginVertical(h: Int) = Spacer(Modifier.height(h.dp))

/** A gap in a row, its width in dp given as [w] or as [size]. */
@Composable
fun MarginHorizontal(w: Int = 0, size: Int = w) = Spacer(Modifier.width(size.dp))
