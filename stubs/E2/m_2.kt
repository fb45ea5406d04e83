package E2

import android.content.Context

/** Stand-in for Play Core's internal holder of the app context that its update listener registry is built from. */
class m_2(val h: Context)
