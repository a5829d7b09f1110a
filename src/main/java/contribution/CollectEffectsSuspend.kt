/*
 * Suspends while collecting the view model's effect flow and routes every emitted event through an
 * EffectCollector bound to this context and turntable.
 */
package contribution

import android.content.Context

class CollectEffectsSuspend(
    private val viewModel: ContributionHomeViewModel,
    private val context: Context,
    private val turnTable: TurnTableState
) {
    suspend operator fun invoke() {
        viewModel.effectFlow.collect(EffectCollector(context, turnTable, viewModel))
    }
}
