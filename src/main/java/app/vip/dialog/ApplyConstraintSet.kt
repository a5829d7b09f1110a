package app.vip.dialog

import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

// Hands the new constraint set to the channel that drives the change animation.
fun ApplyConstraintSet(channel: Channel<ConstraintSet>, target: ConstraintSet): () -> Unit = { channel.trySend(target) }
