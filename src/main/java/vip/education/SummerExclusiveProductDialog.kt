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
import anim.dialogEnterTransition
import anim.dialogExitTransition
import anim.rememberAnimatedDialogState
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
import payment.toPaymentProduct

@AndroidEntryPoint
class SummerExclusiveProductDialog : ComposeDialog() {

	/**
	 * The delegate ties this to the fragment's arguments, so it reads null until set, and nothing
	 * is drawn while it is null.
	 */
	private var product: VipProduct? by nullableArgument()

	/**
	 * A plain field, so it goes back to the no-op lambda whenever the system recreates the dialog.
	 */
	private var onDismissCallback: () -> Unit = {}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		//激活暑期活动
		Preference.setSchoolProductsEnabled(true)

		setComposeContent {
			val dialogState = rememberAnimatedDialogState(alignment = Alignment.Center)
			AnimatedDialogContent(
				onDismiss = {
					dismissSafely()
				},
				state = dialogState
			) {
				// nothing is shown until the product argument is available
				val product = this@SummerExclusiveProductDialog.product
				if (product != null) {
					VipSummerExclusiveProductContent(
						product = product,
						onClose = { dialogState.hideContent() },
						onPay = { paymentMethod -> launchPayment(product.toPaymentProduct(), paymentMethod) },
						modifier = Modifier
							.fillMaxWidth()
							.animateEnterExit(enter = dialogEnterTransition(), exit = dialogExitTransition())
					)
				}
			}
		}
	}

	/**
	 * Runs on every dismissal path, whether close, the payment callback or the system.
	 */
	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		onDismissCallback.invoke()
	}

	private fun launchPayment(product: PaymentProduct, paymentMethod: PaymentViewGroup.PaymentMethod) {
		VipPaymentDialog.Launcher.show(
			activity = requireActivity(),
			fromPageName = "功能_默认_未设定",
			product = product,
			paymentMethod = paymentMethod,
			isPurchased = false,
			hasCloseButton = true,
			callBack = { _, _ -> dismissSafely() }
		)
	}

	companion object {
		fun show(
			fm: FragmentManager,
			product: VipProduct,
			onDismiss: () -> Unit
		) {
			// Both fields are set before showing, so they are in place by onViewCreated.
			SummerExclusiveProductDialog().apply {
				onDismissCallback = onDismiss
				this.product = product
				showDialogSafely(fm)
			}
		}
	}
}
