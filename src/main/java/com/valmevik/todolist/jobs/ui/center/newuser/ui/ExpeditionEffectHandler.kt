/*
 * Handles effects sent by the expedition view model. For a reward result it first refreshes the
 * new-user event info from the server, then shows the completion dialog with the effect's ranking
 * and does nothing when it is dismissed.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import android.content.Context
import challenge.findFragmentActivity
import jobs.UnifiedJobsManager

class ExpeditionEffectHandler(
    private val context: Context,
) {

    suspend operator fun invoke(effect: NewUserExpeditionViewModel.ExpeditionEffect) {
        when (effect) {
            is NewUserExpeditionViewModel.ExpeditionEffect.GetRewardResult -> {
                UnifiedJobsManager.fetchNewUserEventInfoFromServer()
                ExpeditionCompletedDialog.show(
                    context.findFragmentActivity()!!.supportFragmentManager,
                    effect.ranking,
                    doOnDismiss = {},
                )
            }
        }
    }
}
