/*
 * Suspends six seconds, then hides the toolbar widget flag.
 */
package pet.sport

import kotlinx.coroutines.delay

suspend fun clickToolbarReset(sportViewModel: SportViewModel) {
    delay(6000)
    sportViewModel.showToolbarWidget.value = false
}
