/*
 * Builds a transparent, focusable popup holding an avatar, a title and a star level, and moves it
 * so it sits centred above its anchor. The content starts invisible. Once it has been laid out
 * with a real size, a one-time layout listener calls alignToAnchor, which moves the window and
 * reveals the content 200 ms later. Callers show it with showAsDropDown(anchor) and then fill it
 * with bindMessage.
 */
package app.challenge.di

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import app.challenge2.ChallengeMessage
import transform.ImageTransform
import app.log.LogUtils
import app.ui.ext.invisible
import app.ui.ext.visible
import app.ui.popup.SafePopupWindow
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.PopupChallengeMessageBinding
import app.ext.dp

class ChallengeMessagePopupWindow(
    private val context: Context,
    private val anchor: View,
) : SafePopupWindow(context) {

    val binding = PopupChallengeMessageBinding.inflate(
        LayoutInflater.from(context),
        null,
        false,
    )

    init {
        isOutsideTouchable = true
        isFocusable = true
        elevation = 0f
        isTouchable = true
        contentView = binding.root
        contentView.invisible()
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 监听布局变化
        contentView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Waits for a non-zero size because the offsets in alignToAnchor depend on it. It
                // then unregisters, so later relayouts do not move the window again.
                if (contentView.width > 0 && contentView.height > 0) {
                    alignToAnchor()
                    contentView.removeOnLayoutChangeListener(this)
                }
            }
        })

    }

    private fun alignToAnchor() {
        LogUtils.logInfoWithTag(
            "INAN_CHALLENGE",
            "${contentView.width}, ${contentView.height}, ${anchor.width}, ${anchor.height}"
        )
        // Offsets are measured from the anchor's bottom-left corner. With content 200×100 px, an
        // anchor of 40×40 and 3.dp = 6, x = -(200-40)/2 = -80 centres the popup. y = -100-40-6 =
        // -146 puts the popup's bottom 6 px above the anchor's top.
        update(
            anchor,
            -(contentView.width - anchor.width) / 2,
            -contentView.height - anchor.height - 3.dp,
            contentView.width,
            contentView.height
        )
        // The delayed reveal keeps the content hidden while the window moves from its drop-down
        // position to the aligned one.
        contentView.postDelayed({
            contentView.visible()
        }, 200L)
    }

    fun bindMessage(challengeMessage: ChallengeMessage) {
        Glide.with(context)
            .load(challengeMessage.photo)
            .transform(ImageTransform())
            .into(binding.avatar)

        binding.text.text = challengeMessage.title

        binding.tvStar.text = context.getString(R.string.challenge_feed_star, challengeMessage.level)
    }
}
