/*
 * Suspending wrapper that spins the given turntable state when it is invoked.
 */
package contribution

class ContributionRefreshSuspend(private val turnTable: TurnTableState) {
    suspend operator fun invoke() {
        turnTable.spin()
    }
}
