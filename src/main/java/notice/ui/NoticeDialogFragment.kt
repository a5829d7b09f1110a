package notice.ui

import widget.ext.intDpToPx
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.ext.dismissSafely
import app.response2.PopupTask
import app.ui.SoundEffectManager
import app.ui.UserEventReporter
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogNoticeBinding
import jobs.UnifiedJobsManager

class NoticeDialogFragment: DialogFragment() {

    var itemClickListener: ((PopupTask) -> Unit)? = null
    var firstAction: (() -> Unit)? = null
    var secondAction: (() -> Unit)? = null

    private lateinit var binding: DialogNoticeBinding
    private lateinit var adapter: NoticeDialogListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogNoticeBinding.inflate(inflater, container, false)
        binding.close.setOnClickListener(::onCloseClicked)
        // The adapter gets this fragment as well as the callbacks captured at this moment.
        adapter = NoticeDialogListAdapter(requireContext(), this, firstAction, itemClickListener, secondAction)
        binding.recyclerview.adapter = adapter
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.Theme_ToDoList_Focus)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // Set on the fragment too, because DialogFragment applies its own cancelable flag to the
        // dialog and would otherwise override the dialog-level setting.
        isCancelable = false
        val window = dialog.window
        if (window != null) {
            window.decorView.setPadding(0, 0, 0, 0)
            val params = window.attributes
            val dm = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(dm)
            // The width leaves 20dp on each side of the centered dialog. For example, 1080px at
            // density 3 gives 1080 − 120 = 960px.
            params.width = dm.widthPixels - intDpToPx(40)
            window.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes.gravity = Gravity.CENTER
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        UserEventReporter.reportEvent("todo_notice_show")
        // Safe to use adapter here only because onCreateView runs first and initializes it.
        adapter.submitList(UnifiedJobsManager.notices)
    }

    private fun onCloseClicked(v: View) {
        // The cancel sound plays before the dialog is dismissed.
        SoundEffectManager.playCancelKey()
        dismissSafely()
    }
}
