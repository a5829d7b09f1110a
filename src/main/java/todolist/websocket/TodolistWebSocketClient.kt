package todolist.websocket

import app.log.LogUtils
import app.timer3.OkHttpWebSocketClient
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@Singleton
class TodolistWebSocketClient {
  private val TAG = "TodolistWebSocketClient"

  private val gson = GsonBuilder().create()

  private val messageReceivers = mutableListOf<MessageReceiver>()

  private val scope: CoroutineScope = MainScope()

  private val socket: OkHttpWebSocketClient = object : OkHttpWebSocketClient(
    TimeUnit.SECONDS.toMillis(60),
    TodolistWebSocketAddressProvider()
  ) {
    // A timeout is answered with a "ping" WebSocketMessage sent through the normal send path, and
    // its success flag is discarded.
    override fun onHeartbeatTimeout() {
      sendPing()
    }

    override fun onMessage(message: String) {
      // MainScope uses the main dispatcher, so parsing and receiver callbacks run on the main
      // thread, not on the socket's thread.
      scope.launch {
        LogUtils.logVerboseWithTag(TAG, "收到消息: $message")
        // Gson returns null for empty input and throws for malformed input; both cases are logged
        // with the raw message and dropped.
        val parseMessage = try {
          gson.fromJson(message, WebSocketMessage::class.java)
        } catch (e: JsonParseException) {
          null
        } ?: run {
          LogUtils.logVerboseWithTag(TAG, "无法解析消息: $message")
          return@launch
        }
        LogUtils.logVerboseWithTag(TAG, "收到消息转化后: $parseMessage")
        messageReceivers.forEach {
          it.receive(parseMessage)
        }
      }
    }
  }
  val state = socket.connectionState

  fun addMessageReceiver(messageReceiver: MessageReceiver) {
    this.messageReceivers.add(messageReceiver)
  }

  suspend fun connect() {
    socket.connect()
  }

  fun disconnect() {
    socket.disconnect()
  }

  /**
   * Returns the flag from socket.send for the serialized JSON, and logs it with the text.
   */
  fun sendMessage(message: WebSocketMessage): Boolean {
    val strMsg = gson.toJson(message)
    val result = socket.send(strMsg)
    LogUtils.logVerboseWithTag(TAG, "发送消息: $strMsg, $result")
    return result
  }

  private fun sendPing() {
    sendMessage(WebSocketMessage("ping"))
  }

}
