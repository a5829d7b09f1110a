package com.valmevik.todolist.jobs.ui.center.newuser.ui

import A2.m_2
import A2.s_2
import F0.b_2
import F0.k_2
import Qs.l_2
import Qs.p_2
import o1.S0_2

// 每收到一组新约束，就在起止两组约束之间切换并执行过渡动画
private suspend fun constraintAnimation(
    constraintLokiEvents: l_2<s_2>,
    worldStateCut: S0_2<Int>,
    modelScheduler: b_2<Float, *>,
    nadAccess: k_2<Float>,
    onRequestResetByCoin: (() -> Unit)?,
    commandLokiAge1: S0_2<s_2>,
    commandLokiAge2: S0_2<s_2>
) {
    val iterator = constraintLokiEvents.iterator()
    while (iterator.b()) {
        val received = iterator.next()
        // 优先使用通道中已排队的最新约束
        val bannerLokiAge = (p_2.h(constraintLokiEvents.n()) as s_2?)
            ?: received

        // Act only when the newest set differs from the active slot's set, so duplicates start no
        // animation and no flip.
        if (bannerLokiAge != if (worldStateCut.value == 1) {
                m_2.m(commandLokiAge1)
            } else {
                m_2.o(commandLokiAge2)
            }
        ) {
            if (worldStateCut.value == 1) {
                // Fill the inactive slot, so the animation moves from the old set to the new one.
                m_2.l(commandLokiAge2, bannerLokiAge)
            } else {
                m_2.n(commandLokiAge1, bannerLokiAge)
            }

            modelScheduler.i(
                worldStateCut.value.toFloat(),
                nadAccess
            )

            // The flip makes the slot just filled the active one for the next comparison.
            worldStateCut.value = if (worldStateCut.value == 1) 0 else 1
            onRequestResetByCoin?.invoke()
        }
    }
}
