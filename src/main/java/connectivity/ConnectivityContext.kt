/*
 * Wraps an Android Context so connectivity extension functions can use it as their receiver.
 */
package connectivity

import android.content.Context

class ConnectivityContext(val context: Context)
