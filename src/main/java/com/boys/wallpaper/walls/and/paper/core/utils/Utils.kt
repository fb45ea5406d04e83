/*
 * Wraps each outside action in an Intent started from the given context. Store links use the
 * market scheme, and sharing goes through the system chooser.
 */
package com.boys.wallpaper.walls.and.paper.core.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.boys.wallpaper.walls.and.paper.R

/** The actions the app hands to other apps, each through an Intent. */
object Utils {
    /**
     * Rating and visiting the store both open this app's store page.
     */
    fun rateApp(context: Context) = openAppInPlayStore(context)
    fun goToStore(context: Context) = openAppInPlayStore(context)

    fun openAppInPlayStore(context: Context) =
        view(context, "market://details?id=${context.packageName}")

    fun openPrivacy(context: Context) = view(context, context.getString(R.string.privacy_policy_url))

    fun shareApp(context: Context) =
        share(context, "https://play.google.com/store/apps/details?id=${context.packageName}")

    /**
     * SENDTO with a mailto URI limits the choice to email apps.
     */
    fun sendEmail(context: Context) = context.startActivity(
        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${context.getString(R.string.support_email)}"))
    )

    /** Shares the wallpaper's address. */
    fun shareImage(context: Context, url: String) = share(context, url)

    fun view(context: Context, uri: String) = context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))

    /**
     * The chooser lets the user pick the target app each time, and it shows no title.
     */
    private fun share(context: Context, text: String) = context.startActivity(
        Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null)
    )
}
