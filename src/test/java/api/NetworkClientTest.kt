/*
 * Tests of NetworkClient calls against the server that BackendRule runs. Each call comes back as a
 * typed result, or as null when the server is down.
 */
package api

import com.valmevik.todolist.network.BackendRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** NetworkClient's calls go through the app's interceptor to the backend stand-in and come back typed. */
@RunWith(RobolectricTestRunner::class)
class NetworkClientTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun registerThenReadTheProfileBack() = runBlocking {
        val user = NetworkClient.requestRegister("visitor", "", "", 0, "", "", "imei-2", "")
        assertNotNull(user)
        assertFalse(user!!.isVip)
        // The profile call returns code 200 and the id of the user registered above, so the
        // register call's account is the one in use.
        val profile = NetworkClient.fetchRecommendations()
        assertEquals(200, profile?.code)
        assertEquals(user.id, profile?.data?.id)
    }

    @Test
    fun unreachableServerGivesNull() = runBlocking {
        // Stopping the server makes the call fail, and NetworkClient returns null instead of
        // throwing.
        backend.server.stop()
        assertNull(NetworkClient.fetchRecommendations())
    }
}
