/*
 * Shows a login confirmation dialog whose explanation text carries tappable links, and runs a
 * caller callback when OK is tapped. The companion show sets confirmInfo and onConfirm on a fresh
 * instance before showing it, so onViewCreated can read them when it builds the text. With a
 * protocol name and url there are three links: one opens the url in WebViewActivity and two open
 * fixed articles. Without confirmInfo, a string without the name gets only the two article links.
 * OK runs the callback and then dismisses, while close only dismisses.
 */
package com.valmevik.todolist.user.login

import app.insets.applyNavigationBarsPadding
import app.ui.anim.slideInFromBottom
import app.log.LogUtils
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.ui.ConstantMethod
import app.ui.SoundEffectManager
import dialog.BaseDialog
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.FragmentManager
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.WebViewActivity
import com.valmevik.todolist.databinding.DialogLoginConfirmBinding

class LoginConfirmDialog : BaseDialog<DialogLoginConfirmBinding>(DialogLoginConfirmBinding::inflate) {

    /**
     * Read only in onViewCreated. Null selects the text without a protocol name, and a non-null
     * value missing its name or url leaves the layout's own text untouched.
     */
    private var confirmInfo: TodolistLoginActivity.PhoneInfo? = null

    /**
     * Defaults to a no-op, so OK still dismisses when no callback was supplied.
     */
    private var onConfirm: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applyNavigationBarsPadding()
        binding.close.setOnClickListener(::onCloseClick)
        binding.ok.setOnClickListener(::onOkClick)
        binding.textExp.movementMethod = LinkMovementMethod.getInstance()
        if (confirmInfo != null) {
            // With confirm info present the text is only replaced when both name and url are known
            val ss = confirmInfo?.protocolName
            val url = confirmInfo?.protocolUrl
            if (ss != null && url != null) {
                val ss2 = getString(R.string.todolist_login_confirm_ss2)
                val ss3 = getString(R.string.todolist_login_confirm_ss3)
                // Each span's start comes from indexOf on this formatted string, so it must
                // contain ss, ss2 and ss3. indexOf takes the first match, so if the ss2 text also
                // occurred inside the protocol name, that link would sit over the earlier copy.
                val origin = getString(R.string.todolist_login_confirm_exp, ss, ss2, ss3)
                binding.textExp.text = SpannableString(origin).apply {
                    var pos = origin.indexOf(ss)
                    // With SPAN_EXCLUSIVE_INCLUSIVE, text later inserted at a span's end would
                    // join the link; the span is set once here and the text is not edited
                    // afterwards.
                    setSpan(UrlClickableSpan(url, this@LoginConfirmDialog), pos, pos + ss.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    pos = origin.indexOf(ss2)
                    // The two fixed links open different articles through ConstantMethod and use
                    // the same link color as UrlClickableSpan, with the underline turned off.
                    setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            SoundEffectManager.playClick()
                            ConstantMethod.openArticle69(requireActivity())
                        }
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = Color.parseColor("#59AFFF")
                            ds.isUnderlineText = false
                        }
                    }, pos, pos + ss2.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    pos = origin.indexOf(ss3)
                    setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            SoundEffectManager.playClick()
                            ConstantMethod.openArticle65(requireActivity())
                        }
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = Color.parseColor("#59AFFF")
                            ds.isUnderlineText = false
                        }
                    }, pos, pos + ss3.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                }
                binding.textExp.movementMethod = LinkMovementMethod.getInstance()
                // A transparent highlight keeps the pressed link from being painted with the
                // default selection color that LinkMovementMethod applies.
                binding.textExp.highlightColor = Color.TRANSPARENT
            }
            // Returning here keeps the no-name text below from being written when confirmInfo
            // exists but its name or url is null.
            return
        }

        val ss2 = getString(R.string.todolist_login_confirm_ss2)
        val ss3 = getString(R.string.todolist_login_confirm_ss3)
        // The same two article links as above, located in the string that has no protocol name.
        val origin = getString(R.string.todolist_login_confirm_exp_no_name)
        binding.textExp.text = SpannableString(origin).apply {
            var pos = origin.indexOf(ss2)
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    SoundEffectManager.playClick()
                    ConstantMethod.openArticle69(requireActivity())
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#59AFFF")
                    ds.isUnderlineText = false
                }
            }, pos, pos + ss2.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            pos = origin.indexOf(ss3)
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    SoundEffectManager.playClick()
                    ConstantMethod.openArticle65(requireActivity())
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#59AFFF")
                    ds.isUnderlineText = false
                }
            }, pos, pos + ss3.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        binding.textExp.movementMethod = LinkMovementMethod.getInstance()
        binding.textExp.highlightColor = Color.TRANSPARENT
    }

    /**
     * The base dismiss is not called here. It runs later through dismissIgnoringErrors, passed as the
     * slideInFromBottom callback.
     */
    override fun dismiss() {
        binding.root.slideInFromBottom { dismissIgnoringErrors() }
    }

    private fun onCloseClick(view: View) {
        dismissSafely()
    }

    /**
     * The caller's callback runs before dismissal is requested, not after the dialog is gone.
     */
    private fun onOkClick(view: View) {
        onConfirm()
        dismissSafely()
    }

    /**
     * Keeps the dialog only so that requireActivity is called when the link is tapped rather than
     * when the span is built; the url reaches WebViewActivity under the "URL" key.
     */
    private class UrlClickableSpan(private val url: String, private val dialog: LoginConfirmDialog) : ClickableSpan() {
        override fun onClick(widget: View) {
            SoundEffectManager.playClick()
            WebViewActivity.open(dialog.requireActivity(), Bundle().apply {
                putString("URL", url)
            }, false)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#59AFFF")
            ds.isUnderlineText = false
        }
    }

    private fun dismissIgnoringErrors() {
        // Anything thrown by the base dismiss is logged under "_TL_" and swallowed, so it never reaches
        // the animation callback.
        runCatching {
            super.dismiss()
        }.onFailure { tr ->
            LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", tr)
        }
    }

    companion object {
        /**
         * Null confirmInfo selects the two-link text, and cb becomes the OK action.
         */
        fun show(fm: FragmentManager, confirmInfo: TodolistLoginActivity.PhoneInfo?, cb: () -> Unit) {
            with(LoginConfirmDialog()) {
                this.confirmInfo = confirmInfo
                this.onConfirm = cb
                showDialogSafely(fm)
            }
        }
    }

}
