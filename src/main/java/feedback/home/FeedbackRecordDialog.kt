/*
 * Shows a feedback record as an animated overlay dialog whose root hosts Compose content: the
 * original feedback, then each reply, laid out as a vertical timeline. show stores the Feedback on
 * a new instance before showing it, and onViewCreated reads it back to build
 * FeedbackRecordDialogContent. Taps on the root dismiss the dialog, and every dismissal passes
 * through dismissAllowingStateLoss so the exit animation plays first. FeedbackItem draws one
 * entry, and the content composable pairs each entry with a column, sized from the entry's
 * measured height, that holds a dot and a connecting line.
 */
package feedback.home

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.common.lazyFragmentExtra
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.theme2.ColorPalette
import app.vip.dialog.noRippleClickable
import coil.compose.AsyncImage
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogFeedbackRecordBinding
import com.valmevik.todolist.network.entities.responses.Feedback
import com.valmevik.todolist.user.login.LoginManager
import guidance.playAnimation
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import widget.ext.setOnClickListenerDebounced
import widgets.PhotoWall

/**
 * Fragment that acts as a dialog: it overrides dismissAllowingStateLoss, and its root view takes
 * Compose content.
 */
@AndroidEntryPoint
class FeedbackRecordDialog :
    BaseHiltFragment<DialogFeedbackRecordBinding>(DialogFeedbackRecordBinding::inflate) {

    /**
     * Nullable and read through lazyFragmentExtra; when it is null the Compose content is empty
     * and only the tappable root remains.
     */
    private var feedback: Feedback? by lazyFragmentExtra()

    companion object {
        // The feedback is assigned before showDialogSafely so that the value is already present
        // when onViewCreated builds the content.
        fun show(fm: FragmentManager, feedback: Feedback) {
            FeedbackRecordDialog().run {
                this.feedback = feedback
                showDialogSafely(fm)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Entry animation; the matching disappear animation is played in dismissAllowingStateLoss.
        binding.root.playAnimation(R.anim.anim_overshooting_alpha)
        binding.root.setOnClickListenerDebounced { dismissSafely() }
        binding.root.setContent {
            Box(Modifier.fillMaxWidth()) {
                // The item swallows its own clicks so only taps outside it dismiss the dialog.
                feedback?.let { FeedbackRecordDialogContent(it, { dismissSafely() }, Modifier.noRippleClickable {}) }
            }
        }
    }

    // Plays the exit animation before actually dismissing.
    override fun dismissAllowingStateLoss() {
        // Runs in the view lifecycle scope; the 300 ms delay lets the disappear animation play
        // before super removes the dialog.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.root.playAnimation(R.anim.anim_overshooting_alpha_disappear)
            delay(300)
            super.dismissAllowingStateLoss()
        }
    }

}

/**
 * One timeline entry: a header row with the avatar, the nickname and the time pushed to the right
 * end, then the text and a photo wall below it.
 */
@Composable
fun FeedbackItem(
    avatar: String,
    nickname: String,
    content: String,
    time: String,
    images: List<String>,
    isMe: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier,
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(
                model = avatar,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 2.dp)
                    .size(24.dp)
                    .clip(CircleShape)
            )
            Spacer(modifier = Modifier.width(10.dp))
            // isMe only switches the nickname colour. Font sizes are given in dp and then
            // converted to sp, which divides by the font scale, so the rendered size stays fixed.
            // For example, at a font scale of 1.3, 12.dp becomes about 9.2sp, which still draws at
            // 12dp.
            Text(
                nickname,
                Modifier,
                color = if (isMe) ColorPalette.palette16 else ColorPalette.palette02,
                fontSize = with(LocalDensity.current) { 12.dp.toSp() }
            )
            // The weighted spacer takes the leftover width, so the time sits at the far right of
            // the row.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                time,
                Modifier,
                color = ColorPalette.palette03,
                fontSize = with(LocalDensity.current) { 12.dp.toSp() }
            )
        }
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            content,
            color = ColorPalette.palette01,
            fontSize = with(LocalDensity.current) { 14.dp.toSp() },
            modifier = Modifier.padding(start = 2.dp)
        )
        Spacer(modifier = Modifier.height(10.dp))
        // PhotoWall receives the full list of image URLs and the full row width.
        PhotoWall(images, Modifier.fillMaxWidth())
    }
}

@Composable
@Preview
fun FeedbackItemPreview() {
    // Placeholder data with nine image entries, so the preview shows the photo wall with many
    // images.
    FeedbackItem(
        avatar = "",
        nickname = "nickname",
        content = "content",
        time = "08-06 15:20",
        images = List(9) { "" },
        isMe = true,
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * Caps the card at 600dp and makes it scroll. The service icon is drawn on top of the card,
 * outside the scrolling area, so it stays in place while the content scrolls.
 */
@Composable
fun FeedbackRecordDialogContent(
    feedback: Feedback,
    onClickCommonProblem: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The outer Box only applies the height cap; the card and the icon are stacked inside it.
    Box(modifier.heightIn(max = 600.dp)) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 17.dp)
                .clip(RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp))
        ) {
            // Background comes before verticalScroll, so the white fills the visible area. Padding
            // comes after it, so the 35dp top gap scrolls with the content.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .verticalScroll(rememberScrollState())
                    .padding(start = 20.dp, top = 35.dp, end = 20.dp)
            ) {
                // The 25dp bottom padding is part of each item's measured size, so each line
                // column also spans the gap before the next row.
                val itemModifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, bottom = 25.dp)
                Column(modifier = Modifier.fillMaxWidth()) {
                    Row(modifier = Modifier.fillMaxWidth()) {
                        // 记录内容高度，用作左侧竖线的长度
                        var contentHeight by remember { mutableStateOf(0) }
                        // The column height is the item height converted from px to dp. On the
                        // first composition it is 0, and it grows once onSizeChanged reports the
                        // size and triggers a recomposition.
                        Box(
                            modifier = Modifier
                                .fillMaxHeight()
                                .height(with(LocalDensity.current) { contentHeight.toDp() }),
                            contentAlignment = Alignment.TopCenter,
                        ) {
                            // The line starts 6dp down, at the top of the dot, so nothing is drawn
                            // above the first dot.
                            VerticalDivider(
                                modifier = Modifier.padding(top = 6.dp),
                                thickness = 1.dp,
                                color = ColorPalette.palette04,
                            )
                            Spacer(
                                modifier = Modifier
                                    .padding(top = 6.dp)
                                    .size(8.dp)
                                    .background(ColorPalette.palette01, CircleShape)
                            )
                        }
                        // The original entry shows the logged-in user's photo and nickname; a null
                        // photo becomes an empty string.
                        FeedbackItem(
                            avatar = LoginManager.getPhoto() ?: "",
                            nickname = LoginManager.getNickname(),
                            content = feedback.content,
                            time = feedback.createdAt,
                            images = feedback.photos,
                            isMe = false,
                            modifier = Modifier
                                .onSizeChanged { contentHeight = it.height }
                                .then(itemModifier),
                        )
                    }
                    // Each reply row keeps its own measured height in state, so every line matches
                    // the height of its own row.
                    feedback.replyList.forEachIndexed { index, reply ->
                        Row(modifier = Modifier.fillMaxWidth()) {
                            var replyHeight by remember { mutableStateOf(0) }
                            Box(
                                modifier = Modifier
                                    .width(8.dp)
                                    .height(with(LocalDensity.current) { replyHeight.toDp() }),
                                contentAlignment = Alignment.TopCenter,
                            ) {
                                // This full-height line joins the line coming down from the row
                                // above.
                                VerticalDivider(
                                    thickness = 1.dp,
                                    color = ColorPalette.palette04,
                                )
                                // 最后一条回复：用背景色遮住圆点下方的竖线
                                if (index == feedback.replyList.lastIndex) {
                                    // Drawn over the grey line from the dot downward, so the
                                    // timeline ends at the last dot.
                                    VerticalDivider(
                                        modifier = Modifier.padding(top = 6.dp),
                                        thickness = 1.dp,
                                        color = Color.White,
                                    )
                                }
                                // Declared last in the Box, so the dot is drawn above both lines.
                                Spacer(
                                    modifier = Modifier
                                        .padding(top = 6.dp)
                                        .size(8.dp)
                                        .background(ColorPalette.palette01, CircleShape)
                                )
                            }
                            FeedbackItem(
                                avatar = reply.profile,
                                nickname = reply.nickname,
                                content = reply.content,
                                time = reply.createdAt,
                                images = reply.photos,
                                isMe = true,
                                modifier = Modifier
                                    .onSizeChanged {
                                        replyHeight = it.height
                                    }
                                    .then(itemModifier),
                            )
                        }
                    }
                }
            }
        }
        // The 34dp icon is centred on the card's top edge, because the card starts 17dp down,
        // which is half the icon's height. The dialog passes dismissSafely as the tap action.
        Image(
            painterResource(R.drawable.ic_service),
            null,
            modifier = Modifier
                .size(34.dp)
                .align(Alignment.TopCenter)
                .noRippleClickable { onClickCommonProblem() },
        )
    }
}
