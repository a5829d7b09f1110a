/*
 * Shows a preview of a shrimp or diamond reward that only its close button can dismiss. show()
 * puts the type in the fragment arguments, onAttach copies it into mType, and onCreateView uses it
 * to choose the title, description, icon and which tag is visible. onCreateDialog builds a
 * PreviewDialog with back press and outside touches disabled, and sizes its window to a centred,
 * narrower-than-screen box.
 */
package reward.preview

import widget.ext.intDpToPx
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.valmevik.todolist.R
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.ui.SoundEffectManager
import com.valmevik.todolist.databinding.DialogPreviewRewardBinding

class RewardPreviewDialog : DialogFragment() {

    private lateinit var binding: DialogPreviewRewardBinding
    private lateinit var mType: String

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The type must arrive through arguments as show() sets it; with no arguments or no "type"
        // key the !! throws when the fragment attaches.
        mType = arguments?.getString(ARG_REWARD_TYPE)!!
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return PreviewDialog(requireContext()).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            window?.apply {
                // Clearing the decor view's padding lets the content fill the width set below.
                decorView.setPadding(0, 0, 0, 0)
                attributes.apply {
                    val dm = DisplayMetrics()
                    // getMetrics fills dm and returns nothing, so the let block reads dm directly;
                    // with a 1080px-wide screen and intDpToPx(88) giving 264, the width is 816.
                    val width = windowManager.defaultDisplay.getMetrics(dm).let {
                        dm.widthPixels - intDpToPx(88)
                    }
                    this.width = width
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    gravity = Gravity.CENTER
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPreviewRewardBinding.inflate(inflater, container, false).apply {
            close.setOnClickListener(::onCloseClick)
        }
        // A type other than these two constants leaves the layout's own title, text, icon and tag
        // visibility unchanged.
        if (mType == SHRIMP_TYPE) {
            binding.title.setText(R.string.dlg_wheel_preview_shrimp_title)
            binding.desc.setText(R.string.dlg_wheel_preview_shrimp_desc)
            binding.icon.setImageResource(R.drawable.ic_reward_shrimp_lg)
            binding.tag2.visibility = View.VISIBLE
            binding.tag3.visibility = View.GONE
        } else if (mType == DIAMOND_TYPE) {
            binding.title.setText(R.string.dlg_wheel_preview_diamond_title)
            binding.desc.setText(R.string.dlg_wheel_preview_diamond_desc)
            binding.icon.setImageResource(R.drawable.ic_reward_diamond)
            binding.tag2.visibility = View.GONE
            binding.tag3.visibility = View.VISIBLE
        }
        return binding.root
    }


    /**
     * Overriding onBackPressed to do nothing, together with setCancelable(false), means the back
     * key never closes this dialog.
     */
    private class PreviewDialog(context: Context) : Dialog(context, R.style.TransparentDialog) {
        @Deprecated("Deprecated in Java", ReplaceWith("Unit"))
        override fun onBackPressed() = Unit
    }

    private fun onCloseClick(ignored: View) {
        SoundEffectManager.playCancelKey()
        dismissSafely()
    }

    companion object {
        /**
         * Argument key shared by show() and onAttach; both must use it for mType to be found.
         */
        private const val ARG_REWARD_TYPE = "type"
        const val SHRIMP_TYPE = "shrimp"
        const val DIAMOND_TYPE = "diamond"

        /**
         * Entry point for callers; type should be SHRIMP_TYPE or DIAMOND_TYPE for the content to
         * change.
         */
        fun show(fm: FragmentManager, type: String) {
            val dlg = RewardPreviewDialog().apply {
                arguments = bundleOf(ARG_REWARD_TYPE to type)
            }
            dlg.showDialogSafely(fm)
        }
    }
}
