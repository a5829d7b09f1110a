/*
 * Turns a LiveData into a cold Flow: each collection observes forever on the main thread, relays
 * values through a channel and removes its observer when collection ends.
 */
package app.events

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

inline fun <T> LiveData<T>.asFlow(): Flow<T> {
  return flow {
    // Conflated, so a slow collector sees only the newest value.
    val channel = Channel<T>(Channel.CONFLATED)

    val observer = Observer<T> {
      channel.trySend(it)
    }
    withContext(Dispatchers.Main.immediate) {
      observeForever(observer)
    }
    try {
      for (value in channel) {
        emit(value)
      }
    } finally {
      GlobalScope.launch(Dispatchers.Main.immediate) {
        removeObserver(observer)
      }
    }
  }
}
