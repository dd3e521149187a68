package eu.raltania.attendance.compose

/**
 * A view model behind a tab of the navigation bar; observe() runs while its tab shows.
 */
interface IHasNavigationBar {
    /**
     * Called from a coroutine and meant to run only while its tab shows.
     */
    suspend fun observe()
}
