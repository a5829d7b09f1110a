/*
 * A non-cancelable privacy consent dialog. It shows caller-supplied text in which known agreement
 * phrases become blue, non-underlined links that open in-app articles. The caller sets the text,
 * title visibility, button labels and the two callbacks before showing the dialog. onViewCreated
 * copies them into the binding and wires both buttons to onClick. onClick plays a sound, runs the
 * matching callback, then dismisses the dialog.
 */
package user.privacy

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import app.ext.dismissSafely
import app.ui.ConstantMethod
import app.ui.SoundEffectManager
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogPrivacyBinding
import dialog.BaseDialog

class PrivacyDialog : BaseDialog<DialogPrivacyBinding>(DialogPrivacyBinding::inflate),
    View.OnClickListener {
    /**
     * Invoked from onClick after the click sound. The dialog dismisses itself afterwards either
     * way.
     */
    var onDenied: (() -> Unit)? = null
    var onAllowed: (() -> Unit)? = null


    /**
     * titleVisible, content, okText and noText are read only in onViewCreated, so they must be set
     * before the dialog is shown. Later changes do not reach the views.
     */
    var titleVisible: Boolean = false
    var content: String = ""

    var okText: String = ""
    var noText: String = ""

    /**
     * WRAP_CONTENT lets the dialog's height follow the length of the text.
     */
    override fun getHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    /**
     * These three overrides all answer false, so back presses and outside taps do not close the
     * dialog; only the two buttons do.
     */
    override fun isBackCancelable(): Boolean {
        return false
    }

    override fun canDismissOnBack(): Boolean {
        return false
    }

    override fun isOutsideTouchCancelable(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            // Plain text is set first so that, if span building throws below, the empty catch
            // leaves this readable text in place.
            binding.content.text = content

            binding.title.visibility = if (titleVisible) View.VISIBLE else View.GONE

            //TextView设置链接 点击部分文字 help
             binding.content.movementMethod = android.text.method.LinkMovementMethod.getInstance()

            //这里可以用onClick()来获取点击事件 ，同样可以用setSpan(new URLSpan({URL}))

            val mDualProtocol = getString(R.string.user_privacy_protocol)
            val mPersonalUse = getString(R.string.dual_personal_info_use_instructions)
                      val mThirdSdk = getString(R.string.third_party_sdk_info)

            val s = content
            val spanString = SpannableString(s)
            // indexOf gives -1 when the phrase is absent; setSpan then throws, and the catch keeps
            // the plain text. A phrase of length 6 found at index 10 covers [10, 16).
            val s0 = s.indexOf(mDualProtocol)
            //加入点击文字
            spanString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ConstantMethod.openArticle65(requireActivity())
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.setColor(Color.parseColor("#8197FC"))
                    ds.setUnderlineText(false) //去掉下划线
                }
            }, s0, s0 + (mDualProtocol.length), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


            val s1 = s.indexOf(mPersonalUse)
            //加入点击文字
            spanString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ConstantMethod.openArticle69(requireActivity())
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.setColor(Color.parseColor("#8197FC"))
                    ds.setUnderlineText(false) //去掉下划线
                }
            }, s1, s1 + mPersonalUse.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            // The third-party phrase is optional: -1 becomes null and no span is added, since only
            // some templates contain it.
            val s2 =
                s.indexOf(mThirdSdk).takeIf { it != -1 }
            if (s2 != null) {
                spanString.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        ConstantMethod.openArticle74(requireActivity())
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.parseColor("#8197FC")
                        ds.isUnderlineText = false
                    }

                }, s2, s2 + mThirdSdk.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            }

            // Swaps in the linked text only after every span was applied.
            binding.content.text = spanString


        } catch (e: Exception) {
        }


        binding.ok.setOnClickListener(this)
        binding.ok.text = okText
        binding.no.setOnClickListener(this)
        binding.no.text = noText
    }

    /**
     * ok and no are the only views wired to this listener. Dismissal runs after the callback in
     * every branch.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ok -> {
                SoundEffectManager.playSaveKey()
                onAllowed?.invoke()
            }
            R.id.no -> {
                SoundEffectManager.playCancelKey()
                onDenied?.invoke()
            }
            else -> {
            }
        }
        dismissSafely()
    }

}
