package sdkext

import android.os.Build
import android.os.ext.SdkExtensions

/** Stand-in for ads-adservices' internal AdServicesInfo.adServicesVersion(): the AdServices extension version. */
object AdServicesExtension {
    /**
     * There is no API-level guard here, while the library's helper gives 0 below Android R.
     */
    fun version(): Int = SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES)
}

/** Stand-in for ads-adservices' internal AdServicesInfo.extServicesVersionS(): the S extension version. */
object ExtServicesExtension {
    fun version(): Int = SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S)
}
