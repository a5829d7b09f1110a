/*
 * Shows a purchase dialog for one goods item stored in the arguments under "data", rendering
 * PropsBuyScreen against an activity-scoped PropsViewModel. Setup clears the quantity, refreshes
 * VIP state and then collects purchaseResults. A successful gift purchase opens a gift result
 * dialog. Any other result opens a not-enough-diamond dialog or a toast. Every result then closes
 * the dialog. The purchased flag records whether any result succeeded and is passed once to the
 * dismiss listener from onDismiss.
 */
package pet.props

import com.valmevik.todolist.R
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import app.compose.base.BaseComposeDialogFragment
import com.valmevik.todolist.network.entities.responses.PetBaseGoods
import com.valmevik.todolist.network.entities.responses.PetGiftGoods
import com.valmevik.todolist.user.login.LoginManager
import diamond.NotEnoughDiamondDialog
import app.ext.showDialogSafely
import app.extension.getColorById
import app.extension.launchWithLifecycle
import gift.GiftResultDialog
import kotlinx.coroutines.flow.collectLatest
import app.ui.anim.showToast

class PropsBuyDialogFragment : BaseComposeDialogFragment() {
    /**
     * Lazy, so requireActivity runs only after the fragment is attached; any other caller scoping
     * to the same activity gets this same instance.
     */
    private val viewModel by lazy { createViewModel() }

    init {
        setBackgroundColor(R.color.transparent.getColorById())
    }

    private fun createViewModel(): PropsViewModel = ViewModelProvider(
        requireActivity(),
        requireActivity().defaultViewModelProviderFactory
    ).get(PropsViewModel::class.java)

    override fun onResume() {
        // Runs before super.onResume so VIP pricing is refreshed on every return to the dialog,
        // not only during setup.
        viewModel.refreshVipState()
        super.onResume()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // An empty or non-numeric quantity is read as 1 by the gift-count and cost calculations
        // below.
        viewModel.setPropsNum("")
        viewModel.refreshVipState()
        launchWithLifecycle {
            viewModel.purchaseResults.collectLatest { (success, info) ->
                val mData = arguments?.getParcelable<PetBaseGoods>("data")
                // Sticky: once any result succeeds, this stays true for onDismiss even if a later
                // result fails.
                purchased = purchased || success
                if (success && mData is PetGiftGoods) {
                    mData.gift?.let {
                        val mNum = viewModel.propsNumFlow.value.toIntOrNull() ?: 1
                        // Multiplies each item's count in place by the quantity, e.g. count 2 with
                        // quantity "3" becomes 6; null items are skipped here and filtered out
                        // below.
                        it.forEach { item -> if (item != null) item.count *= mNum }
                        GiftResultDialog.show(
                            requireActivity().supportFragmentManager,
                            it.filterNotNull()
                        ) {
                        }
                    }
                } else {
                    // VIP users pay vipDiamond, others diamond; a missing price counts as 0, then
                    // it is multiplied by the quantity, e.g. diamond 50 and quantity "2" need 100.
                    val needCoins =
                        ((if (LoginManager.isVip()) mData?.vipDiamond else mData?.diamond)
                            ?: 0) * (viewModel.propsNumFlow.value.toIntOrNull() ?: 1)
                    // Reached for failures and for successful non-gift goods; only restrict == 1
                    // goods with too few diamonds get the dialog, and every other case shows the
                    // info text.
                    if (LoginManager.getDiamond() < needCoins && mData?.restrict == 1) {
                        NotEnoughDiamondDialog(needCoins).showDialogSafely(
                            parentFragmentManager
                        )
                    } else {
                        context?.showToast(info)
                    }
                }
                // Runs after every emission, so the first result closes the dialog whatever its
                // outcome.
                dismissWithAnimation()
            }
        }
    }

    /** Told once when the dialog closes; confirm is true when a purchase went through. */
    fun interface OnDialogEventListener {
        fun onDismiss(confirm: Boolean)
    }

    private var eventListener: OnDialogEventListener? = null

    private var purchased = false

    fun setDismissListener(listener: OnDialogEventListener) {
        eventListener = listener
    }

    fun showDialogDefaults(activity: FragmentActivity?) = showDialog(activity)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clears the listener before calling it, so a repeated dismiss cannot notify twice.
        val listener = eventListener
        eventListener = null
        listener?.onDismiss(purchased)
    }

    companion object {
        /**
         * Stores the goods under "data", the key that setupViews and the screen read back.
         */
        fun newInstance(data: PetBaseGoods) = PropsBuyDialogFragment().apply {
            arguments = Bundle().apply { putParcelable("data", data) }
        }
    }

    @Composable
    override fun SetContent() {
        previewPropsBuyScreen()
    }

    @Composable
    private fun previewPropsBuyScreen() {
        PropsBuyScreen(
            goods = arguments?.getParcelable("data"),
            viewModel = viewModel,
            onClose = { dismissWithAnimation() }
        )
    }
}
