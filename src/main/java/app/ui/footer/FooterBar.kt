package app.ui.footer

import androidx.compose.runtime.Composable

/** The banner-ad slot under the wallpaper pager. The ad stand-in (stubs/ads) never fills an ad, so it stays empty. */
@Composable
fun FooterBar() = Unit
