package api

import backend.BackendServer
import com.valmevik.todolist.network.startBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** NetworkClient's calls go through the app's interceptor to the backend stand-in and come back typed. */
@RunWith(RobolectricTestRunner::class)
class NetworkClientTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackend()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun registerThenReadTheProfileBack() = runBlocking {
        val user = NetworkClient.requestRegister("visitor", "", "", 0, "", "", "imei-2", "")
        assertNotNull(user)
        assertFalse(user!!.isVip)
        val profile = NetworkClient.fetchRecommendations()
        assertEquals(200, profile?.code)
        assertEquals(user.id, profile?.data?.id)
    }

    @Test
    fun unreachableServerGivesNull() = runBlocking {
        server.stop()
        assertNull(NetworkClient.fetchRecommendations())
    }
}
