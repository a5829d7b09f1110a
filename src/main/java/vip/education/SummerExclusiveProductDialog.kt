/*
 * Shows a summer promotional VIP product in an animated, centred Compose dialog, and lets the user
 * buy it or close it. `show` stores the product and a dismiss callback on a new dialog and
 * displays it. `onViewCreated` switches on the school-products preference and builds the content.
 * That content appears only once the product argument is non-null. The buy button opens
 * `VipPaymentDialog`, and a successful payment dismisses this dialog, which then runs the stored
 * callback. Popup show, close and buy-click events are each sent to `UserEventReporter`.
 */
package vip.education

import app.common.nullableArgument
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import app.ui.components.AnimatedDialogContent
import com.valmevik.todolist.compose.components.dialogEnterTransition
import com.valmevik.todolist.compose.components.dialogExitTransition
import app.ui.components.rememberAnimatedDialogContentState as rememberAnimatedDialogState
import app.common.nonNullArgument
import dialog.ComposeDialog
import com.valmevik.todolist.Preference
import com.valmevik.todolist.network.entities.responses.VipProduct
import com.valmevik.todolist.user.vip.PaymentProduct
import com.valmevik.todolist.user.vip.PaymentViewGroup
import com.valmevik.todolist.user.vip.VipPaymentDialog
import dagger.hilt.android.AndroidEntryPoint
import app.ext.dismissSafely
import app.ext.showDialogSafely
import user.vip.toPaymentProduct
import app.ui.UserEventReporter
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.vip.dialog.noRippleClickable
import com.valmevik.todolist.user.vip.VipCombination as PaymentButton
import user.vip.VipPriceHelper
import app.response.VipPrivilege
import theme.AccentColor
import theme.TextSecondary
import app.subscription.titleTextStyle as TitleTextStyle
import app.subscription.VipProducts as VipPrivileges
import app.subscription.autoScroll
import app.ui.components.VerticalSpacer as VerticalSpace
import app.ui.components.drawDrawableResource
import com.valmevik.todolist.R

/**
 * Hilt-injected dialog fragment; create it only through `show` in the companion, because that is
 * where the product and the dismiss callback are set.
 */
@AndroidEntryPoint
class SummerExclusiveProductDialog : ComposeDialog() {

	/**
	 * Nullable argument holding the product to display; while it is null the dialog body stays
	 * empty.
	 */
	private var product: VipProduct? by nullableArgument()

	/**
	 * Run from `onDismiss`; it defaults to a no-op until `show` replaces it.
	 */
	private var onDismissCallback: () -> Unit = {}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		//激活暑期活动
		Preference.setSchoolProductsEnabled(true)

		// `onDismissRequest` dismisses the fragment at once, while the close button goes through
		// `dialogState.hide()` instead.
		setComposeContent {
			val dialogState = rememberAnimatedDialogState(alignment = Alignment.Center)
			AnimatedDialogContent(
				onDismissRequest = {
					dismissSafely()
				},
				state = dialogState
			) {
				// nothing is shown until the product argument is available
				val product = this@SummerExclusiveProductDialog.product
				// The product is read into a local `val` so the lambdas below capture one non-null
				// value.
				if (product != null) {
					DialogContent(
						mine = product,
						onDismiss = { dialogState.hide() },
						onBuy = { paymentMethod -> launchPayment(product.toPaymentProduct(), paymentMethod) },
						modifier = Modifier
							.fillMaxWidth()
							.animateEnterExit(enter = dialogEnterTransition(), exit = dialogExitTransition())
					)
				}
			}
		}
	}

	/**
	 * Runs after any dismissal, whether by close, outside dismiss request or payment success, so
	 * the caller's callback fires for all of them.
	 */
	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		onDismissCallback.invoke()
	}

	/**
	 * Opens the payment flow on the hosting activity; `onPaymentSuccess` ignores both of its
	 * arguments and just dismisses this promo dialog.
	 */
	private fun launchPayment(product: PaymentProduct, paymentMethod: PaymentViewGroup.PaymentMethod) {
		VipPaymentDialog.Launcher.show(
			fragmentActivity = requireActivity(),
			router = "功能_默认_未设定",
			product = product,
			paymentMethod = paymentMethod,
			onPaymentSuccess = { _, _ -> dismissSafely() }
		)
	}

	companion object {
		/**
		 * Sets the callback and the product before `showDialogSafely`, so both are in place before
		 * `onViewCreated` reads them.
		 */
		fun show(
			fm: FragmentManager,
			product: VipProduct,
			onDismiss: () -> Unit
		) {
			SummerExclusiveProductDialog().apply {
				onDismissCallback = onDismiss
				this.product = product
				showDialogSafely(fm)
			}
		}
	}
}

@Composable
private fun DialogContent(
    mine: VipProduct,
    onDismiss: () -> Unit,
    onBuy: (PaymentViewGroup.PaymentMethod) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on `Unit`, so the show event is reported once each time this content enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        UserEventReporter.reportEvent("SummerCard_Popup_show")
    }

    // Elements are drawn in declaration order, so later ones overlap earlier ones: the card sits
    // over the header image, and the tie sits over the card.
    ConstraintLayout(modifier = modifier) {
        val header = createRef()
        Spacer(
            modifier = Modifier
                .constrainAs(header) {
                    width = Dimension.matchParent
                    // Height follows width. For example, a 375dp wide dialog gives a 128dp header;
                    // a 300dp dialog gives about 102dp.
                    height = Dimension.ratio("375:128")
                    top.linkTo(parent.top)
                }
                .drawDrawableResource(LocalContext.current, R.drawable.summer_exclusive_dialog_top)
        )

        Spacer(
            modifier = Modifier
                .constrainAs(createRef()) {
                    width = Dimension.matchParent
                    // Fills the space from the header's bottom edge down to the bottom of the
                    // layout with the light blue background. The card and button drawn later cover
                    // part of it.
                    height = Dimension.fillToConstraints
                    top.linkTo(header.bottom)
                    bottom.linkTo(parent.bottom)
                }
                .background(Color(0xFFDBF0FA))
        )

        val close = createRef()
        Image(
            painter = painterResource(R.drawable.vip_summer_exclusive_close),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(close) {
                    width = Dimension.value(36.dp)
                    height = Dimension.value(39.dp)
                    // Pinned to the top-right corner of the layout, over the header image.
                    top.linkTo(parent.top, 10.dp)
                    end.linkTo(parent.end, 7.dp)
                }
                .noRippleClickable {
                    UserEventReporter.reportEvent("SummerCard_Popup_Close")
                    onDismiss.invoke()
                }
        )

        // Invisible anchor placed low inside the header; the card's top is linked to it
        val cardAnchor = createRef()
        Spacer(
            modifier = Modifier.constrainAs(cardAnchor) {
                // This Spacer has no size, so the bias puts it 92% of the way down the header.
                // With a 128dp header that is about 118dp, which is where the card's top edge
                // starts.
                centerVerticallyTo(header, 0.92f)
            }
        )

        val card = createRef()
        //标签显示的价格，如果是整数，不显示.00
        val priceText = if (mine.salePrice / 100 * 100 == mine.salePrice) {
            // The check relies on `salePrice / 100` truncating. For example, 1900 gives 19, times
            // 100 is 1900, which is equal, so it becomes `formatWhole(19.0)`. 1990 gives 19, times
            // 100 is 1900, which is not 1990, so it falls through to the branch below.
            VipPriceHelper.formatWhole(mine.salePrice / 100.0)
        } else {
            // Prices with a remainder in cents, such as 1990 becoming 19.9, use the decimal
            // formatter.
            VipPriceHelper.formatDecimal(mine.salePrice / 100.0)
        }
        Card(
            text = mine.title,
            price = priceText,
            des = mine.subtitle,
            modifier = Modifier.constrainAs(card) {
                // The width stretches between the two 20dp side margins; the height is fixed at
                // 229dp, and `Card` splits that height between its two sections.
                width = Dimension.fillToConstraints
                height = Dimension.value(229.dp)
                start.linkTo(parent.start, 20.dp)
                end.linkTo(parent.end, 20.dp)
                top.linkTo(cardAnchor.top)
            }
        )

        Image(
            painter = painterResource(R.drawable.vip_summer_exlusive_tie),
            contentDescription = null,
            modifier = Modifier.constrainAs(createRef()) {
                width = Dimension.value(117.dp)
                height = Dimension.value(74.dp)
                // A negative margin lifts the tie 6dp above the card's top edge, and the `end`
                // link keeps it flush with the layout's right edge.
                top.linkTo(card.top, (-6).dp)
                end.linkTo(parent.end)
            }
        )

        val buy = createRef()
        // The payment method chosen inside the button is passed on to `onBuy`, after the click
        // event is reported.
        PaymentButton(
            mine, {
                UserEventReporter.reportEvent("SummerCard_Popup_Buy_Click")
                onBuy.invoke(it)
            }, Modifier
                .constrainAs(buy) {
                    width = Dimension.fillToConstraints
                    // The button hangs 20dp below the card. Nothing links its bottom, so its
                    // height and the 10dp bottom padding set the bottom of the layout.
                    top.linkTo(card.bottom, 20.dp)
                    start.linkTo(parent.start, 20.dp)
                    end.linkTo(parent.end, 20.dp)
                }
                .padding(bottom = 10.dp)
        )
    }
}

/**
 * A rounded 2dp-bordered panel with two sections: a fixed 139dp top holding the title, price,
 * subtitle and duck image, and a bottom that takes the rest of the height. At the 229dp height set
 * above, that bottom is 90dp.
 */
@Composable
private fun Card(
    text: String,
    price: String,
    des: String,
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier
        .background(color = Color(0xFFFEE7AA), shape = RoundedCornerShape(12.dp))
        .border(width = 2.dp, color = AccentColor, shape = RoundedCornerShape(12.dp))
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(139.dp)
    ) {
        Column(
            modifier = Modifier
                .padding(start = 20.dp)
                .align(Alignment.CenterStart)
        ) {
            // Font sizes are given in dp and converted with the current density, so the text keeps
            // the same physical size whatever the system font scale is.
            Text(
                text = text,
                style = TitleTextStyle,
                color = AccentColor,
                fontSize = with(LocalDensity.current) { 20.dp.toSp() },
            )
            // `alignByBaseline` lines up the 20dp "¥" and the 36dp price on one baseline despite
            // their different sizes.
            Row {
                Text(
                    text = "¥",
                    modifier = Modifier.alignByBaseline(),
                    style = TitleTextStyle,
                    color = Color(0xFFD65650),
                    fontSize = with(LocalDensity.current) { 20.dp.toSp() },
                )

                Text(
                    text = price,
                    modifier = Modifier.alignByBaseline(),
                    style = TitleTextStyle,
                    color = Color(0xFFD65650),
                    fontSize = with(LocalDensity.current) { 36.dp.toSp() },
                )
            }
            VerticalSpace(5.dp)
            Text(
                text = des,
                color = TextSecondary,
                fontSize = with(LocalDensity.current) { 12.dp.toSp() },
            )
        }
        Image(
            painter = painterResource(R.drawable.vip_summer_exclusive_duck),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 26.dp)
                .size(width = 149.dp, height = 107.dp)
                .align(Alignment.BottomEnd)
        )
    }
    // The 2dp horizontal padding keeps this darker fill inside the parent's 2dp border;
    // `weight(1f)` gives it all the height left after the 139dp top box.
    Box(
        modifier = Modifier
            .padding(horizontal = 2.dp)
            .fillMaxWidth()
            .weight(1f)
            .background(
                color = Color(0xFFFADC7A),
                shape = RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp)
            ),
        contentAlignment = Alignment.Center,
    ) {
        VipPrivilegeIconList(modifier = Modifier.fillMaxWidth())
    }
}

@Composable
fun VipPrivilegeIconList(
    list: List<VipPrivilege> = VipPrivileges.products,
    modifier: Modifier = Modifier,
) {
    // Starting near the middle of an `Int.MAX_VALUE`-long row leaves room to scroll in both
    // directions.
    val state = rememberLazyListState(Int.MAX_VALUE / 2)
    LazyRow(
        modifier = modifier,
        state = state,
        horizontalArrangement = Arrangement.spacedBy(30.dp),
        contentPadding = PaddingValues(horizontal = 22.dp),
    ) {
        // Endless row: the index wraps around the list
        items(Int.MAX_VALUE) { index ->
            val privilege = list[index % list.size]
            // `index % list.size` cycles through the privileges. An empty list would make this
            // modulo throw, so the list must have at least one item.
            PrivilegeItem(privilege.icon, privilege.coverTitle, Modifier)
        }
    }
    // Starts `autoScroll` on the same list state once the row enters composition; the effect is
    // cancelled when it leaves.
    LaunchedEffect(Unit) {
        state.autoScroll()
    }
}

@Preview
@Composable
private fun PrivilegeItemPreview() {
    // The preview shows `content`, falling back to an empty string, while the live row shows
    // `coverTitle`.
    val privilege = VipPrivileges.products[1]
    PrivilegeItem(privilege.icon, privilege.content ?: "")
}

/**
 * A 50dp circular badge holding a 34dp icon, with an 11dp-sized caption centred below it.
 */
@Composable
private fun PrivilegeItem(
    icon: Int,
    text: String,
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier,
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    Box(
        modifier = Modifier
            .size(50.dp)
            .background(color = Color(0xFFFFF9E7), shape = CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(34.dp)
        )
    }
    VerticalSpace(5.dp)
    Text(
        text = text,
        color = Color(0xFF6D3806),
        fontSize = with(LocalDensity.current) { 11.dp.toSp() },
    )
}
