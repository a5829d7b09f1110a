package app.log

import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors

/**
 * Tasks handed to the executor run one at a time, in submission order.
 */
object ExecutorHolder {
  // Dispatcher backed by a single background thread
  val dispatcher: ExecutorCoroutineDispatcher =
    Executors.newSingleThreadExecutor().asCoroutineDispatcher()
}
