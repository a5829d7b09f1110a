/*
 * A dialog that a GuideManager shows once its window is ready. It records in Preference that it
 * was shown and reports show and tap events. The go button opens TaskCenterMainActivity. Either
 * button dismisses it, and dismissal unregisters it from the manager.
 */
package app.newuser.di

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.ui.UserEventReporter
import com.valmevik.todolist.Preference
import com.valmevik.todolist.activity.todolist.GuideManager
import com.valmevik.todolist.databinding.DialogExpeditionEntranceBinding
import com.valmevik.todolist.jobs.ui.center.TaskCenterMainActivity
import dialog.BaseDialog
import widget.ext.setOnClickListenerDebounced

class ExpeditionEntranceDialog : BaseDialog<DialogExpeditionEntranceBinding>(DialogExpeditionEntranceBinding::inflate),
  GuideManager.Listener {

  private var manager: GuideManager? = null

  companion object {
    fun newInstance() = ExpeditionEntranceDialog().apply {
      arguments = Bundle()
    }
  }

  override fun attachManager(manager: GuideManager) {
    super.attachManager(manager)
    // This is null until attachManager runs. Without it, onWindowReady shows nothing and onDismiss
    // removes no listener.
    this.manager = manager
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    UserEventReporter.reportEvent("todo_activitypop_show", "7日任务")

    // The flag is set as soon as the view exists, before any tap, so it holds even if the user
    // only closes the dialog.
    Preference.setExpeditionEntranceShown(true)

    binding.close.setOnClickListenerDebounced { dismissSafely() }

    binding.go.setOnClickListenerDebounced {
      UserEventReporter.reportEvent("todo_activitypop_touch", "7日任务")
      TaskCenterMainActivity.launch(requireContext(), 1)
      dismissSafely()
    }
  }

  override fun onWindowReady() {
    super.onWindowReady()
    // The dialog shows itself through the manager's activity fragment manager.
    manager?.let { showDialogSafely(it.activity.supportFragmentManager) }
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // Removing the listener stops the manager from calling back into a dismissed dialog.
    manager?.removeListener(this)
  }
}
