/*
 * Runs a loop that reads constraint sets from a channel and cross-fades between two constraint
 * states. Each new set is written into the end that is not on screen, and then the progress
 * animates towards that end. worldStateCut holds the next target: 1 means progress sits at 0
 * showing commandLokiAge1, and 0 means progress sits at 1 showing commandLokiAge2.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.constraintlayout.compose.ConstraintSet
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.channels.Channel
import androidx.compose.runtime.MutableState

// 每收到一组新约束，就在起止两组约束之间切换并执行过渡动画
private suspend fun constraintAnimation(
    constraintLokiEvents: Channel<ConstraintSet>,
    worldStateCut: MutableState<Int>,
    modelScheduler: Animatable<Float, *>,
    nadAccess: AnimationSpec<Float>,
    onRequestResetByCoin: (() -> Unit)?,
    commandLokiAge1: MutableState<ConstraintSet>,
    commandLokiAge2: MutableState<ConstraintSet>
) {
    val iterator = constraintLokiEvents.iterator()
    // Suspends until a set arrives, and ends only when the channel is closed.
    while (iterator.hasNext()) {
        val received = iterator.next()
        // 优先使用通道中已排队的最新约束
        val bannerLokiAge = (constraintLokiEvents.tryReceive().getOrNull() as ConstraintSet?)
            ?: received

        // Compares against the set currently shown; an equal set triggers no animation and no
        // callback.
        if (bannerLokiAge != if (worldStateCut.value == 1) {
                commandLokiAge1.value
            } else {
                commandLokiAge2.value
            }
        ) {
            if (worldStateCut.value == 1) {
                commandLokiAge2.value = bannerLokiAge
            } else {
                commandLokiAge1.value = bannerLokiAge
            }

            // Suspends until the animation ends, so sets sent meanwhile wait in the channel.
            modelScheduler.animateTo(
                worldStateCut.value.toFloat(),
                nadAccess
            )

            // Flips the target so the next set goes into the other slot.
            worldStateCut.value = if (worldStateCut.value == 1) 0 else 1
            onRequestResetByCoin?.invoke()
        }
    }
}
