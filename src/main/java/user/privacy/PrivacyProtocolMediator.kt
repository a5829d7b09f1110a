/*
 * Fills caller-owned TextViews with the same consent text and article links as PrivacyDialog, for
 * screens that embed the agreement instead of using a dialog. Each bind method formats a template,
 * then applyClickableLinks turns the known phrases into links. It then sets the button labels and
 * forwards clicks to the caller's lambdas. Consent is not stored here; that is left to the
 * callbacks.
 */
package user.privacy

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.ui.ConstantMethod
import challenge.findActivity
import com.valmevik.todolist.R

/**
 * The caller owns these views. The bind methods only set their text and listeners.
 */
class PrivacyProtocolMediator(
    private val context: Context,
    val titleTv: TextView,
    val contentTv: TextView,
    val disagreeTv: TextView,
    val agreeTv: TextView,
) {
    /**
     * Same link rules as PrivacyDialog, but with no try/catch. `s` must contain both the protocol
     * and personal-info phrases, or indexOf gives -1 and setSpan throws to the caller. The
     * third-party phrase may be absent.
     */
    private fun applyClickableLinks(s: String) {
        //TextView设置链接 点击部分文字 help
        contentTv.movementMethod = android.text.method.LinkMovementMethod.getInstance()

        //这里可以用onClick()来获取点击事件 ，同样可以用setSpan(new URLSpan({URL}))

        val mDualProtocol = context.getString(R.string.user_privacy_protocol)
        val mPersonalUse = context.getString(R.string.dual_personal_info_use_instructions)
        val mThirdSdk = context.getString(R.string.third_party_sdk_info)

        val spanString = SpannableString(s)
        val s0 = s.indexOf(mDualProtocol)
        //加入点击文字
        spanString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // findActivity may yield null, in which case the click does nothing.
                context.findActivity()?.let {
                    ConstantMethod.openArticle65(it)
                }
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
                context.findActivity()?.let {
                    ConstantMethod.openArticle69(it)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.setColor(Color.parseColor("#8197FC"))
                ds.setUnderlineText(false) //去掉下划线
            }
        }, s1, s1 + mPersonalUse.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // -1 becomes null, so texts without the third-party phrase get no third link.
        val s2 =
            s.indexOf(mThirdSdk).takeIf { it != -1 }
        if (s2 != null) {
            spanString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    context.findActivity()?.let {
                        ConstantMethod.openArticle74(it)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#8197FC")
                    ds.isUnderlineText = false
                }

            }, s2, s2 + mThirdSdk.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }

        // Replaces whatever contentTv showed before.
        contentTv.text = spanString
    }

    /**
     * Uses the same template, phrase order and button labels as showNonCancelablePrivacyDialog,
     * giving three links. The new listeners replace any earlier ones on both buttons.
     */
    fun bindAgreementOne(onDisagree: (View) -> Unit, onAgree: (View) -> Unit) {
        val s =
            context.getString(
                R.string.dual_privacy_string_12,
                context.getString(R.string.dual_personal_info_use_instructions),
                context.getString(R.string.user_privacy_protocol),
                context.getString(R.string.third_party_sdk_info)
            )

        applyClickableLinks(s)

        disagreeTv.text = context.getString(R.string.dual_add_string_18)
        agreeTv.text = context.getString(R.string.dual_add_string_21)
        disagreeTv.setOnClickListener { v ->
            onDisagree(v)
        }
        agreeTv.setOnClickListener { v ->
            onAgree(v)
        }
    }

    /**
     * Matches showPrivacyDialogAlt: two phrases and two links.
     */
    fun bindAgreementTwo(onDisagree: (View) -> Unit, onAgree: (View) -> Unit) {
        val s = context.getString(
            R.string.dual_privacy_string_11,
            context.getString(R.string.user_privacy_protocol),
            context.getString(R.string.dual_personal_info_use_instructions)
        )
        applyClickableLinks(s)

        // getText keeps any styling from the string resource, while agreeTv gets plain getString
        // text.
        disagreeTv.text = context.getText(R.string.dual_add_string_13)

        agreeTv.text = context.getString(R.string.dual_add_string_16)

        disagreeTv.setOnClickListener { v ->
            onDisagree(v)
        }
        agreeTv.setOnClickListener { v ->
            onAgree(v)
        }
    }


}
