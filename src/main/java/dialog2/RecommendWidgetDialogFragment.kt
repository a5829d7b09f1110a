/*
 * Shows a full-screen dialog that suggests adding a home-screen widget and opens the widget screen
 * when the image is tapped. It can be shown directly through the companion. It can also join a
 * GuideManager, which calls attachManager and later onWindowReady to show it in the manager's
 * activity. Both companion paths use the same gate: more than three app entries and the
 * recommendation not yet shown.
 */
package dialog2

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.ui.SoundEffectManager
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.GuideManager
import com.valmevik.todolist.appwidget.ui.main.WidgetMainActivity
import com.valmevik.todolist.databinding.DialogRecommendWidgetBinding

class RecommendWidgetDialogFragment : DialogFragment(), GuideManager.Listener {

    companion object {
        /**
         * Returns null when the gate fails: an intoAppTime of 3 gives null, while 4 with the flag
         * unset gives a new fragment.
         */
        fun create() = if (Preference.intoAppTime > 3 && !Preference.isWidgetRecommendShown) {
            RecommendWidgetDialogFragment()
        } else null

        fun show(fm: FragmentManager) {
            if (Preference.intoAppTime > 3 && !Preference.isWidgetRecommendShown) {
                RecommendWidgetDialogFragment().showDialogSafely(fm)
            }
        }
    }

    lateinit var binding: DialogRecommendWidgetBinding
    var host: GuideManager? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The flag is set as soon as the view is built, so the gate fails from then on even if the
        // user closes the dialog right away.
        Preference.isWidgetRecommendShown = true
        binding = DialogRecommendWidgetBinding.inflate(inflater, container, false)
        binding.close.setOnClickListener {
            SoundEffectManager.playCancelKey()
            dismissSafely()
        }
        binding.image.setOnClickListener {
            SoundEffectManager.playClick()
            WidgetMainActivity.start(requireContext())
            dismissSafely()
        }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.AppTheme_Dialog_FullScreen)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // Back presses and outside taps are both disabled, so only the close button or the image
        // ends the dialog.
        isCancelable = false
        dialog.window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            it.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        return dialog
    }

    override fun attachManager(manager: GuideManager) {
        super.attachManager(manager)
        this.host = manager
    }

    override fun onWindowReady() {
        super.onWindowReady()
        host?.let {
            showDialogSafely(it.activity.supportFragmentManager)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Unregisters from the manager on every dismissal so the fragment gets no further guide
        // callbacks.
        host?.removeListener(this)
    }
}
