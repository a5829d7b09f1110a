/*
 * Checks the draw state synchronously and, only when it reports that a refresh is needed, launches
 * a coroutine in the given scope that spins the turntable.
 */
package contribution

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ContributionCheckSuspend(
    private val drawState: ContributionDrawState,
    private val scope: CoroutineScope,
    private val turnTable: TurnTableState
) {
    operator fun invoke() {
        if (drawState.needsRefresh()) {
            scope.launch {
                ContributionRefreshSuspend(turnTable)()
            }
        }
    }
}
