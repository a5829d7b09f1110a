package app.ext

import androidx.recyclerview.widget.ListAdapter
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Submits [list] and returns once the adapter has committed it; the diff itself runs off the main thread. */
suspend fun <T> ListAdapter<T, *>.submitAndAwait(list: List<T>) = suspendCancellableCoroutine<Unit> { cont ->
    submitList(list) { if (cont.isActive) cont.resume(Unit) }
}
