package returnuser

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.domain.UserDiscountInfo
import app.ext.dismissSafely
import com.valmevik.todolist.Preference
import com.valmevik.todolist.databinding.DialogPercentageDiscountBinding
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import network.di.VipProductRepository

/**
 * The returning user's percentage discount: shows the discounted product's title and discount
 * text that VipProductRepository published; "receive" opens the VIP page and closes the dialog.
 * Showing it marks the percentage discount as shown.
 */
@AndroidEntryPoint
class PercentageDiscountDialog :
    HiltBindingFragment<DialogPercentageDiscountBinding>(DialogPercentageDiscountBinding::inflate) {

    @Inject
    lateinit var vipProductRepository: VipProductRepository

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Preference.setPercentageDiscountShowBefore(true)
        binding.ivReceive.setOnClickListener {
            VipProductsV2Activity.start(requireContext(), "功能_默认_未设定")
            dismissSafely()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            vipProductRepository.userDiscountInfo.collect { info -> showDiscount(info) }
        }
    }

    private fun showDiscount(info: UserDiscountInfo?) {
        // No discount (any more): nothing to offer.
        if (info == null) {
            dismissSafely()
            return
        }
        binding.title.text = info.productTitle
        binding.userWithDiscount.text = info.discountText
    }

    companion object {
        fun newInstance(): PercentageDiscountDialog = PercentageDiscountDialog()
    }
}
