/*
 * Shows a comment-entry dialog that cannot be closed with the back key, and posts the typed text
 * for a task to the server. onCreateView inflates the layout and wires the input field's editor
 * action to sendCommentToServer. That method runs the network call on the IO dispatcher inside
 * lifecycleScope and, on a 200 code, runs the end-of-feedback steps and closes the soft keyboard.
 * The task id comes from the fragment arguments, so they must be set before either submit path
 * runs.
 */
package dialog2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import api.NetworkClient
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogCommentLimitTipsBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoadingDialogFragment : DialogFragment() {
    private lateinit var binding: DialogCommentLimitTipsBinding

    enum class CommentAction {
        COMMENT_FEEDBACK_START,
        COMMENT_FEEDBACK_END,
    }

    private fun trackEvent(action: CommentAction) {
        when (action) {
            CommentAction.COMMENT_FEEDBACK_START -> {
            }

            CommentAction.COMMENT_FEEDBACK_END -> {
            }
        }
    }

    fun hideLoading() {
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BackLockDialog(requireContext()) // 返回一个自定义的对话框以阻止返回事件传递下去
    }

    /**
     * Uses the DialogStyle theme. The empty onBackPressed swallows the back key, so the dialog
     * closes only through code such as dismiss().
     */
    private class BackLockDialog(context: Context) :
        Dialog(context, R.style.DialogStyle) {
        override fun onBackPressed() {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is assigned before setupCommentInput because the listener and the later
        // submit code read it; the lateinit field would throw if it were read earlier.
        binding = DialogCommentLimitTipsBinding.inflate(inflater, container, false)
        setupCommentInput()
        return binding.root
    }

    // 获取task_id的方法
    private fun getTaskId(): Int {
        // 从参数中获取task_id
        return requireArguments().getInt("task_id")
    }

    private fun setupCommentInput() {
        // Returning true consumes the action; every other case returns false, so the default
        // handling for that action id still runs.
        binding.commentFeedbackEt.setOnEditorActionListener { _, actionId, event ->
            when {
                actionId == EditorInfo.IME_ACTION_DONE -> {  // 处理触发动作（点击“完成”）
                    sendCommentToServer()
                    true  // 处理完返回true
                }

                // A key-down event that arrives with a non-Done action id also submits, so an
                // Enter key event sends the comment as well.
                event?.action == KeyEvent.ACTION_DOWN -> {  // 处理点击键盘完成动作
                    sendCommentToServer()
                    true  // 处理完返回true
                }

                else -> false  // 系统根据actionId来处理
            }
        }
    }

    private fun sendCommentToServer() {
        lifecycleScope.launch {  // 启动协程来处理异步任务
            // The result is nullable. When it is null or carries any code other than 200, nothing
            // further happens, and the dialog stays open with its text.
            val result = withContext(Dispatchers.IO) {
                NetworkClient.instance.commentTask(
                    taskId = getTaskId(),
                    content = binding.commentFeedbackEt.text.toString()  // 获取评论内容
                )
            }
            if (result?.code == 200) {  // 如果评论提交成功（状态码200）
                trackEvent(CommentAction.COMMENT_FEEDBACK_END)  // 触发评论结束事件
                hideLoading()
                // 收起软键盘
                context?.let { context ->
                    val inputMethodManager =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(requireView(), InputMethodManager.SHOW_FORCED)  // 显示软键盘
                    // Hiding uses the input field's window token, so it only takes effect while
                    // that field is attached to a window.
                    inputMethodManager.hideSoftInputFromWindow(
                        binding.commentFeedbackEt.windowToken,
                        0  // 隐藏软键盘
                    )
                }
            }
        }
    }

    // 发送空评论
    fun sendEmptyComment() {
        // The server's response is discarded here, with no status check and no change to the
        // dialog. The coroutine is cancelled if the fragment's lifecycle is destroyed first.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                NetworkClient.instance.commentTask(getTaskId(), "")  // 提交空评论
            }
        }
    }
}
