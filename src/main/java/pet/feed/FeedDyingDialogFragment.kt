/*
 * Shows a pet-health dialog as a Compose dialog fragment: newInstance stores the health value in
 * the arguments, and SetContent draws FeedDyingScreen. The composables never receive the fragment
 * directly. Instead they look it up in the hosting activity's supportFragmentManager, using its
 * class name as the tag, so it must be shown under that tag for the number and buttons to work.
 * FeedDyingContent reads health from the arguments and places its children by layoutIds matched to
 * a ConstraintSet.
 */
package pet.feed

import android.os.Bundle
import com.valmevik.todolist.R
import app.compose.base.BaseComposeDialogFragment
import app.extension.getColorById
import androidx.compose.runtime.Composable
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.FragmentActivity
import widget.ext.findActivity
import app.extension.getStringById
import app.vip.dialog.noRippleClickable as appClickable
import theme.HighlightTextColor
import theme.PrimaryTextColor
import theme.SecondaryTextColor
import theme.TipsBackgroundColor

class FeedDyingDialogFragment : BaseComposeDialogFragment() {

    /**
     * Invoked only from the feed button, before the dialog dismisses; the close icon in
     * FeedDyingScreen dismisses without calling it.
     */
    var onDismiss: (() -> Unit)? = null

    init {
        setBackgroundColor(R.color.black_transparency_60.getColorById())
    }

    /**
     * No view setup is done here; all UI comes from SetContent.
     */
    override fun setupViews(savedInstanceState: Bundle?) = Unit

    @Composable
    override fun SetContent() {
        FeedDyingScreen()
    }

    companion object {

        /**
         * A null health is stored as 0, and FeedDyingContent also falls back to 0 when arguments
         * are missing, so the tips text always shows a number.
         */
        fun newInstance(
            health: Int?
        ) = FeedDyingDialogFragment().apply {
            arguments = Bundle().apply {
                putInt("health", health ?: 0)
            }
        }
    }
}

@Composable
fun FeedDyingContentWidget(modifier: Modifier = Modifier) {
    // 从 Activity 的 FragmentManager 中按类名查找当前弹窗
    val activity = LocalContext.current.findActivity()
    // If the context is not a FragmentActivity, or nothing is registered under the class-name tag,
    // dialog is null; FeedDyingContent then shows health 0 and its feed button does nothing.
    val dialog = if (activity == null || activity is FragmentActivity) {
        (activity as FragmentActivity?)?.supportFragmentManager
            ?.findFragmentByTag(FeedDyingDialogFragment::class.java.name) as? FeedDyingDialogFragment
    } else {
        Log.e("_APP_EXT_", "create viewmodel by activity err")
        null
    }

    // remember keeps one ConstraintSet for this composition instead of rebuilding it on each
    // recomposition.
    val constraints = remember { defineConstraintSet() }

    ConstraintLayout(constraintSet = constraints, modifier = modifier){
        FeedDyingContent(dialog)
    }
}

/**
 * Every id here must match a Modifier.layoutId used in FeedDyingContent; a mismatched string
 * leaves that child without these constraints.
 */
private fun defineConstraintSet(): ConstraintSet {
    val constraints = ConstraintSet {
        val contentBg = createRefFor("contentBg")
        val logo = createRefFor("logo")
        val title = createRefFor("title")
        val tips = createRefFor("tips")
        val feedBtn = createRefFor("feedBtn")
        createRefFor("upHealth")
        val titleBg = createRefFor("titleBg")

        constrain(contentBg) { constrainContentBg() }
        constrain(logo) { constrainLogo() }
        constrain(title) { constrainTitle(logo) }
        constrain(tips) { constrainTips(title, feedBtn) }
        constrain(feedBtn) { constrainFeedButton() }
        constrain(titleBg) { constrainTitleBg(title) }
    }
    return constraints
}

/**
 * Centers the 55x16 dp title background under the title text, sharing its bottom edge; titleBg is
 * emitted before the title Text, so the label draws on top.
 */
private fun ConstrainScope.constrainTitleBg(title: ConstrainedLayoutReference) {
    start.linkTo(title.start)
    end.linkTo(title.end)
    bottom.linkTo(title.bottom)
    width = Dimension.value(55.dp)
    height = Dimension.value(16.dp)
}

private fun ConstrainScope.constrainContentBg() {
    start.linkTo(parent.start)
    top.linkTo(parent.top)
    end.linkTo(parent.end)
    bottom.linkTo(parent.bottom)
    width = Dimension.fillToConstraints
    height = Dimension.fillToConstraints
}

private fun ConstrainScope.constrainLogo() {
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    top.linkTo(parent.top, 14.dp)
    width = Dimension.value(120.dp)
    height = Dimension.value(120.dp)
}

/**
 * In the 361 dp tall layout from FeedDyingScreen, the 50 dp button sitting 22 dp above the bottom
 * has its top at 361 - 22 - 50 = 289 dp.
 */
private fun ConstrainScope.constrainFeedButton() {
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    bottom.linkTo(parent.bottom, 22.dp)
    width = Dimension.value(140.dp)
    height = Dimension.value(50.dp)
}

/**
 * The logo ends at 14 + 120 = 134 dp, so the title's top sits at 140 dp; wrapContent sizes it to
 * its text, centered horizontally.
 */
private fun ConstrainScope.constrainTitle(logo: ConstrainedLayoutReference) {
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    top.linkTo(logo.bottom, 6.dp)
    width = Dimension.wrapContent
    height = Dimension.wrapContent
}

/**
 * The tips span the width minus 26 dp on each side. Top and bottom are both linked and the height
 * is wrapContent, so the box is centered vertically between the title's bottom and the feed
 * button's top (289 dp).
 */
private fun ConstrainScope.constrainTips(
    title: ConstrainedLayoutReference,
    feedBtn: ConstrainedLayoutReference
) {
    start.linkTo(parent.start, 26.dp)
    end.linkTo(parent.end, 26.dp)
    top.linkTo(title.bottom)
    bottom.linkTo(feedBtn.top)
    width = Dimension.fillToConstraints
    height = Dimension.wrapContent
}

/**
 * feedViewModel is the fragment found by tag; every use of it is null-safe, so without it the
 * layout still renders with health 0.
 */
@Composable
private fun FeedDyingContent(feedViewModel: FeedDyingDialogFragment?) {
    val arguments = feedViewModel?.arguments
    val currentHealth = arguments?.getInt("health") ?: 0
    // Order matters: the onDismiss callback runs before dismissWithAnimation starts.
    val feed = { feedViewModel?.onDismiss?.invoke();feedViewModel?.dismissWithAnimation() }

    Image(
        painter = painterResource(R.drawable.ic_pet_feed_sub_health_dialog_bg),
        contentDescription = null,
        modifier = Modifier.layoutId("contentBg")
    )
    Image(
        painter = painterResource(R.drawable.ic_pet_feed_dying_logo),
        contentDescription = null,
        modifier = Modifier.layoutId("logo")
    )
    Image(
        painter = painterResource(R.drawable.ic_pet_feed_health_title_bg),
        contentDescription = null,
        modifier = Modifier.layoutId("titleBg")
    )
    // dp is converted through LocalDensity.toSp, which divides by the font scale, so text keeps
    // its dp size whatever the system font setting; 17.dp at font scale 1.3 becomes about
    // 13.08.sp, rendering back at 17 dp.
    Text(
        text = R.string.store_item_feed.getStringById() ,
        modifier = Modifier.layoutId("title") ,
        color = PrimaryTextColor ,
        fontSize = with(LocalDensity.current) { 17.dp.toSp() }
    )
    Box(
        modifier = Modifier
            .layoutId("tips")
            .background(TipsBackgroundColor, RoundedCornerShape(6.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // Three spans join as tips1, health, tips2, with only the number in the highlight color; a
        // health of 12 gives the first string, a highlighted 12, then the second string.
        Text(
            text = buildAnnotatedString {
                withStyle(SpanStyle(color = SecondaryTextColor, fontSize = with(LocalDensity.current) { 14.dp.toSp() })) {
                    append(R.string.pet_dying_tips1.getStringById())
                }
                withStyle(SpanStyle(color = HighlightTextColor, fontSize = with(LocalDensity.current) { 14.dp.toSp() })) {
                    append(currentHealth.toString())
                }
                withStyle(SpanStyle(color = SecondaryTextColor, fontSize = with(LocalDensity.current) { 14.dp.toSp() })) {
                    append(R.string.pet_dying_tips2.getStringById())
                }
            }
        )
    }
    // The button image fills this Box while the label is centered over it; tapping anywhere in it
    // runs feed.
    Box(
        modifier = Modifier
            .layoutId("feedBtn")
            .appClickable { feed() },
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.drawable.ic_pet_feed_dying_renew_btn),
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
        )
        Text(
            text = R.string.pet_instant_recovery.getStringById() ,
            color = PrimaryTextColor ,
            fontSize = with(LocalDensity.current) { 15.dp.toSp() } ,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
fun FeedDyingScreen() {
    // 从 Activity 的 FragmentManager 中按类名查找当前弹窗
    val activity = LocalContext.current.findActivity()
    val feedViewModel = if (activity == null || activity is FragmentActivity) {
        (activity as FragmentActivity?)?.supportFragmentManager
            ?.findFragmentByTag(FeedDyingDialogFragment::class.java.name) as? FeedDyingDialogFragment
    } else {
        Log.e("_APP_EXT_", "create viewmodel by activity err")
        null
    }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .width(300.dp)
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Closing only calls dismissWithAnimation and never invokes onDismiss; the icon is
            // right-aligned with 20 dp end padding above the content.
            Image(
                painter = painterResource(R.drawable.ic_pet_close),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 20.dp)
                    .height(36.dp)
                    .width(39.dp)
                    .align(Alignment.End)
                    .appClickable { feedViewModel?.dismissWithAnimation() }
            )
            FeedDyingContentWidget(
                Modifier
                    .width(300.dp)
                    .height(361.dp)
            )
        }
    }
}
