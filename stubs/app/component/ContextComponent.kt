package app.component

import android.content.Context

/** Stand-in for Play Core's internal component built on the app context (Play Core is not served). */
class ContextComponent(val context: Context)
