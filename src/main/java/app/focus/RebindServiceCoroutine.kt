/*
 * Private extension that returns the pair from loadServerRecovery unchanged.
 */
package app.focus

private suspend fun FocusesFragment.RebindServiceCoroutine(): Pair<String, String> {
    val userInfo = viewmodel.loadServerRecovery()
    return userInfo
}
