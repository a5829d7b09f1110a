/*
 * Shows a dialog body that warns a pet's health is low and offers a force-feed button and a
 * raise-health button. Each composable looks up its hosting dialog fragment through the activity's
 * fragment manager. It reads the "health" and "fid" values from that fragment's arguments and
 * sends button clicks back to the fragment's callbacks before dismissing it with animation.
 * FeedSubHealthScreen places FeedSubHealthContentWidget in a 300dp column under a close icon. The
 * content widget positions its children by matching layoutId strings to refs in a ConstraintSet.
 * If the fragment cannot be found, every click does nothing and health shows as 0.
 */
package pet.feed

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.FragmentActivity
import app.compose.ext.defaultClickable
import widget.ext.getActivity
import app.extension.getStringById
import app.theme2.ColorPalette
import com.valmevik.todolist.R

// Looks up the dialog fragment by its class-name tag in the hosting activity.
@Composable
private fun findFeedFragment(): FeedSubHealthDialogFragment? {
    val context = LocalContext.current
    val activity = context.getActivity()
    // A null activity also enters this branch, and the safe casts then return null. Only a
    // non-null activity that is not a FragmentActivity falls through to the log line.
    if (activity == null || activity is FragmentActivity) {
        return (activity as? FragmentActivity)?.supportFragmentManager?.findFragmentByTag(FeedSubHealthDialogFragment::class.java.name) as? FeedSubHealthDialogFragment
    }
    Log.e("_MXM_EXT_", "create viewmodel by activity err")
    return null
}

/**
 * Null-tolerant, so a tap on the close icon when the fragment lookup failed has no effect.
 */
private fun dismissFragment(fragment: FeedSubHealthDialogFragment?) {
    fragment?.dismissWithAnimation()
}

@Composable
fun FeedSubHealthScreen() {
    // The fragment is resolved once per composition and captured by the close-icon click lambda.
    val fragment = findFeedFragment()
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Column(modifier = Modifier.width(300.dp).wrapContentHeight()) {
            // Right-aligned in the 300dp column with 20dp end padding, so it sits just above the
            // card's top-right area.
            Image(
                painter = painterResource(
                    id = R.drawable.ic_pet_close,
                ),
                contentDescription = null,
                modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 20.dp, bottom = 0.dp).height(36.dp).width(39.dp).align(Alignment.End).defaultClickable {
                    dismissFragment(fragment)
                },
            )
            // The widget repeats the fragment lookup itself, so it can also be used on its own.
            FeedSubHealthContentWidget(
                modifier = Modifier.width(300.dp).height(361.dp),
            )
        }
    }
}

@Composable
fun FeedSubHealthContentWidget(modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier) {
    val fragment = findFeedFragment()
    // Each string given to createRefFor must match a layoutId set on a child below, or that child
    // gets none of these constraints.
    ConstraintLayout(constraintSet = ConstraintSet {
        val contentBg = createRefFor("contentBg")
        val logo = createRefFor("logo")
        val title = createRefFor("title")
        val tips = createRefFor("tips")
        val feedBtn = createRefFor("feedBtn")
        val upHealth = createRefFor("upHealth")
        val titleBg = createRefFor("titleBg")
        // Linked on all four sides with fillToConstraints, so the background image stretches to
        // the full 300x361dp area.
        constrain(contentBg) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            top.linkTo(parent.top)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
        constrain(logo) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top, 14.dp)
            width = Dimension.value(120.dp)
            height = Dimension.value(120.dp)
        }
        constrain(title) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(logo.bottom, 6.dp)
            width = Dimension.wrapContent
            height = Dimension.wrapContent
        }
        // Because its height is wrapContent between title.bottom and feedBtn.top, the tips box is
        // centered vertically in that gap, with 26dp inset on each side.
        constrain(tips) {
            start.linkTo(parent.start, 26.dp)
            end.linkTo(parent.end, 26.dp)
            top.linkTo(title.bottom)
            bottom.linkTo(feedBtn.top)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
        // The two 120dp buttons are each inset 25dp from their edge, which leaves a 10dp gap
        // between them in a 300dp-wide layout (300 - 2*25 - 2*120).
        constrain(feedBtn) {
            start.linkTo(parent.start, 25.dp)
            bottom.linkTo(parent.bottom, 22.dp)
            width = Dimension.value(120.dp)
            height = Dimension.value(50.dp)
        }
        constrain(upHealth) {
            end.linkTo(parent.end, 25.dp)
            bottom.linkTo(parent.bottom, 22.dp)
            width = Dimension.value(120.dp)
            height = Dimension.value(50.dp)
        }
        // Centered on the title and bottom-aligned with it. Because it is declared before the
        // title Text, it draws behind the text as an underline band.
        constrain(titleBg) {
            start.linkTo(title.start)
            end.linkTo(title.end)
            bottom.linkTo(title.bottom)
            width = Dimension.value(55.dp)
            height = Dimension.value(16.dp)
        }
    }, modifier = modifier) {
        Image(
            painter = painterResource(
                id = R.drawable.ic_pet_feed_sub_health_dialog_bg,
            ),
            contentDescription = null,
            modifier = Modifier.layoutId("contentBg"),
        )
        Image(
            painter = painterResource(
                id = R.drawable.ic_pet_feed_sub_health_logo,
            ),
            contentDescription = null,
            modifier = Modifier.layoutId("logo"),
        )
        Image(
            painter = painterResource(
                id = R.drawable.ic_pet_feed_health_title_bg,
            ),
            contentDescription = null,
            modifier = Modifier.layoutId("titleBg"),
        )
        // 17.dp.toSp() divides out the user's font scale, so the title stays 17dp tall whatever
        // the system text-size setting is.
        Text(
            text = getStringById(R.string.pet_health_low),
            modifier = Modifier.layoutId("title"),
            color = ColorPalette.palette01,
            fontSize = LocalDensity.current.run {
                17.dp.toSp()
            },
        )
        // A missing fragment, missing arguments or an absent "health" key all yield 0, which then
        // selects the 40% branch.
        val health = fragment?.arguments?.getInt("health") ?: 0
        // The sentence is assembled from four spans: the two palette23 spans hold fixed strings,
        // and the two palette15 spans hold the health number and the percentage.
        val tipsVal = buildAnnotatedString {
            withStyle(style = SpanStyle(color = ColorPalette.palette23, fontSize = LocalDensity.current.run { 14.dp.toSp() })) {
                append(getStringById(R.string.pet_health_tips1))
            }
            withStyle(style = SpanStyle(color = ColorPalette.palette15, fontSize = LocalDensity.current.run { 14.dp.toSp() })) {
                append(health.toString())
            }
            withStyle(style = SpanStyle(color = ColorPalette.palette23, fontSize = LocalDensity.current.run { 14.dp.toSp() })) {
                append(getStringById(R.string.pet_health_tips2))
            }
            // Boundary check: health 69 or 90 gives 40%, while 70 and 89 give 20%.
            withStyle(style = SpanStyle(color = ColorPalette.palette15, fontSize = LocalDensity.current.run { 14.dp.toSp() })) {
                // 20% for health in 70..89, otherwise 40%
                val percentage = when (health) {
                    in 70..89 -> 20
                    else -> 40
                }
                // The number and a literal "%" are appended directly after the tips3 string, with
                // no separator added here.
                append(getStringById(R.string.pet_health_tips3) + percentage + "%")
            }
        }
        // Background comes before padding in the chain, so the rounded fill also covers the
        // 16dp/12dp inner padding around the text.
        Box(modifier = Modifier.layoutId("tips").background(
            color = ColorPalette.palette35,
            shape = RoundedCornerShape(6.dp),
        ).padding(horizontal = 16.dp, vertical = 12.dp)) {
            Text(text = tipsVal)
        }
        // The whole box is the click target, so both the green image and the label respond to
        // taps.
        Box(modifier = Modifier.layoutId("feedBtn").defaultClickable {
            onFeedClicked(fragment)
        }, contentAlignment = Alignment.Center) {
            Image(
                painter = painterResource(
                    id = R.drawable.ic_green_btn_bg,
                ),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
            )
            Text(
                text = getStringById(R.string.pet_force_feed),
                color = ColorPalette.palette01,
                fontSize = LocalDensity.current.run {
                    15.dp.toSp()
                },
                fontWeight = FontWeight.SemiBold,
            )
        }
        // Laid out the same way as the feed button, but with a yellow background and a different
        // click handler.
        Box(modifier = Modifier.layoutId("upHealth").defaultClickable {
            onUpHealthClicked(fragment)
        }, contentAlignment = Alignment.Center) {
            Image(
                painter = painterResource(
                    id = R.drawable.ic_yellow_btn_bg,
                ),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
            )
            Text(
                text = getStringById(R.string.pet_up_health),
                color = ColorPalette.palette01,
                fontSize = LocalDensity.current.run {
                    15.dp.toSp()
                },
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}

private fun onFeedClicked(fragment: FeedSubHealthDialogFragment?) {
    // The fid is passed as Int?: it is null when arguments are missing and 0 when the key is
    // absent. The callback runs before the dismiss animation is started.
    fragment?.onSelected?.invoke(fragment.arguments?.getInt("fid"))
    fragment?.dismissWithAnimation()
}

private fun onUpHealthClicked(fragment: FeedSubHealthDialogFragment?) {
    // This choice is reported through onDismiss rather than onSelected, and no fid is passed. The
    // callback again runs before dismissal begins.
    fragment?.onDismiss?.invoke()
    fragment?.dismissWithAnimation()
}
