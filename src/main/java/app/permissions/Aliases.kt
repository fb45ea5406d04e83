package app.permissions

import androidx.activity.result.ActivityResultLauncher

/** The permission request launcher (RequestMultiplePermissions) that the dialog actions start. */
typealias PermissionResultCallback = ActivityResultLauncher<Array<String>>
