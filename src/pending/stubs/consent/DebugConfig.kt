package consent

import app.installation.TokenResultBuilder

/** Stand-in for the UMP consent SDK's ConsentDebugSettings (the SDK is not served): whether this is a test device. */
class DebugConfig(val isTestDevice: Boolean, val builder: TokenResultBuilder)
