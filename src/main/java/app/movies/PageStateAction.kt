package app.movies

/**
 * Invoking runs updateLoadingState for every mode; the mode only decides which boolean it sends.
 */
class PageStateAction(
    val mode: Int,
    private val loader: PageLoader
) : () -> Unit {

    // Mode 0 sends a refresh signal (true), the other modes an invalidate signal (false).
    fun updateLoadingState() {
        when (mode) {
            0 -> loader.refreshEvents.send(true)
            1 -> loader.refreshEvents.send(false)
            else -> loader.refreshEvents.send(false)
        }
    }

    override fun invoke() {

        when (mode) {
            0 -> updateLoadingState()
            1 -> updateLoadingState()
            else -> updateLoadingState()
        }
    }
}
