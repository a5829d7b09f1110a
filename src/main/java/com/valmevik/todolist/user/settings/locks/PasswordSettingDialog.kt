/*
 * Full-screen dialog for entering, setting or changing the app-lock password on a custom keypad.
 * onViewCreated builds an AppLockPasswordSetStep from the binding, this fragment, resultCallback
 * and a success lambda, then initViews sets the title and tip and sends keypad digits and deletes
 * into that controller. The dialog cannot be closed by back press or an outside touch. It closes
 * only through the close button, the forget-password link, or the controller calling
 * finishWithSuccess.
 */
package com.valmevik.todolist.user.settings.locks

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager.LayoutParams
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.lock.AppLockPasswordSetStep
import app.ui.SoundEffectManager
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogAppLockPasswordSettingBinding
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.views.PasswordKeyBordView
import dialog.BaseDialog
import dialog.LoadingDialogFragment
import kotlinx.coroutines.launch
import widget.ext.setOnClickListenerView

class PasswordSettingDialog(
    private val successListener: OnSuccessListener? = null,
    private var resultCallback: ((passwordSettingDialog: PasswordSettingDialog) -> kotlin.Unit)? = null
) : BaseDialog<DialogAppLockPasswordSettingBinding>(
    DialogAppLockPasswordSettingBinding::inflate
) {

    /**
     * Null until onViewCreated; the keypad listener uses safe calls, so input arriving earlier is
     * ignored.
     */
    private var passwordController: AppLockPasswordSetStep? = null

    private fun initViews() {
        // The forget-password link is shown only when a lock password is already stored.
        binding.passwordKeyboard.getForgetPasswordView().visibility = if (!Preference.appLockPassword.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.close.setOnClickListenerView { dismiss() }
        // Branch order matters: a non-null resultCallback selects this title even when a password
        // exists. With no callback, a stored password shows the change-password texts. With
        // neither, the set-password texts are shown.
        if (resultCallback != null){
            binding.tvTitle.text = this.getString(R.string.h2_7_2title_2)
            binding.tvInputPwdTips.apply {
                this.text = this@PasswordSettingDialog.getString(R.string.input_enter_app_lock_password_tips)
                setTextColor(Color.parseColor("#28292F"))
            }
        } else if (!Preference.appLockPassword.isNullOrEmpty()) { //当前有密码 名称改为 输入旧密码
            binding.tvTitle.text = this.getString(R.string.change_app_lock_password)
            binding.tvInputPwdTips.apply {
                this.text = this@PasswordSettingDialog.getString(R.string.input_old_password_tips)
                setTextColor(Color.parseColor("#28292F"))
            }
        }else{
            binding.tvTitle.text = this.getString(R.string.set_app_lock_password)
            binding.tvInputPwdTips.apply {
                this.text  = this@PasswordSettingDialog.getString(R.string.input_enter_app_lock_password_tips)
                setTextColor(Color.parseColor("#28292F"))
            }
        }
        binding.passwordKeyboard.getForgetPasswordView().setOnClickListenerView {
            SoundEffectManager.playClick()
            val loadingDialog = LoadingDialogFragment()
            // The loading dialog is shown before logout and dismissed after it, so it covers the
            // whole logout step.
            lifecycleScope.launch {
                loadingDialog.showDialogSafely(parentFragmentManager)
                LoginManager.logout(requireContext())
                Toast.makeText(requireContext(),getString(R.string.have_to_set_password),Toast.LENGTH_LONG).show()
                // Clearing the background time runs before this dialog and its host activity are
                // closed.
                Preference.setAppRunningBackgroundTime(0L)
                loadingDialog.dismissSafely()
                dismiss()
                requireActivity().finish()
            }
        }
        binding.passwordKeyboard.setOnPasswordInputListener(object :PasswordKeyBordView.OnPasswordInputListener {
            override fun onDigitInput(digit: Int) {
                passwordController?.inputDigit(digit)
            }
            override fun onDelete() {
                passwordController?.deleteLastDigit()
            }
        })
    }

    /**
     * The dialog is dismissed before the listener is notified, so onSuccess runs after the dismiss
     * request.
     */
    fun finishWithSuccess() {
        dismiss()
        successListener?.onSuccess()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Create a full-screen dialog
        return object : Dialog(requireContext(), R.style.Dialog_d1_9_5_60_filled_fullscreen) {
            override fun onBackPressed() {
                // Swallowing back press, together with the two cancel flags below, leaves the user
                // without a way to skip the password step.
                return
            }
        }.apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            window?.apply {
                decorView.setPadding(0, 0, 0, 0)
                attributes.width = LayoutParams.MATCH_PARENT
                attributes.height = LayoutParams.MATCH_PARENT
                setGravity(Gravity.BOTTOM)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created after super.onViewCreated so that binding is available, and before initViews so
        // the keypad listener has a controller to feed.
        passwordController = AppLockPasswordSetStep(
            binding = binding,
            fragment =  this@PasswordSettingDialog,
            callback = resultCallback,
            settingSuccess = { finishWithSuccess() }
        )
        initViews()
    }

    interface OnSuccessListener {
        fun onSuccess()
    }

}
