/*
 * Builds a full-screen Compose dialog body: an animated pet status view, a health readout, two
 * selectable options (the selected goods or the give-up choice) and a submit button. One
 * SportViewModel, requested with the activity as owner, is the shared state. ContentWidget reads
 * useGoods, selectedGoods and myPet from it and writes useGoods when an option is tapped.
 * SubmitButtonWidget reads the same flag and goods count and calls the view model's submit
 * methods, sometimes only after a buy or confirm dialog. The fragment object from
 * createViewModelByActivity is used to dismiss the dialog and to reach the activity for the submit
 * button's view model.
 */
package pet.sport

import android.content.Context
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.layoutId
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import com.cyberia.douying.common.compose.ext.createViewModelByActivity
import com.valmevik.todolist.App
import com.valmevik.todolist.R
import common.ResUtils
import widget.ext.findActivity
import app.vip.dialog.noRippleClickable
import org.libpag.PAGView
import pet.props.PetGoodsIcon
import pet.props.PropsBuyDialogFragment
import aim.calendar.ConfirmDialog
import app.ext.showDialogSafely
import theme.HealthFill
import theme.HealthFillBorder
import theme.HealthTrack
import theme.HealthTrackBorder
import theme.ItemUnselectedBg
import theme.TextPrimary
import theme.TextSecondary

@Composable
fun ContentScreen() {
    // Resolves the hosting activity from the composition's context; the !! below means this screen
    // needs that context to lead to a FragmentActivity.
    val activity = LocalContext.current.findActivity() as? FragmentActivity
    // Using the activity as owner, rather than this composable, lets ContentWidget, which asks
    // with the same owner and class, get the same SportViewModel instance and so share its states.
    val viewModel: SportViewModel = viewModel(
        viewModelStoreOwner = activity!!,
        factory = activity.defaultViewModelProviderFactory
    )
    // May be null, in which case closeDialog does nothing.
    val fragment: PetDeadOrAliveDialogFragment? = createViewModelByActivity()

    // Display size in pixels, read once on first composition and kept by remember; nothing shown
    // writes it again, so the layout keeps that first size.
    var screenHeight = remember { mutableIntStateOf(App.instance.resources.displayMetrics.heightPixels) }
    var screenWidth = remember { mutableIntStateOf(App.instance.resources.displayMetrics.widthPixels) }
    // content is centred in the full-screen layout at 300dp wide; petStatus is a 230dp square
    // centred over it and lifted 42dp above its top; the bubble sits 32dp down and 50dp in from
    // content's start. Example: the column is 36dp of back button plus the 487dp box, 523dp tall,
    // and petStatus spans from 42dp above its top to 188dp below it.
    val constraints = ConstraintSet {
        val content = createRefFor("content")
        val petStatus = createRefFor("petStatus")
        val petNeedHelpBubble = createRefFor("petNeedHelpBubble")

        constrain(content) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            width = Dimension.value(300.dp)
            height = Dimension.wrapContent
        }

        constrain(petStatus) {
            top.linkTo(content.top, margin = (-42).dp)
            start.linkTo(content.start)
            end.linkTo(content.end)
            width = Dimension.value(230.dp)
            height = Dimension.value(230.dp)
        }

        constrain(petNeedHelpBubble) {
            top.linkTo(content.top, margin = 32.dp)
            start.linkTo(content.start, margin = 50.dp)
            width = Dimension.wrapContent
            height = Dimension.wrapContent
        }
    }
    // Screen size is given in pixels, so it is converted to dp first
    ConstraintLayout(
        constraintSet = constraints,
        modifier = Modifier
            .width(ResUtils.px2dp(screenWidth.intValue).dp)
            .height(ResUtils.px2dp(screenHeight.intValue).dp)
    ) {
        // Back button first, aligned to the end, then the 487dp card whose background view and
        // widgets are stacked in one Box.
        Column(
            modifier = Modifier
                .layoutId("content"),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Image(
                painter = painterResource(id = R.drawable.app_svg_detail_dialog_back),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 20.dp)
                    .height(36.dp)
                    .width(39.dp)
                    .align(Alignment.End)
                    .noRippleClickable {
                        // Dismisses the dialog fragment, if one was found.
                        closeDialog(fragment)
                    },
            )
            Box(
                modifier = Modifier
                    .width(300.dp)
                    .height(487.dp)
            ) {
                // Declared before ContentWidget in the Box, so it is drawn underneath; the factory
                // runs when the view is created, so the drawable is set once.
                AndroidView(factory = {
                    createBackgroundView(it)
                }, modifier = Modifier.fillMaxSize())
                ContentWidget(
                    modifier = Modifier
                        .width(300.dp)
                        .height(487.dp)
                )
            }
        }
        // Declared after the content column, so the animation view is drawn over the card wherever
        // the two overlap.
        AndroidView(factory = {
            createPetStatusView(viewModel, it)
        }, modifier = Modifier.layoutId("petStatus"))
        // Last child of the layout, so it is drawn on top of both the card and the pet view.
        PetNeedHelpBubbleWidget(
            modifier = Modifier
                .layoutId("petNeedHelpBubble"),
        )
    }
}

/**
 * A plain View whose only job is to draw the card's background drawable.
 */
private fun createBackgroundView(it: Context): View =
    View(it).apply {
        background = it.getDrawable(R.drawable.app_drawable_pet_deadoralive_edit)
    }

private fun createPetStatusView(
    viewModel: SportViewModel,
    it: Context
) =
    PAGView(it).apply {
        // The new PAGView is handed to the view model right after creation; what plays in it is
        // decided by attachPetStatusView.
        viewModel.attachPetStatusView(this)
    }

/**
 * With no fragment the close click has no effect.
 */
private fun closeDialog(fragment: PetDeadOrAliveDialogFragment?) {
    fragment?.dismiss()
}

/**
 * Card body, and the only shown caller of setUseGoods: the first option sets it to true, the
 * second to false.
 */
@Composable
fun ContentWidget(modifier: Modifier = Modifier) {
    val activity = LocalContext.current.findActivity() as? FragmentActivity
    val viewModel: SportViewModel = viewModel(
        viewModelStoreOwner = activity!!,
        factory = activity.defaultViewModelProviderFactory
    )
    // Read by delegation, so a change in any of these view-model states recomposes this widget and
    // the arguments given to the submit button.
    val useGoods by viewModel.useGoodsState()
    val selectedGoods by viewModel.selectedGoodsState()
    val myPet by viewModel.myPetState()
    // Vertical chain from the top: the health bar starts at 127dp and is 25dp tall, ending at
    // 152dp; the first title starts 20dp lower, at 172dp. Each title and 98dp item then follow
    // directly, with the second item pulled up 2dp. The submit button is tied only to the bottom,
    // 20dp up, so in the 487dp card its top is at 417dp.
    val constraints = ConstraintSet {
        val petHealth = createRefFor("petHealth")
        val petHealthNum = createRefFor("petHealthNum")
        val petDeadOrAliveItemTitle1 = createRefFor("petDeadOrAliveItemTitle1")
        val petDeadOrAliveItemTitle2 = createRefFor("petDeadOrAliveItemTitle2")
        val selItem1 = createRefFor("selItem1")
        val selItem2 = createRefFor("selItem2")
        val submitBtn  = createRefFor("submitBtn")

        constrain(petHealth) {
            this.start.linkTo(parent.start)
            this.end.linkTo(parent.end)
            this.top.linkTo(parent.top, margin = 127.dp)
            width = Dimension.value(122.dp)
            height = Dimension.value(25.dp)
        }

        constrain(petHealthNum) {
            start.linkTo(petHealth.end, margin = 8.dp)
            top.linkTo(petHealth.top)
            bottom.linkTo(petHealth.bottom)
            width = Dimension.wrapContent
            height = Dimension.wrapContent
        }

        constrain(petDeadOrAliveItemTitle1) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(petHealth.bottom, margin = 20.dp)
            width = Dimension.wrapContent
            height = Dimension.wrapContent
        }

        constrain(selItem1) {
            this.top.linkTo(petDeadOrAliveItemTitle1.bottom)
            this.start.linkTo(parent.start)
            this.end.linkTo(parent.end)
            width = Dimension.wrapContent
            height = Dimension.wrapContent
        }

        constrain(petDeadOrAliveItemTitle2) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(selItem1.bottom)
            width = Dimension.wrapContent
            height = Dimension.wrapContent
        }

        constrain(selItem2) {
            this.top.linkTo(petDeadOrAliveItemTitle2.bottom, margin = (-2).dp)
            this.start.linkTo(parent.start)
            this.end.linkTo(parent.end)
            width = Dimension.wrapContent
            height = Dimension.wrapContent
        }

        constrain(submitBtn) {
            this.start.linkTo(parent.start)
            this.end.linkTo(parent.end)
            this.bottom.linkTo(parent.bottom, margin = 20.dp)
            width = Dimension.value(140.dp)
            height = Dimension.value(50.dp)
        }
    }
    ConstraintLayout(
        constraintSet = constraints,
        modifier = modifier
    ) {
        // Health bar: track, fill and icon stacked in a 122 by 25dp box; the icon is aligned to
        // the start, over the bars' left ends.
        Box(modifier = Modifier.layoutId("petHealth")) {
            // Health bar track
            Box(
                modifier = modifier
                    .padding(vertical = 4.dp)
                    .padding(start = 8.dp)
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(HealthTrack, RoundedCornerShape(27.dp))
                    .border(2.dp, HealthTrackBorder, RoundedCornerShape(27.dp))
                    .align(Alignment.Center)
            )
            // Health bar fill
            Box(
                modifier = modifier
                    .padding(vertical = 4.dp)
                    .padding(start = 8.dp, end = 80.dp)
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(HealthFill, RoundedCornerShape(27.dp))
                    .border(2.dp, HealthFillBorder, RoundedCornerShape(27.dp))
            )
            Image(
                modifier = Modifier
                    .width(28.dp)
                    .height(25.dp)
                    .align(Alignment.CenterStart),
                painter = painterResource(id = R.drawable.ic_pet_health_iii),
                contentDescription = null
            )
        }

        // When myPet is null the text falls back to 0%.
        Text(
            modifier = Modifier.layoutId("petHealthNum"),
            text = "${myPet?.health ?: 0}%",
            color = HealthFill,
            fontWeight = FontWeight.SemiBold,
            fontSize = with(LocalDensity.current) { 14.dp.toSp() }
        )

        PetDeadOrAliveItemTitleWidget(
            modifier = Modifier
                .layoutId("petDeadOrAliveItemTitle1"),
            title = ResUtils.getString(R.string.app_pet_dead_or_alive_your_goods)
        )

        // Goods option. Its id argument receives the selected goods' count, and the same count
        // reaches the submit button as propId. With no selected goods the title falls back to the
        // empty-pet string, the description to empty text and the image to null.
        ItemSelectWidget(
            modifier = Modifier
                .layoutId("selItem1")
                .noRippleClickable {
                    viewModel.setUseGoods(true)
                },
            id = selectedGoods?.count ?: 0,
            title = selectedGoods?.name ?: ResUtils.getString(R.string.app_sport_empty_pet),
            desc = selectedGoods?.title ?: "",
            img = selectedGoods?.icon,
            selected = useGoods
        )

        PetDeadOrAliveItemTitleWidget(
            modifier = Modifier
                .layoutId("petDeadOrAliveItemTitle2"),
            title = ResUtils.getString(R.string.doa_dilaog_field_props)
        )

        // Give-up option: the omitted arguments take ItemSelectWidget's defaults (give-up image,
        // title and tip). Its selected flag is the negation of the first, so exactly one option is
        // drawn as selected.
        ItemSelectWidget(
            modifier = Modifier
                .layoutId("selItem2")
                .noRippleClickable {
                    viewModel.setUseGoods(false)
                },
            id = null,
            selected = !useGoods
        )

        // propId is the goods count; a value of 0 sends the button down the buy-dialog path.
        SubmitButtonWidget(
            modifier = Modifier
                .layoutId("submitBtn"),
            propId = selectedGoods?.count ?: 0,
            useProp = useGoods,
        )
    }
}

/**
 * One 280 by 98dp option with a centred 262 by 74dp card. Default arguments are evaluated on each
 * call that omits them, so these string lookups run during composition.
 */
@Composable
fun ItemSelectWidget(
    modifier: Modifier = Modifier,
    img: Any? = R.drawable.ic_give_up_pet,
    id: Int?,
    title: String = ResUtils.getString(R.string.pet_give_up_cure),
    desc: String = ResUtils.getString(R.string.pet_fail_tips1),
    selected: Boolean = false
) {
    val itemTitle = title
    val itemDesc = desc
    Box(modifier = modifier
        .width(280.dp)
        .height(98.dp)
    ) {
        // Selected: white card with a 2dp TextPrimary border. Unselected: a flat ItemUnselectedBg
        // card with no border.
        if (selected) {
            Box(modifier = Modifier
                .width(262.dp)
                .height(74.dp)
                .align(Alignment.Center)
                .background(Color.White, RoundedCornerShape(12.dp))
                .border(2.dp, TextPrimary, RoundedCornerShape(12.dp))
            )
        } else {
            Box(modifier = Modifier
                .width(262.dp)
                .height(74.dp)
                .align(Alignment.Center)
                .background(ItemUnselectedBg, RoundedCornerShape(12.dp))
            )
        }

        // Same size and alignment as the card, so icon and text sit exactly on it.
        Row(
            modifier = Modifier
                .width(262.dp)
                .height(74.dp)
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // img, id and 0f are passed positionally to PetGoodsIcon, with a fixed 56 by 42dp
            // size.
            PetGoodsIcon(Modifier.padding(start = 8.dp),
                img,
                id,
                0f,
                width = 56.dp,
                height = 42.dp)
            Spacer(modifier = Modifier.width(10.dp))
            Column(modifier = Modifier.padding(end = 14.dp)) {
                // Kept to one line; a longer title is cut with an ellipsis, while the description
                // below may take two lines.
                Text(
                    text = itemTitle,
                    modifier = Modifier,
                    color = TextPrimary,
                    fontWeight = FontWeight.SemiBold,
                    fontSize = with(LocalDensity.current) { 14.dp.toSp() },
                    lineHeight = with(LocalDensity.current) { 16.dp.toSp() },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    text = itemDesc,
                    modifier = Modifier.padding(top = 4.dp),
                    color = TextSecondary,
                    fontSize = with(LocalDensity.current) { 12.dp.toSp() },
                    lineHeight = with(LocalDensity.current) { 14.dp.toSp() },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }

        // The mark is aligned to the outer box, not the card. The card spans 9dp to 271dp across
        // and 12dp to 86dp down, so the 35 by 25dp mark at 245 to 280dp across and 0 to 25dp down
        // covers the card's top-right corner and extends past it.
        if (selected) {
            Image(
                modifier = Modifier
                    .width(35.dp)
                    .height(25.dp)
                    .align(Alignment.TopEnd),
                painter = painterResource(id = R.drawable.app_svg_pet_selected),
                contentDescription = null
            )
        }
    }
}

@Composable
fun PetDeadOrAliveItemTitleWidget(modifier: Modifier = Modifier, title: String) {
    // Title centred between two 32 by 2dp lines, with 4dp of padding on each side of the text.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(modifier = Modifier
            .width(32.dp)
            .height(2.dp)
            .background(TextPrimary)
        )
        Text(
            text = title,
            color = TextPrimary,
            fontWeight = FontWeight.SemiBold,
            fontSize = with(LocalDensity.current) { 15.dp.toSp() },
            modifier = Modifier
                .padding(horizontal = 4.dp),
        )
        Box(modifier = Modifier
            .width(32.dp)
            .height(2.dp)
            .background(TextPrimary)
        )
    }
}

@Composable
fun PetNeedHelpBubbleWidget(modifier: Modifier = Modifier) {
    // wrapContentSize lets the bubble take the size of its children: the 65 by 30dp image, unless
    // the text is wider.
    Box(
        modifier = modifier.wrapContentSize(),
    ) {
        Image(
            modifier = Modifier
                .width(65.dp)
                .height(30.dp),
            painter = painterResource(id = R.drawable.ic_pet_need_help_bubble_bg),
            contentDescription = null
        )
        // Pinned 1dp below the top centre, drawn over the image because it is declared after it.
        Text(
            text = ResUtils.getString(R.string.doa_dilaog_pet_need_help),
            fontSize = with(LocalDensity.current) { 12.dp.toSp() },
            color = TextPrimary,
            modifier = Modifier
                .padding(top = 1.dp)
                .align(Alignment.TopCenter),
        )
    }
}

/**
 * Submit action. With goods in use and a count of 0, the buy dialog for the selected goods opens
 * first, and submission happens when it is dismissed with confirm. With goods in use and a non-zero count,
 * submission happens directly. Without goods, a confirm dialog is shown, and submission happens
 * only from its confirm callback.
 */
@Composable
fun SubmitButtonWidget(
    modifier: Modifier,
    propId: Int,
    useProp: Boolean,
) {
    // Two routes to the activity: the view model is keyed to the fragment's activity and needs a
    // non-null fragment, while the dialogs below are shown through the activity found from the
    // context.
    val activity = LocalContext.current.findActivity() as? FragmentActivity
    val fragment: PetDeadOrAliveDialogFragment? = createViewModelByActivity()
    val viewModel: SportViewModel = viewModel(
        viewModelStoreOwner = fragment?.requireActivity()!!,
        factory = fragment.requireActivity().defaultViewModelProviderFactory
    )
    // Only needed for the buy dialog; when it is null and the count is 0, a click does nothing.
    val selectedGoods by viewModel.selectedGoodsState()
    Box(
        modifier = modifier
            .noRippleClickable {
                if (useProp) {
                    if (propId == 0) {
                        selectedGoods?.let {
                            val dialog = PropsBuyDialogFragment.newInstance(it)
                            // Only a dismissal with confirm submits; dismissing without confirm
                            // submits nothing.
                            dialog.setDismissListener(object : PropsBuyDialogFragment.OnDialogEventListener {
                                override fun onDismiss(confirm: Boolean) {
                                    if (confirm) {
                                        viewModel.submitWithGoods()
                                    }
                                }
                            })
                            dialog.showDialogDefaults(activity)
                        }
                    } else {
                        viewModel.submitWithGoods()
                    }
                } else {
                    // Giving the pet up is asked once more before it is sent.
                    val params = ConfirmDialog()
                    params.title = ResUtils.getString(R.string.pet_give_up)
                    params.subtitle = ResUtils.getString(R.string.pet_give_up_it)
                    params.cancelText = ResUtils.getString(R.string.cancel)
                    params.confirmText = ResUtils.getString(R.string.pet_give_up_cure)
                    params.onConfirm = {
                        viewModel.submitWithoutGoods()
                    }
                    // If no activity was found, the confirm dialog is not shown and nothing is
                    // submitted.
                    activity?.let { params.showDialogSafely(it.supportFragmentManager) }
                }
            },
        contentAlignment = Alignment.Center
    ) {
        Image(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(id = R.drawable.ic_yellow_btn_bg),
            contentDescription = null
        )
        // Label choice: the first string only when goods are in use with a count of 0, the second
        // string in both remaining cases.
        Text(
            text = if (useProp) {
                if (propId == 0) {
                    ResUtils.getString(R.string.doa_dilaog_select_pet_commit)
                } else {
                    ResUtils.getString(R.string.doa_dilaog_go_to_select)
                }
            } else {
                ResUtils.getString(R.string.doa_dilaog_go_to_select)
            },
            color = TextPrimary,
            fontSize = with(LocalDensity.current) { 15.dp.toSp() },
            fontWeight = FontWeight.SemiBold
        )
    }
}
