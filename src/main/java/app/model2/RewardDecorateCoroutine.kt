/*
 * Credits each reward to the local user state and builds one reward sheet dialog per reward, then
 * queues the dialogs for display. Type 0 adds to the points balance and type 2 adds to the diamond
 * balance. Type 1 first fetches its dress on the IO dispatcher and stores the dress id. Any other
 * type changes nothing but still gets a sheet.
 */
package app.model2

import com.valmevik.todolist.network.entities.responses.Dress
import com.valmevik.todolist.network.entities.responses.jobs.Syvinex
import com.valmevik.todolist.network.entities.responses.jobs.Reward
import com.valmevik.todolist.user.login.LoginManager
import dialog.RewardToastDialog
import dialogs.DialogQueueMachine
import jobs.JobsPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.signin.SyvinexRewardSheet

/**
 * 打开弹框
 */
suspend fun ReporterJsInterface.decorateRewards(rewards: List<Reward>) {

    // Dialogs are only enqueued after every reward has been applied, so none is queued if a fetch
    // throws partway through the list.
    val dialogs = mutableListOf<RewardToastDialog>()
    rewards.forEach { reward ->
        var dr: Dress? = null
        if (reward.rewardType == 1) {
            // If the fetch returns null, no dress id is stored and the sheet is built with a null
            // dress.
            dr = withContext(Dispatchers.IO) { reward.fetchRewardDress() }
        }
        when (reward.rewardType) {
            // The new balance is the old balance plus rewardVal, for example 40 + 10 = 50.
            0 -> LoginManager.updateJifen(LoginManager.getJifen() + reward.rewardVal)
            1 -> dr?.let { d -> JobsPref.addNewDressId(d.categoryName, reward.rewardVal) }
            2 -> LoginManager.updateDiamond(LoginManager.getDiamond() + reward.rewardVal)
        }
        val dress = dr?.let { Syvinex(it.id, it.type, it.cid, it.title, it.description, it.cover, it.typeName, it.categoryName, it.isUnlock) }
        val sheet = SyvinexRewardSheet(activity, reward, dress)
        val dialog = sheet.buildSheet()
        dialogs.add(dialog)
    }
    dialogs.forEach { dialog ->
        DialogQueueMachine.enqueue(DialogQueueMachine.DialogQueueModel(dialog, activity.supportFragmentManager))
    }
}
