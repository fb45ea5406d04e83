package result

typealias ActivityResultData = androidx.activity.result.ActivityResult
typealias IntentSenderRequest = androidx.activity.result.IntentSenderRequest
