/*
 * Shows a loading dialog that cannot be cancelled. It has an image, a title, a subtitle and a
 * progress bar, and callers move the bar through setProgress. Titles come from the arguments that
 * newInstance sets, with string resources used when they are missing. setProgress reads binding
 * views, so it relies on the dialog's view having been created.
 */
package countdown

import android.os.Bundle
import android.view.View
import androidx.annotation.FloatRange
import app.dialog2.BaseDialogFragment
import app.extension.getStringById
import app.extension.launchWithLifecycle
import app.extension.loadResource
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.FragmentDialogLoadingProgressBinding
import kotlinx.coroutines.Job

class LoadingProgressDialogFragment : BaseDialogFragment<FragmentDialogLoadingProgressBinding>() {

    init {
        cancelOnTouchOutside = false
        // Neither the back button nor an outside tap closes the dialog, so the caller has to
        // dismiss it.
        isCancelable = false
    }

    companion object {
        fun newInstance(title: String, subTitle: String): LoadingProgressDialogFragment =
            LoadingProgressDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("subTitle", subTitle)
                }
            }
    }

    override fun initData(rootView: View, savedInstanceState: Bundle?) {

    }

    override fun initArguments(savedInstanceState: Bundle?) {

    }

    override fun initView(rootView: View) {
        binding.duck.loadResource(R.drawable.act_loading_progress)
        binding.titleTv.text = arguments?.getString("title") ?: R.string.do_not_close.getStringById()
        binding.subTitleTv.text = arguments?.getString("subTitle") ?: R.string.do_not_close_1.getStringById()
    }

    /**
     * The launched Job is returned, so callers can cancel the update or wait for it.
     */
    fun setProgress(@FloatRange(from = 0.0, to = 1.0) progress: Float): Job =
        launchWithLifecycle {
            // Posting puts the update on the view's message queue, so stub.width is read on a
            // later pass and not during the call itself.
            binding.root.post {
// 设置文字
                binding.tvProgress.text = "${(progress * 100).toInt()}%"
// 设置实心部分宽度
                val layoutParams = binding.viewProgress.layoutParams
                // stub serves as the full track, and the filled bar gets that share of its width:
                // 0.5 of 300 px gives 150 px.
                layoutParams.width = (binding.stub.width * progress).toInt()
                // Assigning the layoutParams back makes the view lay out again with its new width.
                binding.viewProgress.layoutParams = layoutParams
            }
        }

}
