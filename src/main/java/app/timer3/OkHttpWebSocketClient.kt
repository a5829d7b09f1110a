/*
 * Keeps one OkHttp WebSocket open to an address fetched from the AddressProvider, publishes its
 * lifecycle as a state flow, and reopens it after failures or closes that disconnect() did not
 * request. connect() fetches an address when none is valid, moves to CONNECTING and hands OkHttp a
 * listener. The listener's callbacks update the state, start the heartbeat on open, and on close
 * or failure invalidate the address and call reconnect(). reconnect() relaunches connect() on the
 * main scope after a growing delay. Subclasses receive text frames through onMessage and heartbeat
 * ticks through onHeartbeatTimeout.
 */
package app.timer3

import app.log.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import java.net.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.logging.HttpLoggingInterceptor

abstract class OkHttpWebSocketClient(heartbeatIntervalMillis: Long, private val addressProvider: AddressProvider) {
    private val tag = "OkHttpWebSocketClient"
    /**
     * Counts consecutive scheduled reconnects and sets the backoff; disconnect(),
     * cancelReconnect() and a missing network reset it to 0.
     */
    private var reconnectionTimes = 0
    /**
     * True only from a successful refreshAddress() until the next open, close or failure, so each
     * of those makes the next connect() fetch a new url.
     */
    private var addressValid = false
    /**
     * Set only in onOpen, so it stays null while a handshake is pending and send() returns false
     * then.
     */
    private var webSocket: WebSocket? = null
    private val reconnectDelayMillis: Long = 5000

    private var reconnectJob: Job? = null
    private val httpClient = OkHttpClient.Builder()
        .proxy(Proxy.NO_PROXY)
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)
        .retryOnConnectionFailure(false)
        .addInterceptor(HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        })
        .build()

    private val heartbeat = PeriodicScheduler(heartbeatIntervalMillis, object : PeriodicListener {
        override fun onStart() {
            LogUtils.logVerboseWithTag(tag, "heartbeat start")
        }

        override fun onStop() {
            LogUtils.logVerboseWithTag(tag, "heartbeat stop")
        }

        override fun onTick() {
            // Runs only between onOpen's heartbeat.start() and disconnect()'s heartbeat.stop().
            onHeartbeatTimeout()
        }
    })

    private val scope = MainScope()

    private val state = MutableStateFlow(ConnectionState.DISCONNECTED)
    /**
     * onEach runs per collector, so each subscriber logs every state it sees.
     */
    val connectionState = state.asStateFlow().onEach {
        LogUtils.logInfoWithTag(tag, "onStateChanged: $it")
    }
    private var url: String = ""

    protected abstract fun onMessage(text: String)

    protected abstract fun onHeartbeatTimeout()

    suspend fun connect() {
        // CONNECTED and CONNECTING return early; a call in any other state opens another socket once
        // it has a token.
        if (this.state.value == ConnectionState.CONNECTED || this.state.value == ConnectionState.CONNECTING) {
            return
        }
        if (!addressValid) {
            try {
                // addressValid becomes true only after provideAddress returns, so a thrown fetch
                // leaves it false for the next attempt.
                refreshAddress()
            } catch (e: CancellationException) {
                throw e
            } catch (e: IllegalStateException) {
                // No socket token (the fetch failed): retry later, as after a refused handshake.
                LogUtils.logErrorWithTag(tag, e.message, e)
                setState(ConnectionState.DISCONNECTED)
                reconnect()
                return
            }
        }
        setState(ConnectionState.CONNECTING)

        val request = Request.Builder().url(url).build()
        val listener = object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                setState(ConnectionState.CONNECTED)
                invalidateAddress()
                cancelReconnect()
                this@OkHttpWebSocketClient.webSocket = webSocket
                heartbeat.start()
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                this@OkHttpWebSocketClient.onMessage(text)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                setState(ConnectionState.DISCONNECTING)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                LogUtils.logVerboseWithTag(tag, "onClosed: $code-$reason")
                // disconnect() drops the socket before closing it, so a close it asked for is not followed by a reconnect.
                val requested = this@OkHttpWebSocketClient.webSocket !== webSocket
                // onClosing has set DISCONNECTING by now, so the kept socket is what marks a close not asked for.
                if (!requested) {
                    // disconnect() resets reconnectionTimes to 0, so reconnect() below counts it
                    // as attempt 1 and waits the base 5000 ms.
                    disconnect()
                }
                invalidateAddress()
                setState(ConnectionState.DISCONNECTED)
                if (!requested) reconnect()
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                LogUtils.logVerboseWithTag(tag, "onFailure: ${t.message}")
                // A failed handshake has no stored socket, so disconnect() is skipped and
                // reconnectionTimes keeps growing, which lengthens the backoff across repeated
                // failures.
                if (this@OkHttpWebSocketClient.webSocket === webSocket) {
                    disconnect()
                }
                invalidateAddress()
                setState(ConnectionState.DISCONNECTED)
                reconnect()
            }
        }
        try {
            // Returns at once; the outcome arrives through the listener, and the returned socket
            // is not kept here but stored in onOpen.
            httpClient.newWebSocket(request, listener)
        } catch (e: Throwable) {
            LogUtils.logErrorWithTag(tag, e.message, e)
        }
    }

    fun disconnect() {
        reconnectionTimes = 0
        reconnectJob?.cancel()
        heartbeat.stop()
        webSocket?.close(1000, null)
        webSocket = null
    }

    private fun invalidateAddress() {
        LogUtils.logDebugWithTag(tag, "invalidateAddress")
        addressValid = false
    }

    private fun reconnect() {
        // Without a network nothing is scheduled and the state stays DISCONNECTED as the caller
        // set it.
        if (!NetworkUtils.isConnected()) {
            reconnectionTimes = 0
            LogUtils.logVerboseWithTag(tag, "reconnect failed: network unavailable")
            return
        }
        setState(ConnectionState.RECONNECTING)
        // after the third attempt the delay grows by one step per attempt
        val delay = if (++reconnectionTimes > 3) {
            (reconnectionTimes - 3) * reconnectDelayMillis
        } else {
            reconnectDelayMillis
        }
        LogUtils.logVerboseWithTag(tag, "prepare to reconnect, reconnectionTimes=$reconnectionTimes, delay=$delay")
        // Cancelling this job through cancelReconnect() or disconnect() during the delay stops
        // connect() from running.
        reconnectJob = scope.launch {
            delay(delay)
            connect()
        }
    }

    private suspend fun refreshAddress() {
        LogUtils.logDebugWithTag(tag, "refreshAddress")
        // url changes only here, so connect() builds its request from the last address fetched.
        url = addressProvider.provideAddress()
        addressValid = true
    }

    private fun cancelReconnect() {
        reconnectionTimes = 0
        reconnectJob?.cancel()
    }

    fun send(message: String): Boolean {
        // Returns false when no socket is open; otherwise it returns OkHttp's own result for
        // queuing the message.
        return webSocket?.send(message) ?: false
    }

    private fun setState(state: ConnectionState) {
        this.state.value = state
    }
}
