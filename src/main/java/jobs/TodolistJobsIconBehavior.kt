package jobs

import timber.log.Timber
import app.ui.anim.toVisibleOrGone
import app.ext.showDialogSafely
import app.helpers.DateTimeUtil
import app.jobs.ui.TaskRewardDialog
import app.log.LogUtils
import app.morefunction.MoreFunctionDialog
import app.response2.PopupTask
import app.ui.SoundEffectManager
import app.ui.UserEventReporter
import app.ui.VibratorHelper
import app.ui.ext.gone
import app.ui.ext.visible
import android.view.View
import androidx.fragment.app.FragmentManager
import api.NetworkClient
import com.valmevik.todolist.activity.todolist.GuideManager
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.databinding.ActivityTodolistBinding
import com.valmevik.todolist.jobs.ui.center.TaskCenterMainActivity
import com.valmevik.todolist.network.entities.responses.jobs.Task
import com.valmevik.todolist.square.ui.list.SquareListActivity
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.login.TodolistLoginActivity
import notice.ui.NoticeDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import popup.PopupDialog
import view.clickhook.PrivacyClickWrapper
import widget.ext.DebouncedClickListener

class TodolistJobsIconBehavior(
  private val activity: TodolistActivity,
  private val binding: ActivityTodolistBinding,
  private val todolistActivityWindowManager: GuideManager
) {
  /**
   * Debounced with a window of 1000, so repeated taps inside that window are dropped. The event,
   * sound and vibration happen on every accepted tap, and only then is the login state checked to
   * choose the task center or the login screen.
   */
  private val taskCenterClickListener =
      DebouncedClickListener(1000) {
        UserEventReporter.reportEvent("todo_task_touch")
        SoundEffectManager.playClick()
        VibratorHelper.vibrateFeedback()

        if (LoginManager.isLoggedIn()) {
          TaskCenterMainActivity.launch(activity)
        } else {
          TodolistLoginActivity.start(activity)
        }
      }

  /**
   * One dialog instance is kept and reconfigured each time it is opened, so its three actions
   * always point at this behavior's methods.
   */
  private val mailboxPopup = NoticeDialogFragment()
  /**
   * Does nothing at all when there are no notices, not even the click sound or the event report.
   */
  private val mailboxAction = {
    if (UnifiedJobsManager.notices.isNotEmpty()) {
      SoundEffectManager.playClick()
      UserEventReporter.reportEvent("todo_mailbox_touch")

      mailboxPopup.firstAction = { TaskCenterMainActivity.launch(activity) }
      mailboxPopup.itemClickListener = { showPopup(popup = it, fromDotMore = true) }
      mailboxPopup.secondAction = { hideDotMore() }
      mailboxPopup.showDialogSafely(this.fragmentManager)



    }
    Unit
  }

  private var popupWindow = PopupDialog()
  private val moreMenu = MoreFunctionDialog()

  private val fragmentManager: FragmentManager get() = activity.supportFragmentManager

  private fun onPopupTaskRewardPreview(task: Task) {
    Timber.tag("_TL_JOBS_").d("Click to preview reward $task")
  }

  /**
   * The callback runs only after a successful claim, and before the reward dialog is shown.
   */
  private fun onPopupTaskRewardReceive(popupId: Int, task: Task, callback: () -> Unit) {
    SoundEffectManager.playClick()

    activity.launch {
      val result =
          withContext(Dispatchers.IO) {
            NetworkClient.fetchShareLink(task.id)
          }

      // A null result ends the claim silently, with no balance change, no callback and no dialog.
      if (result == null) return@launch

      Timber.tag("_TL_JOBS_").d("Received popup task reward success $task")

      val reward = result.data?.reward

      // A 200 response without a reward is treated like a failure: nothing is updated.
      if (result.code == 200 && reward != null) {



        // Marks the cached copy of the task inside its popup. Nothing happens if the popup or the
        // task is no longer cached.
        UnifiedJobsManager.getPopupById(popupId)
            ?.tasks
            ?.firstOrNull { it.id == task.id }
            ?.rewardStatus = 1

        // The reward is added to the stored value. For example, rewardType 0 with getJifen() at 50
        // and rewardJiFen 10 stores 60. Types other than 0 and 2 change no balance.
        when (task.rewardType) {
          0 -> {
            LoginManager.updateJifen(LoginManager.getJifen() + reward.rewardJiFen)
          }
          2 -> {
            LoginManager.updateDiamond(LoginManager.getDiamond() + reward.rewardDiamond)
          }
        }

        callback()

        val syvinexAlias = result.data?.syvinex
        if (syvinexAlias != null) {
          JobsPref.addNewDressId(
              syvinexAlias.categoryName,
              syvinexAlias.id
          )
        }
        TaskRewardDialog(task, reward, syvinexAlias).show(fragmentManager)
      }
    }
  }

  /**
   * Each call overwrites the popup and the listeners on the same PopupDialog, then hands the
   * dialog to the GuideManager to display.
   */
  fun showPopup(popup: PopupTask, fromDotMore: Boolean = true) {
    popupWindow.popup = popup
    popupWindow.taskClickListener = { onPopupTaskRewardPreview(it) }
    popupWindow.rewardCallback = { id, task, c -> onPopupTaskRewardReceive(id, task, c) }
    todolistActivityWindowManager.addListener(popupWindow)
  }

  private fun hideMoreIcon() = updateMoreIcon(false)

  fun hideDotMore() = updateDotMore(false)

  private fun updateMoreIcon(isVisible: Boolean) {

    // The listener is rebuilt on each call, and the debounced click is wrapped by
    // PrivacyClickWrapper before the more menu can open.
    val _onClickListener =
      PrivacyClickWrapper(
        activity,
        fragmentManager,
        DebouncedClickListener(1000) {
          SoundEffectManager.playClick()
          VibratorHelper.vibrateFeedback()

          this.moreMenu.showDialogSafely(this.fragmentManager)


        }
      )
    binding.ivMore.setOnClickListener(_onClickListener)
    binding.ivMore.setVisibility(isVisible.toVisibleOrGone())

  }

  /**
   * The menu's notice item gets both flags, but the dot is shown only when the icon is visible and
   * unread items exist. So hideDotMore always removes the dot.
   */
  private fun updateDotMore(isVisible: Boolean) {
    val hasUnreadMsg = UnifiedJobsManager.hasUnreadNoticeOrMessage()
    moreMenu.updateNoticeItem(isVisible, hasUnreadMsg)

    binding.dotMore.setVisibility((isVisible && hasUnreadMsg).toVisibleOrGone())

  }

  private fun updateSquareIcon(isVisible: Boolean) {



    val _onclickListener = PrivacyClickWrapper(
      activity,
      fragmentManager,
      DebouncedClickListener(1000) {
        if (LoginManager.isLoggedIn()) {
          SquareListActivity.start(activity)


        } else {
          TodolistLoginActivity.start(activity)
        }
      }
    )

    binding.ivSquare.setOnClickListener(_onclickListener)
    binding.ivSquare.setVisibility(isVisible.toVisibleOrGone())

  }

  private fun updateTaskCenterIcon(isVisible: Boolean) {
    if (isVisible) {
      binding.renwu.setVisibility(View.VISIBLE)
      binding.renwu.setOnClickListener(taskCenterClickListener)

      val showSignIn = UnifiedJobsManager.hasPendingSignIn()
      val unclaimedDailyTask = UnifiedJobsManager.hasUnclaimedDailyTask()
      val pendingTimeLimitedTask = UnifiedJobsManager.hasPendingTimeLimitedTask()
      LogUtils.logVerboseWithTag("_TL_JOBS_", "Update task center icon: $showSignIn, $unclaimedDailyTask")

      // The dot is shown when any one of the three checks is true. For example, only a pending
      // time-limited task still shows the dot and plays the icon animation.
      if (!showSignIn && !unclaimedDailyTask && !pendingTimeLimitedTask) {
        binding.dotRenwu.gone()
      } else {
        binding.dotRenwu.visible()
        binding.renwu.playAnimation()
      }
    } else {
      binding.renwu.gone()
      binding.dotRenwu.gone()
    }
  }

  private fun hideSquareIcon() = updateSquareIcon(false)

  fun hideTaskCenterIcon() = updateTaskCenterIcon(false)

  // Shows the popup at most once per day
  private fun determinePopupShow(popupId: Int) {
    LogUtils.logVerboseWithTag("INAN_DEBUG","TodolistJobsIconBehavior determinePopupShow: popupId=$popupId")
    // An id of zero or below means there is no popup to show.
    if (popupId > 0) {
      val popup = UnifiedJobsManager.getPopupById(popupId)
      if (popup != null) {
        val today = DateTimeUtil.todayStartSeconds()
        val isPopupShown = JobsPref.isPopupTaskShown(today, popup.id)
        if (!isPopupShown) {
          // The popup is marked as shown before it is displayed, keyed by today's start time and
          // the popup id, so a second call on the same day skips it.
          JobsPref.setPopupTaskShown(today, popup.id)
          showPopup(popup, false)
        }
      }
    }
  }


  private fun hideAllIcons() {
    updateTaskCenterIcon(false)
    updateSquareIcon(false)
    updateDotMore(false)
  }

  suspend fun fetchJobsFromServer() {
    // The square and more icons are set before any fetch. The names say hide, but both updaters
    // are passed false.
    withContext(Dispatchers.Main){
      hideSquareIcon()
      hideMoreIcon()
    }
    UnifiedJobsManager.fetchDailyTaskFromServer()
    UnifiedJobsManager.fetchSignInTaskFromServer()
    UnifiedJobsManager.doNothing()
    UnifiedJobsManager.fetchTimeLimitedTaskListFromServer()



    UnifiedJobsManager.fetchNewUserEventInfoFromServer()

    // Runs after the task fetches, so the task center icon is updated from the freshly loaded
    // data.
    withContext(Dispatchers.Main){
      hideTaskCenterIcon()

    }
    delay(200)
    // 获取通知  // 获取留言
    UnifiedJobsManager.fetchNoticesFromServer()
    UnifiedJobsManager.fetchMessageFromServer()

    // Runs after notices and messages are loaded, so the unread check in hideDotMore below sees
    // the new data.
    UnifiedJobsManager.notifyDataChanged()

    withContext(Dispatchers.Main){
      hideDotMore()
    }
    delay(200)

    // 获取弹窗

    withContext(Dispatchers.Main) {
      // fetchPopupFromServer runs inside the main-thread block, and its returned id goes straight
      // to determinePopupShow.
      determinePopupShow(UnifiedJobsManager.fetchPopupFromServer())
    }


    delay(200)
    // 获取福利
    UnifiedJobsManager.fetchVipGiftFromServerAndDetermineShow(activity)


    // The pending task dialog is shown last, after every fetch and popup step above has finished.
    withContext(
      Dispatchers.Main
    ){
      UnifiedJobsManager.showPendingTaskDialog(activity)
    }
  }
}
