/*
 * Collects four text answers in a full-screen dialog and passes them to the onSubmit callback when
 * Send is tapped with every field filled. The dialog watches each field's text and recomputes
 * canSubmit and the Send button's opacity on every change. The window is set not to resize for the
 * soft keyboard, so a KeyboardHeightPopup reports the keyboard height, and the scroll view's
 * bottom padding is set to that height. Focus and touch listeners keep the edited field in view
 * and let long fields scroll themselves, and tapping outside the inner container dismisses the
 * dialog.
 */
package app.ui.planrule

import widget.ext.intDpToPx
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.di3.KeyboardHeightPopup
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.log.LogUtils
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogSubmissionFillingBinding
import com.valmevik.todolist.user.login.LoginManager

/**
 * Holds four required text fields. Send does nothing until all four are non-empty, and the
 * callback is set only through show(); a recreated dialog, without it, closes.
 */
class SubmissionFillingDialog : DialogFragment(), TextWatcher {
    private lateinit var binding: DialogSubmissionFillingBinding
    //用户填写的内容是否可以提交
    private var canSubmit: Boolean = false
    //回调
    private var onSubmit: ((planUse: String, planFormulate: String, planHarvest: String,
                              contact: String) -> Unit)? = null

    /**
     * When a field shows more than four lines, this stops the parent from intercepting the
     * gesture, so the field scrolls its own text instead of the scroll view. The parent may
     * intercept again on ACTION_UP, and returning false leaves normal EditText handling in place.
     * contact gets no such listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    private val touchListener = View.OnTouchListener { v, event ->
        if (v is EditText && hasLongText(v)) {
            v.parent.requestDisallowInterceptTouchEvent(true)
            if (event.action == MotionEvent.ACTION_UP) v.parent.requestDisallowInterceptTouchEvent(
                false
            )
        }
        false
    }

    /**
     * Half a second after a field gains focus, the scroll view moves so the field's top sits 50dp
     * below the visible top, but only downward. For example, with v.top at 800px and 50dp equal to
     * 150px, the target is 650, so a scrollY of 200 jumps to 650 while a scrollY of 700 stays put.
     */
    private val focusListener = View.OnFocusChangeListener { v, hasFocus ->
        if (hasFocus) {
            // 滚动偏移高度50dp
            v.postDelayed(Runnable {
                val targetHeight =
                    v.top - intDpToPx(50)
                if (binding.scrollView.scrollY < targetHeight) {
                    binding.scrollView.scrollTo(0, targetHeight)
                }
            }, 500)
        }
    }


    companion object {
        fun show(
            fm: FragmentManager,
            onSubmit: ((
                planUse: String,
                planFormulate: String,
                planHarvest: String,
                contact: String,
            ) -> Unit)? = null,
            tag: String? = null
        ) {
            SubmissionFillingDialog().apply {
                this.onSubmit = onSubmit
            }.showDialogSafely(fm, tag)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSubmissionFillingBinding.inflate(inflater, container, false)

        // Each keyboard show or hide reported for the root view is forwarded to onKeyboardChanged.
        KeyboardHeightPopup(requireActivity(), viewLifecycleOwner, { isShow, height ->
            onKeyboardChanged(isShow, height)
        }, binding.root)

        //显示头像
        loadAvatar()

        // The dialog fills the screen, so the root acts as a backdrop and a tap on it dismisses.
        // The empty listener on container consumes taps inside the card so they never reach the
        // root.
        binding.root.setOnClickListener {
            dismissSafely()
        }
        binding.container.setOnClickListener {
            // 点击容器 不执行任何操作
        }
        binding.planUse.addTextChangedListener(this)
        binding.planFormulate.addTextChangedListener(this)
        binding.planHarvest.addTextChangedListener(this)
        binding.contact.addTextChangedListener(this)

        binding.send.setOnClickListener {
            // Taps while any field is empty do nothing. canSubmit changes only in
            // afterTextChanged, so it stays false until the first edit.
            if (canSubmit) {
                onSubmit?.invoke(
                    binding.planUse.text.toString(),
                    binding.planFormulate.text.toString(),
                    binding.planHarvest.text.toString(),
                    binding.contact.text.toString(),

                )
                //关闭页面
                dismissSafely()
            }
        }

        binding.planUse.setOnTouchListener(touchListener)
        binding.planFormulate.setOnTouchListener(touchListener)
        binding.planHarvest.setOnTouchListener(touchListener)
        binding.planUse.onFocusChangeListener = focusListener
        binding.planFormulate.onFocusChangeListener = focusListener
        binding.planHarvest.onFocusChangeListener = focusListener
        binding.contact.onFocusChangeListener = focusListener

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            // The submit callback cannot survive recreation, so close instead of a send that sends nothing.
            dismissSafely()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = FullScreenDialog(requireContext()).apply {
        window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT//设置宽度
                height = ViewGroup.LayoutParams.MATCH_PARENT//设置高度
            }
            setGravity(Gravity.BOTTOM)//dialog摆放的位置
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
    }

    /**
     * 键盘状态发生改变
     */
    private fun onKeyboardChanged(isShow: Boolean, height: Int) {
        LogUtils.logVerboseWithTag(
            "InanSquare",
            "SubmissionFillingDialog.onKeyboardChanged()->isShow=%s, height=%s".format(
                isShow, height
            ),
        )
        // Because the window uses SOFT_INPUT_ADJUST_NOTHING, this bottom padding, equal to the
        // keyboard height, is what lets the lower fields scroll above the keyboard. Hiding the
        // keyboard resets it to 0.
        val keyboardHeight = if (isShow) height else 0
        binding.scrollView.setPadding(
            binding.scrollView.paddingLeft,
            binding.scrollView.paddingTop,
            binding.scrollView.paddingRight,
            keyboardHeight
        )
    }

    /**
     * 内容是不是滑动文本
     * true为滚动文本
     * false为非滚动类型
     * lineCount大于4, 为滚动文本
     */
    fun hasLongText(editText: EditText): Boolean {
        // lineCount counts wrapped display lines, so one long paragraph can pass the limit of more
        // than 4.
        return editText.lineCount > 4
    }

    /**
     * 加载头像
     */
    private fun loadAvatar() {
        // A logged-in user's photo is loaded, and otherwise the default avatar is used. The same
        // drawable serves as the placeholder while loading. The name is set only when logged in,
        // so otherwise the layout's text stays.
        Glide.with(this)
            .load(if (LoginManager.isLoggedIn()) LoginManager.getPhoto() else R.drawable.default_square_avatar)
            .dontAnimate()
            .dontTransform()
            .circleCrop()
            .placeholder(R.drawable.default_square_avatar)
            .into(binding.ivAvatar)
        if (LoginManager.isLoggedIn()) binding.name.text = LoginManager.getNickname()
    }

    //region editTextListener
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // A change in any of the four fields rechecks all four, so the result never depends on
        // which field fired.
        val allStrNotEmpty = (binding.planUse.text.isNotEmpty() &&
                binding.planFormulate.text.isNotEmpty() &&
                binding.planHarvest.text.isNotEmpty() &&
                binding.contact.text.isNotEmpty())
        if (allStrNotEmpty) {
            canSubmit = true
            //设置send透明度为1
            binding.send.alpha = 1f
        } else {
            canSubmit = false
            //设置send透明度为0.5
            binding.send.alpha = 0.5f
        }
    }
    //endregion

    class FullScreenDialog(context: Context) : Dialog(context, R.style.InanSquareDialogStyle)
}
