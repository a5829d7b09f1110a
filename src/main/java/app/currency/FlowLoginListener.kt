/*
 * Bridges LoginCallback into a Boolean producer channel: login sends true and logout sends false,
 * without suspending.
 */
package app.currency

import kotlinx.coroutines.channels.ProducerScope

class FlowLoginListener(
    private val ps: ProducerScope<Boolean>
) : LoginCallback {
    override fun onLogout() {
        super.onLogout()
        ps.trySend(false)
    }

    override fun onLogin() {
        super.onLogin()
        ps.trySend(true)
    }
}
