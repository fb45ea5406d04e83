package remote

/**
 * Where the server is: the API base address, and the image base that the relative image addresses
 * of its answers are prefixed with. The system property app.server sets the address (a run or a test
 * points it at the stand-in server of stubs/server); read on each use.
 */
class PreferenceStore private constructor() {
    /**
     * Read on each access, so setting app.server later takes effect on the next call.
     */
    val baseUrl: String
        get() = System.getProperty("app.server", "http://127.0.0.1:8080/")

    /**
     * baseUrl has to end with a slash; otherwise "images/" is glued onto the last path segment.
     */
    val imeprovedimageUrl: String
        get() = baseUrl + "images/"

    companion object {
        val instance = PreferenceStore()
    }
}
