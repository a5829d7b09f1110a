/*
 * Draws a dimmed share overlay with four platform buttons, and separately sends a web link through
 * the Umeng share SDK. FocusVideoShareScreen places three layout ids (shareLayout, bg1, bg2) with
 * a ConstraintSet: bg1 is a solid dark band behind the panel, and bg2 is a 120dp gradient strip
 * beside it. _shareWidget draws the title and a row of _shareItem cells, and each cell reports its
 * index through platformCallback. shareLink does not use these composables; it builds a UMWeb and
 * starts a ShareAction.
 */
package app.elreza

import com.valmevik.todolist.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.FragmentActivity
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import app.extension.getStringById
import theme.defaultTextStyle
import app.compose.ext.defaultClickable

@Composable
fun FocusVideoShareScreen(
    type: Int, platformCallback: (Int) -> Unit = {}, clickCallback: () -> Unit = {}
) {

    // type 1 puts the share panel at the end side, any other type at the bottom
    val constraintSet = ConstraintSet {
        // These ids must match the layoutId strings given to the children below, or those children
        // get no constraints.
        val shareLayout = createRefFor("shareLayout")
        val bg1 = createRefFor("bg1")
        val bg2 = createRefFor("bg2")

        if (type != 1) {
            constrain(shareLayout) {
                bottom.linkTo(parent.bottom)
                // With full width and a 1:1 ratio, the panel's height equals the parent's width.
                height = Dimension.ratio("1:1")
                width = Dimension.matchParent
            }

            constrain(bg1) {
                bottom.linkTo(parent.bottom)
                // bg1 spans from the panel's top edge to the parent's bottom, so the solid
                // backdrop covers exactly the panel's extent.
                top.linkTo(shareLayout.top)
                height = Dimension.fillToConstraints
                width = Dimension.matchParent
            }

            constrain(bg2) {
                // bg2 sits directly above bg1, as a fixed 120dp band.
                bottom.linkTo(bg1.top)
                height = Dimension.value(120.dp)
                width = Dimension.matchParent
            }

        } else {

            constrain(shareLayout) {
                end.linkTo(parent.end)
                height = Dimension.matchParent
                width = Dimension.wrapContent
            }

            constrain(bg1) {
                end.linkTo(parent.end)
                // This mirrors the bottom case sideways: bg1 runs from the panel's start to the
                // parent's end, and bg2 is a 120dp column just before it.
                start.linkTo(shareLayout.start)
                height = Dimension.matchParent
                width = Dimension.fillToConstraints
            }

            constrain(bg2) {
                end.linkTo(bg1.start)
                height = Dimension.matchParent
                width = Dimension.value(120.dp)
            }
        }

    }

    ConstraintLayout(
        constraintSet,
        Modifier
            .fillMaxSize()
            .defaultClickable {
                clickCallback()
            }
    ) {
        // Both gradients run from black at alpha 0.01 to black at alpha 0.9, the same alpha bg1
        // uses, so the end of the strip matches the solid band.
        val brush = if (type != 1) {
            Brush.horizontalGradient(
                listOf(Color.Black.copy(alpha = 0.01f), Color.Black.copy(alpha = 0.9f))
            )
        } else {
            Brush.verticalGradient(
                listOf(Color.Black.copy(alpha = 0.01f), Color.Black.copy(alpha = 0.9f))
            )
        }
        // Children draw in call order, so both backgrounds go down before the share panel and stay
        // beneath it.
        Box(modifier = Modifier.layoutId("bg2").background(brush))
        Box(modifier = Modifier.layoutId("bg1").background(Color.Black.copy(alpha = 0.9f)))
        _shareWidget(
            type,
            Modifier.layoutId("shareLayout"),
            platformCallback
        ) {
            clickCallback()
        }
    }
}

@Composable
fun _shareWidget(
    type: Int,
    modifier: Modifier = Modifier,
    platformCallback: (Int) -> Unit = {},
    clickCallback: () -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(213.dp)
    ) {
        Text(
            R.string.share_to.getStringById(),
            modifier = Modifier
                .wrapContentWidth()
                .padding(start = 19.dp, top = 14.dp),
            fontSize = with(LocalDensity.current) { 14.dp.toSp() },
            fontWeight = FontWeight.Bold,
            style = defaultTextStyle.copy(color = Color.White)
        )
        // The extra 15dp gap appears only in the bottom layout; the side layout lets the row take
        // that space instead.
        if (type != 1) {
            Spacer(modifier = Modifier.height(15.dp))
        }
        Row(
            if (type != 1) {
                Modifier
                    .wrapContentWidth()
                    .padding(horizontal = 14.dp)
            } else {
                Modifier
                    .weight(1f)
                    .padding(horizontal = 14.dp)
            }
        ) {
            // The callback indices 0 to 3 follow the order of the four items in this row, so
            // reordering items changes which index each one reports.
            _shareItem(
                Modifier
                    .weight(1f)
                    .defaultClickable {
                        platformCallback(0)
                    },
                R.string.share_wechat.getStringById(),
                R.drawable.ic_share_platform_wx,
                type
            )
            _shareItem(
                Modifier
                    .weight(1f)
                    .defaultClickable {
                        platformCallback(1)
                    },
                R.string.share_moments.getStringById(),
                R.drawable.ic_share_platform_quan,
                type
            )
            _shareItem(
                Modifier
                    .weight(1f)
                    .defaultClickable {
                        platformCallback(2)
                    },
                R.string.share_qq.getStringById(),
                R.drawable.ic_share_platform_qq,
                type
            )
            _shareItem(
                Modifier
                    .weight(1f)
                    .defaultClickable {
                        platformCallback(3)
                    },
                R.string.share_qzone.getStringById(),
                R.drawable.ic_share_platform_space,
                type
            )
        }
        // A zero-width spacer adds 34dp of empty space below the row inside the fixed 213dp
        // column.
        Spacer(
            modifier = Modifier
                .width(0.dp)
                .height(34.dp)
        )
    }
}

@Composable
fun _shareItem(modifier: Modifier = Modifier, text: String, id: Int, type: Int) {
    // In the side layout each cell fills the row's weighted height, so the centered icon and label
    // sit in the middle of the panel's height.
    Box(
        modifier = if (type != 1) modifier else modifier.fillMaxHeight(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The label below the image carries the meaning, so the image has no content
            // description.
            Image(
                painterResource(id = id), contentDescription = null,
                modifier = Modifier.size(50.dp)
            )

            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text,
                color = Color.White,
                fontSize = with(LocalDensity.current) { 12.dp.toSp() }
            )
        }
    }
}

/**
 * bitmap is a String handed to UMImage as the thumbnail source. It is not a Bitmap object.
 */
fun shareLink(
    activity: FragmentActivity,
    platform: SHARE_MEDIA,
    shareTitle: String,
    shareSubTitle: String,
    shareLink: String,
    bitmap: String,
    listener: UMShareListener? = null
) {
    UMWeb(shareLink).run {
        setTitle(shareTitle)
        setThumb(UMImage(activity, bitmap))
        setDescription(shareSubTitle)
        // The title, thumbnail and description are set before this line, and share() then sends
        // this same UMWeb to the chosen platform.
        ShareAction(activity).setPlatform(platform).withMedia(this).share()
    }
}
