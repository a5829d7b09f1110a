/*
 * Shows a help overlay for a dialog fragment. The screen finds that fragment by its tag in the
 * hosting FragmentActivity and reads its "position" argument. It places a 38dp anchor at that
 * pixel offset, then lays out an arrow, a content card, a logo and a button below it through a
 * ConstraintSet keyed by layoutId strings. The button composable does the same fragment lookup on
 * its own and dismisses the fragment on click, so the fragment must be added under its class name
 * as tag for arguments and dismissal to take effect.
 */
package app.di3

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.FragmentActivity
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.TodolistSignTaskMoveHelpDialogFragment
import app.compose.ext.defaultClickable
import widget.ext.findActivity as getActivity
import app.extension.getStringById
import theme.defaultTextStyle as appTextStyle
import app.theme2.ColorPalette.palette01
import app.ext.pxToDp

/**
 * 底部按钮
 * @param modifier 修饰符
 */
@Composable
fun TodolistSignTaskMoveHelpBottomButtonWidget(modifier: Modifier = Modifier) {

    // The first branch runs for a FragmentActivity and also for a null activity, where the safe
    // calls yield null. Any other activity type logs and yields null. A fragment missing from the
    // manager or of another type also ends as null.
    val fragment = LocalContext.current.getActivity().let {
        if (it == null || it is FragmentActivity) {
            (it as? FragmentActivity)?.supportFragmentManager?.findFragmentByTag(
                TodolistSignTaskMoveHelpDialogFragment::class.java.name
            ) as? TodolistSignTaskMoveHelpDialogFragment
        } else {
            Log.e("_APP_EXT_", "create viewmodel by activity err")
            null
        }
    }

    // When the fragment lookup returned null, the click handler still runs but dismisses nothing.
    Box(
        modifier = modifier
            .background(
                color = Color.White,
                shape = RoundedCornerShape(25.dp)
            )
            .defaultClickable {
                //关闭弹窗
                fragment?.dismissWithAnimation()
            },
        contentAlignment = Alignment.Center
    ) {
        // Sizes are given in dp and converted to sp with the current density, so the drawn text
        // stays 15dp tall whatever the system font scale is.
        Text(
            text = R.string.base_ksm_dlg_ok_right_way_hold_btn.getStringById(),
            color = palette01,
            fontSize = with(LocalDensity.current) { 15.dp.toSp() },
            lineHeight = with(LocalDensity.current) { 17.dp.toSp() },
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = appTextStyle
        )
    }

}


/**
 * 核心内容
 * @param modifier 修饰符
 */
@Composable
fun TodolistSignTaskMoveHelpContentWidget(modifier: Modifier = Modifier) {
    // The card stacks its title, icon row and illustration from the top inside 20dp padding. Its
    // outer size comes from the caller's modifier, which is 286 by 262 dp in the screen below.
    Column(
        modifier = modifier
            .background(
                color = Color.White,
                shape = RoundedCornerShape(25.dp)
            )
            .padding(20.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // The title keeps to one line and is cut with an ellipsis if it is too wide.
        Text(
            text = R.string.todolist_signTaskMoveHelpTextTitle.getStringById(),
            modifier = Modifier.fillMaxWidth(),
            color = palette01,
            fontSize = with(LocalDensity.current) { 17.dp.toSp() },
            lineHeight = with(LocalDensity.current) { 19.dp.toSp() },
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = appTextStyle
        )

        Row(
            modifier = Modifier.padding(top = 5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 30dp icon is decorative, so it has no content description.
            Image(
                painter = painterResource(R.drawable.img_drawer),
                contentDescription = null,
                modifier = Modifier.size(30.dp)
            )

            // The text fills the rest of the row after a 5dp gap and keeps to one ellipsized line.
            Text(
                text = R.string.todolist_signTaskMoveHelpTextContentPre.getStringById(),
                modifier = Modifier
                    .padding(start = 5.dp)
                    .fillMaxWidth(),
                color = palette01,
                fontSize = with(LocalDensity.current) { 14.dp.toSp() },
                lineHeight = with(LocalDensity.current) { 16.dp.toSp() },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // The illustration spans the card's inner width at a fixed 152dp height.
        Image(
            painter = painterResource(R.drawable.img_sign_task_help),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .height(152.dp)
        )
    }

}


/**
 * 实现的屏幕
 */
@Composable
fun TodolistSignTaskMoveHelpScreen() {
    LocalContext.current.getActivity()

    //获得fragment
    val fragment = LocalContext.current.getActivity().let {
        // This is the same tag lookup the bottom button does. Here it is needed only to read the
        // fragment's arguments.
        if (it == null || it is FragmentActivity) {
            (it as? FragmentActivity)?.supportFragmentManager?.findFragmentByTag(
                TodolistSignTaskMoveHelpDialogFragment::class.java.name
            ) as? TodolistSignTaskMoveHelpDialogFragment
        } else {
            Log.e("_APP_EXT_", "create viewmodel by activity err")
            null
        }
    }

    //参数：锚点坐标，没有时为 (0, 0)
    val position = remember {
        // remember reads the arguments once, on first composition. Index 0 is taken as x and index
        // 1 as y, both in pixels. No fragment, no arguments or no "position" key gives (0, 0).
        mutableStateOf(fragment?.arguments?.getIntArray("position") ?: intArrayOf(0, 0))
    }

    // The set is rebuilt on each recomposition from the current position state.
    val constraintSet = ConstraintSet {
        //获得关联对象
        val signTask = createRefFor("signTask")
        // These id strings must match the layoutId values given to the children below, or a child
        // gets no constraints from this set.
        val arrow = createRefFor("arrow")
        val content = createRefFor("content")
        val logo = createRefFor("logo")
        val bottomBtn = createRefFor("bottomBtn")

        //锚点，按参数中的坐标定位
        constrain(signTask) {
            // Each margin is the converted offset plus 11dp. For example, if pxToDp(300) returns
            // 150, the anchor's top sits 161dp below the parent's top.
            top.linkTo(parent.top, margin = pxToDp(position.value[1]).dp + 11.dp)
            start.linkTo(parent.start, margin = pxToDp(position.value[0]).dp + 11.dp)
            width = Dimension.value(38.dp)
            height = Dimension.value(38.dp)
        }

        //向下箭头
        constrain(arrow) {
            // Linking both sides to the anchor centres the arrow horizontally under it, 4dp below
            // its bottom.
            start.linkTo(signTask.start)
            end.linkTo(signTask.end)
            top.linkTo(signTask.bottom, margin = 4.dp)
            width = Dimension.value(18.dp)
            height = Dimension.value(34.dp)
        }

        //内容区域
        constrain(content) {
            // The card is centred in the parent whatever the anchor's x is, so only its vertical
            // place follows the anchor.
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(arrow.bottom, margin = 17.dp)
            width = Dimension.value(286.dp)
            height = Dimension.value(262.dp)
        }

        //logo
        constrain(logo) {
            start.linkTo(content.start, margin = 30.dp)
            // A negative margin puts the logo's bottom 7dp below the card's top edge, so the logo
            // overlaps the card.
            bottom.linkTo(content.top, margin = (-7).dp)
            width = Dimension.value(77.dp)
            height = Dimension.value(54.dp)
        }

        //底部按钮
        constrain(bottomBtn) {
            // The button is centred under the card, 20dp below it.
            start.linkTo(content.start)
            end.linkTo(content.end)
            top.linkTo(content.bottom, margin = 20.dp)
            width = Dimension.value(102.dp)
            height = Dimension.value(39.dp)
        }
    }

    //开始创建view
    ConstraintLayout(
        constraintSet,
        modifier = Modifier.fillMaxSize(),
    ) {

        //锚点
        Image(
            painter = painterResource(R.drawable.draw_round_r19_white_priority),
            contentDescription = null,
            modifier = Modifier.layoutId("signTask")
        )

        //向下箭头
        Image(
            painter = painterResource(R.drawable.img_down_red_arrow),
            contentDescription = null,
            modifier = Modifier.layoutId("arrow")
        )


        //内容区域
        TodolistSignTaskMoveHelpContentWidget(Modifier.layoutId("content"))


        //logo
        Image(
            painter = painterResource(R.drawable.img_question),
            contentDescription = null,
            modifier = Modifier.layoutId("logo")
        )


        //底部按钮
        TodolistSignTaskMoveHelpBottomButtonWidget(Modifier.layoutId("bottomBtn"))


    }
}
