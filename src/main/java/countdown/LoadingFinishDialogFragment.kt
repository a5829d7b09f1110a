/*
 * Shows a titled dialog that closes itself. newInstance stores the title in the arguments.
 * initView reads the title back, or falls back to a string resource. initData starts a two-second
 * wait that ends in an animated dismiss.
 */
package countdown

import android.os.Bundle
import android.view.View
import app.dialog2.BaseDialogFragment
import app.extension.getStringById
import app.extension.launchWithLifecycle
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.FragmentDialogLoadingFinishBinding
import kotlinx.coroutines.delay

class LoadingFinishDialogFragment : BaseDialogFragment<FragmentDialogLoadingFinishBinding>() {

    init {
        // A tap outside the dialog does not close it, so it stays up until the timer dismisses it.
        cancelOnTouchOutside = false
    }

    companion object {
        fun newInstance(title: String): LoadingFinishDialogFragment =
            LoadingFinishDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                }
            }
    }

    override fun initData(rootView: View, savedInstanceState: Bundle?) {
        launchWithLifecycle {
            // Close the dialog on its own after two seconds
            delay(2000)
            dismissWithAnimation()
        }
    }

    override fun initArguments(savedInstanceState: Bundle?) {

    }

    override fun initView(rootView: View) {
        // If no title was stored, for example when the fragment was built with the constructor
        // instead of newInstance, the lookforward string is shown.
        binding.titleTv.text = arguments?.getString("title") ?: R.string.lookforward.getStringById()
    }
}
