package app.log

import Os.v0_2
import Os.x0_2
import java.util.concurrent.Executors

/**
 * Tasks handed to the executor run one at a time, in submission order.
 */
object ExecutorHolder {
  // Dispatcher backed by a single background thread
  val dispatcher: v0_2 =
    x0_2.d(Executors.newSingleThreadExecutor())
}
