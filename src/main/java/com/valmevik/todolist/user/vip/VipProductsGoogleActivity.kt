/*
 * Shows the VIP purchase page: it loads the product list from the app server and subscription
 * details from Google Play, and fills the product group only after both have arrived. The two
 * sources finish in any order. Each one writes its own field (myProducts or gpProducts) and then
 * calls tryToUpdateProductView, which merges the two lists only when both are non-empty. Purchases
 * start from the pay button through a PurchaseHandler, and the billing result comes back through
 * onPurchasesUpdated. The page also runs an endless banner carousel with an indicator strip kept
 * in step with it, an auto-scrolling privilege list, first-charge gift views and the agreement
 * links.
 */
package com.valmevik.todolist.user.vip

import com.valmevik.todolist.user.login.LoginManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.ProductDetails
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.user.login.UserAccount
import com.valmevik.todolist.user.widget.CenterLayoutManager
import api.ApiRepository
import app.subscription.autoScroll
import com.valmevik.todolist.databinding.VipProductsGoogleBinding
import decoration.SpaceItemDecoration
import app.ext.dp
import discount.DiscountDialogHelper
import events.EventBus
import events.VipPageExitEvent
import gift.GiftRepository
import gift.GiftState
import helper.AgreementRouter
import helper.Analytics
import app.ui.UserEventReporter
import app.ui.SoundEffectManager
import app.log.LogUtils
import model.GiftInfo
import model.GiftRule
import model.VipBannerInfo
import model.VipInfo
import model.VipPrivilege
import com.valmevik.todolist.network.entities.responses.VipProduct
import org.libpag.PAGFile
import purchase.PurchaseCallback
import purchase.PurchaseHandler
import app.ui.ext2.setItemDecoration
import spans.highlight
import app.ext.showSafely
import app.ext.setupWindow
import vipui.AgreementConfirmDialog
import user.vip.VipBannerAdapter2
import user.vip.VipBannerIndication
import user.vip.VipBannerItem
import user.vip.VipFirstChargeRefuseDialog
import vipui.FirstChargeRetention
import vipui.GoogleProductHelper
import user.vip.VipBannerIndicatorAdapter
import vipui.LoginStateNotifier
import vipui.PaymentResultNotifier
import user.vip.VipPriceHelper
import vipui.VipViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The activity is its own billing listener, so connection events and purchase results for
 * billingClient arrive in the overrides below.
 */
class VipProductsGoogleActivity : AppCompatActivity(), PurchasesUpdatedListener, BillingClientStateListener {
    private lateinit var binding: VipProductsGoogleBinding
    private lateinit var cacheManager: LocalBroadcastManager
    private lateinit var billingClient: BillingClient
    private var detailAdapter: VipPrivilegeAdapter? = null
    private var vipInfo: VipInfo? = null
    /**
     * Stays -1 when the activity was opened without EXTRA_LIMIT_TYPE_KEY; it is passed on to each
     * PrivilegeDetailFragment.
     */
    private var limitType: Int = -1
    /**
     * Overwritten in onCreate from the intent extra; it is reported with package-touch events and
     * handed to PurchaseHandler.
     */
    private var routerName: String = "常驻_我的_会员banner"
    /**
     * Server products, replaced by the merged list once Google Play details are also known.
     */
    private var myProducts: List<VipProduct>? = null
    /**
     * Latest Google Play product details; each emission from the billing query overwrites it.
     */
    private var gpProducts: List<ProductDetails>? = null
    /**
     * Set just before billing is launched and cleared after the next onPurchasesUpdated, so each
     * handler receives at most one result.
     */
    private var purchaseHandler: PurchaseHandler? = null
    private val vipViewModel: VipViewModel by viewModels()
    /**
     * Compose state; replacing it with a copy in setupGiftComponents is what notifies its readers.
     */
    private var giftState: GiftState by mutableStateOf(GiftState())
    private val bannerAdapter = VipBannerAdapter2()
    /**
     * The lambda receives the tapped indicator index, reports that banner's title (or an empty
     * string if the index is out of range), and jumps the banner without smooth scrolling.
     */
    private val indicatorAdapter = VipBannerIndicatorAdapter {
        val bannerSlot = bannerAdapter.currentList.getOrNull(it)
        UserEventReporter.reportEvent(
            "order_member_button_touch",
            mapOf("choose" to (bannerSlot?.title ?: ""))
        )
        selectBannerIndicator(it, smoothScroll = false)
    }
    private val indicatorLayoutManager = CenterLayoutManager(this, RecyclerView.HORIZONTAL, false)
    private val privilegeAdapter =
        VipPrivilegeAdapter(R.layout.vip_privilege_item, true) { item, position ->
            showPrivilegeDetail(item, position)
        }
    private var bannerJob: Job? = null
    /**
     * Equals -1; getBannerMiddlePosition returns it when the banner list is empty.
     */
    private val noPosition = RecyclerView.NO_POSITION
    private var vipSource: String = ""

    companion object {
        /**
         * When the user is not logged in, it shows the login prompt and opens nothing; an empty
         * router is replaced by the fallback name.
         */
        fun start(context: Context, router: String) {
            if (!LoginManager.isLoggedIn()) {
                LoginManager.showLoginPrompt(context)
                return
            }
            val intent = Intent(context, VipProductsGoogleActivity::class.java)
            intent.putExtra(
                EXTRA_ROUTER_KEY,
                router.ifEmpty {
                    "功能_默认_未设定"
                }
            )
            context.startActivity(intent)
        }

        /**
         * Same as start, but it also passes limitType; without this extra, onCreate reads -1.
         */
        fun startWithLimit(context: Context, router: String, limitType: Int) {
            if (!LoginManager.isLoggedIn()) {
                LoginManager.showLoginPrompt(context)
                return
            }
            val intent = Intent(context, VipProductsGoogleActivity::class.java)
            intent.putExtra(
                EXTRA_ROUTER_KEY,
                router.ifEmpty {
                    "功能_默认_未设定"
                }
            )
            intent.putExtra(EXTRA_LIMIT_TYPE_KEY, limitType)
            context.startActivity(intent)
        }

        const val LOG_TAG = "_TL_VIP_"
        const val EXTRA_ROUTER_KEY = "EXTRA_ROUTER"
        const val EXTRA_LIMIT_TYPE_KEY = "EXTRA_LIMIT_TYPE"
    }

    /** 取消 banner 自动轮播协程 */
    private fun cancelBannerJob() {
        bannerJob?.cancel()
        // Clearing the reference lets letBannerAutoScroll always start from a state with no job.
        bannerJob = null
    }

    /**
     * The binding must be inflated before the init calls below touch its views; billing starts
     * connecting at the end, and its products arrive asynchronously in onBillingSetupFinished.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow(this)
        cacheManager = LocalBroadcastManager.getInstance(this)
        routerName = intent.getStringExtra(EXTRA_ROUTER_KEY) ?: "常驻_我的_会员banner"
        limitType = intent.getIntExtra(EXTRA_LIMIT_TYPE_KEY, -1)
        binding = VipProductsGoogleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initDetailAdapter()
        observeBannerTitle()
        UserEventReporter.reportEvent("order_member_show")
        binding.back.setOnClickListener {
            SoundEffectManager.playClick()
            onBackPressed()
        }
        // refresh() launches its own coroutine, so the request below runs alongside it; both only
        // store products when the returned list is non-empty.
        lifecycleScope.launch {
            if (LoginManager.isLoggedIn()) {
                refresh()
                initBanner()
                initViews()
                initGiftComponents()
                initPrivilegeAdapter()
                // Both notifiers pass a flag, and refreshIfNeeded reloads the page data only when
                // that flag is true.
                PaymentResultNotifier.observe(this@VipProductsGoogleActivity) {
                    refreshIfNeeded(it)
                }
                LoginStateNotifier.observe(this@VipProductsGoogleActivity) {
                    refreshIfNeeded(it)
                }
                vipViewModel.payButtonText.value =
                    if (LoginManager.isVip()) getString(R.string.vip_pay_now2) else getString(R.string.vip_pay_now)
            }
            // This request runs whether or not the user is logged in; unlike refresh it does not
            // set vipInfo, notice or gift state.
            ApiRepository.getVipInfo()?.let {
                val info = it.data
                if (it.code == 200 && info != null && info.products.isNullOrEmpty().not()) {
                    LogUtils.logDebugWithTag(LOG_TAG, "Get product from server")
                    myProducts = info.products
                    tryToUpdateProductView()
                }
            }
        }
        // Passing this as the listener routes every purchase update to onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(this)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        // Connecting is asynchronous; the outcome is delivered to onBillingSetupFinished or
        // onBillingServiceDisconnected.
        billingClient.startConnection(this)
    }

    override fun onDestroy() {
        // The event's flag is true when the user is not VIP at the moment the page is destroyed.
        EventBus.post(VipPageExitEvent(!LoginManager.isVip()))
        super.onDestroy()
    }

    private fun initDetailAdapter() {
        detailAdapter = VipPrivilegeAdapter(R.layout.vip_privilege_item, false) { item, position ->
            Analytics.trackPrivilegeClick(
                item.id.toString()
            )
            // Uses the same "detail" tag and container as showPrivilegeDetail, so onBackPressed
            // closes it the same way.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    PrivilegeDetailFragment.newInstance(position, limitType),
                    "detail"
                )
                .commitAllowingStateLoss()
        }
    }

    /** 初始化所有视图组件 */
    private fun initViews() {
        setupPaymentLinks()
        binding.payButton.setOnClickListener { onPayButtonClick() }
        // An empty listener makes the panel consume taps, so they do not reach the views beneath
        // it.
        binding.payPanel.setOnClickListener { }
        // The agreement state lives only in isSelected, and onPayButtonClick reads it before
        // allowing payment.
        binding.agreementCheck.setOnClickListener {
            binding.agreementCheck.isSelected = !binding.agreementCheck.isSelected
        }
        // Receives whatever vipInfo holds at this point; when it is null or has no products, the
        // dialog falls back to default prices and texts.
        showDiscountDialog(vipInfo?.products)
        vipSource = vipInfo?.source ?: ""
        binding.productGroup.setOnProductSelectedListener(object : ProductViewGroup.OnProductSelectedListener {
            override fun onProductSelected(product: VipProduct) {
                UserEventReporter.reportEvent(
                    "order_member_package_touch",
                    mapOf("choose" to product.price.toString(), "from" to routerName)
                )
                updateDiscountText()
            }
        })
        // Fills the discount text for the product selected initially, before the user touches
        // anything.
        updateDiscountText()
    }

    /**
     * Goes through the same path as a real tap, so the login and agreement checks in
     * onPayButtonClick still apply.
     */
    fun performPayClick() {
        binding.payButton.performClick()
    }

    /**
     * **功能：初始化支付链接点击事件unit**
     */
    private fun setupPaymentLinks() {
        val linkTextUser = getString(R.string.vip_payment_links)
        val linkTextUser1 = getString(R.string.vip_payment_link_user)
        val linkTextPolicy = getString(R.string.vip_payment_link_privacy)
        val linkVipPrivilege = getString(R.string.vip_payment_link_vip)
        val linkSubscription = getString(R.string.vip_payment_link_subscription)
        // ClickableSpans receive taps only when the TextView uses LinkMovementMethod.
        binding.paymentLinks.movementMethod = LinkMovementMethod.getInstance()
        // Each link text must occur inside vip_payment_links, because setLinkSpan looks up its
        // position with indexOf.
        val span0 = SpannableString(linkTextUser)
        // 隐私政策点击
        setLinkSpan(span0, linkTextPolicy) { AgreementRouter.openPrivacyPolicy(this) }
        // 用户协议点击
        setLinkSpan(span0, linkTextUser1) { AgreementRouter.openUserAgreement(this) }
        // VIP特权点击
        setLinkSpan(span0, linkVipPrivilege) { AgreementRouter.openVipAgreement(this) }
        // 《自动续订协议》点击
        setLinkSpan(span0, linkSubscription) {
            val product = binding.productGroup.selectedProduct
            // When no product is selected, tapping the subscription link does nothing.
            if (product != null) AgreementRouter.openSubscriptionAgreement(
                this,
                product
            )
        }
        binding.paymentLinks.text = span0

        // 设置协议提示（payment_xieyi）
        val xieyiText = getString(R.string.vip_payment_xieyi)
        // The format inserts xieyiText into the sentence, which is what lets indexOf below find
        // the clickable range.
        val xieyiFullText = getString(R.string.vip_payment_xieyi_format, xieyiText)
        binding.agreementNotice.movementMethod = LinkMovementMethod.getInstance()

        val spanRemind0 = SpannableString(xieyiFullText)
        val xieyiStart = spanRemind0.indexOf(xieyiText)
        val xieyiEnd = xieyiStart + xieyiText.length

        spanRemind0.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                SoundEffectManager.playClick()
                AgreementRouter.openVipAgreement(this@VipProductsGoogleActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Draws the link in the fixed orange color without the default underline.
                ds.color = Color.parseColor("#EEA700")
                ds.isUnderlineText = false
            }
        }, xieyiStart, xieyiEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.agreementNotice.text = spanRemind0
    }

    /** 给文案中的指定文字设置点击事件 */
    private fun setLinkSpan(string: SpannableString, s: String, action: () -> Unit) {
        val start = string.indexOf(s)
        string.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                action()
            }
        }, start, start + s.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    }

    /**
     * **功能：更新价格提示文案unit**
     */
    private fun updateNoticeText(bannerTitle: String) {
        // The notice finally shown is the spannable built below: a first line with the prefix in
        // 12dp dark grey, then the banner title on the next line.
        val hasSubscription = binding.productGroup.products.any { it.isSubscription }
        val fullPriceText =
            if (hasSubscription) "${bannerTitle}\n${getString(R.string.subscription_notice)}" else bannerTitle
        binding.paymentNotice.text = fullPriceText
        val prefix = getString(R.string.vip_payment_notice)
        val fullText = "$prefix\n$bannerTitle"
        // For example, with prefix "P" and title "N", fullText is "P\nN" and both spans cover only
        // index 0.
        val spannable = SpannableString(fullText)
        val prefixEnd = prefix.length
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#28292F")),
            0,
            prefixEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            AbsoluteSizeSpan(12, true),
            0,
            prefixEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.paymentNotice.text = spannable
    }

    /**
     * **功能：更新支付按钮折扣文案unit**
     */
    private fun updateDiscountText() {
        // Returns early when nothing is selected or the product has no first-charge price, leaving
        // the previous discount text in place.
        val product = binding.productGroup.selectedProduct ?: return
        val firstChargePrice = product.firstChargePrice ?: return
        val originalPrice = product.originalPrice
        try {
            val discountPercentage = originalPrice - firstChargePrice.toFloat() * 100

            // Hides the hint and shows the pay text whenever a discount text is produced.
            binding.payHint.visibility = View.GONE
            binding.payText.visibility = View.VISIBLE
            val centsUsd = VipPriceHelper.format(discountPercentage / 100.0)
            // highlight enlarges only the formatted amount inside the sentence to 28dp.
            binding.discountText.text =
                String.format(getString(R.string.vip_button_discount_text), centsUsd)
                    .highlight(centsUsd, AbsoluteSizeSpan(28.dp))
        } catch (e: Exception) {
            // On any exception the error is logged and the views keep whatever state they reached
            // before it.
            LogUtils.logErrorWithTag(message = e.message)
        }
    }

    /**
     * Sets the list directly, without merging it with Google Play details.
     */
    fun setProducts(products: List<VipProduct>) {
        binding.productGroup.products = products
    }

    /**
     * vipInfo is replaced by whatever the response carries even when the code is not 200;
     * products, notice and gift views update only on code 200 with non-null data.
     */
    private fun refresh() {
        lifecycleScope.launch {
            ApiRepository.getVipInfo()?.let {
                vipInfo = it.data
                val info = it.data
                if (it.code == 200 && info != null) {
                    if (info.products.isNullOrEmpty().not()) {
                        LogUtils.logDebugWithTag(LOG_TAG, "Refresh product from server")
                        myProducts = info.products
                        tryToUpdateProductView()
                    }
                    val notice = info.notice
                    if (notice != null) {
                        updateNoticeText(notice)
                    }
                    val giftRule = info.giftRule
                    val giftInfo = info.giftInfo
                    // The gift components are set up only when both the rule and the info are
                    // present.
                    if (giftRule != null && giftInfo != null) {
                        setupGiftComponents(
                            UserAccount.canFirstCharge(),
                            giftRule,
                            giftInfo
                        )
                    }
                }
            }
        }
    }

    /** 播放首充礼包动画 */
    private fun initGiftComponents() {
        lifecycleScope.launch {
            binding.giftAnim.setRepeatCount(0)
            // Loads the first-charge animation from the app assets and starts it once the
            // composition is set.
            binding.giftAnim.setComposition(PAGFile.Load(assets, "pag/vip/first_charge_bonus.pag"))
            binding.giftAnim.play()
        }
    }

    private fun initBanner() {
        // Stable ids and a null item animator keep list swaps from animating, and PagerSnapHelper
        // below settles the banner on one page at a time.
        bannerAdapter.setHasStableIds(true)
        binding.banner.adapter = bannerAdapter
        binding.banner.itemAnimator = null
        binding.indicator.layoutManager = indicatorLayoutManager
        binding.indicator.adapter = indicatorAdapter
        binding.indicator.itemAnimator = null
        val snaps = PagerSnapHelper()
        snaps.attachToRecyclerView(binding.banner)
        // Fetches on the IO dispatcher; a null or non-200 response returns here, so no carousel or
        // broadcast list is set up.
        lifecycleScope.launch {
            val vipInfoBanner = withContext(Dispatchers.IO) {
                ApiRepository.getVipBanners()
            }
            if (vipInfoBanner == null || vipInfoBanner.code != 200) return@launch

            // ----------- 1. 并发加载 Banner 信息 -----------
            val bannerList = vipInfoBanner.data?.banners ?: emptyList()

            // Each banner is converted in parallel on IO; entries whose conversion returns null
            // are dropped before the lists are built.
            val bannerSlots = bannerList
                .map { item ->
                    async(Dispatchers.IO) {
                        VipBannerItem.from(item)
                    }
                }
                .awaitAll()
                .filterNotNull()

            // ----------- 2. 更新 Adapter UI -----------
            val indicator = bannerSlots.map { VipBannerIndication(false, it.title) }
            // The nested callbacks submit the banner list only after the indicator list is
            // applied, and start the carousel only after both are applied, so the position math
            // sees the new sizes.
            indicatorAdapter.submitList(indicator) {
                bannerAdapter.submitList(bannerSlots) {
                    startBanner()
                }
            }

            // ----------- 3. 更新会员播报 -----------
            val privileges = vipInfoBanner.data?.broadcasts ?: emptyList()
            // Broadcasts come from the same banner response, so they are missing whenever the
            // banner request fails.
            setPrivilegeList(privileges)
        }
    }

    /** banner 数据就绪后开始监听滑动并自动轮播 */
    private fun startBanner() {
        // selectBannerIndicator(0, false) jumps the banner to the middle position and restarts the
        // timer, which starts the carousel on the first item.
        addBannerScrollListener()
        letBannerAutoScroll()
        selectBannerIndicator(0, false)
    }

    private fun addBannerScrollListener() {
        binding.banner.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    // When scrolling settles, the timer restarts and the adapter position is
                    // mapped back to a list index; with 3 banners, position 1073741823 gives index
                    // 1073741823 % 3 = 0.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        letBannerAutoScroll()

                        if (bannerAdapter.currentList.isEmpty()) {
                            return
                        }
                        getFirstVisiblePosition().let {
                            if (it != RecyclerView.NO_POSITION) {
                                val index = it % bannerAdapter.currentList.size
                                val bannerSlot = bannerAdapter.currentList.getOrNull(index)
                                UserEventReporter.reportEvent(
                                    "order_member_button_touch",
                                    mapOf("choose" to (bannerSlot?.title ?: ""))
                                )
                                // Passing true keeps the banner where the user left it instead of
                                // jumping it to the middle again.
                                selectBannerIndicator(index, true)
                            }
                        }
                    }

                    // Stopping the timer while the user drags keeps the carousel from scrolling
                    // against the finger.
                    RecyclerView.SCROLL_STATE_DRAGGING -> cancelBannerJob()
                }
            }
        })
    }

    /**
     * **功能：初始化特权列表unit**
     *
     * 设置特权列表的适配器和间距，滚动到列表中部并开始自动滚动。
     */
    private fun initPrivilegeAdapter() {
        binding.privilege.adapter = privilegeAdapter
        binding.privilege.setItemDecoration(SpaceItemDecoration(20.dp, orientation = 0))
        // Starts from the middle of whatever item count the adapter has at this moment, before
        // autoScroll begins.
        binding.privilege.scrollToPosition(privilegeAdapter.itemCount / 2)
        lifecycleScope.launch {
            binding.privilege.autoScroll(30.dp)
        }
    }

    /**
     * **功能：显示特权详情unit**
     */
    private fun showPrivilegeDetail(item: VipPrivilege, position: Int) {
        // 记录特权点击 Item
        Analytics.trackPrivilegeClick(item.id.toString())
        // The tag "detail" and the container match those used by onBackPressed, which removes this
        // fragment first.
        supportFragmentManager.commit {
            replace(R.id.fragment_container, PrivilegeDetailFragment.newInstance(position, limitType), "detail")
        }
    }

    /**
     * **功能：设置会员播报列表unit**
     */
    private fun setPrivilegeList(list: List<VipBannerInfo.Broadcast>) {
        binding.broadcast.setVipBroadcastList(list)
    }

    override fun onBackPressed() {
        // Back first closes an open detail fragment; only when none is shown can it leave the
        // page, possibly through the retention dialog.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        if (fragment != null) {
            supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        } else {
            if (FirstChargeRetention.shouldShowRefuseDialog()) {
                // The dialog's callback calls super.onBackPressed, so the page closes only when
                // the dialog triggers it.
                VipFirstChargeRefuseDialog { super.onBackPressed() }.apply {
                    showSafely(
                        supportFragmentManager,
                        "VipFirstChargeRefuseDialog"
                    )
                }
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * **功能：banner 自动轮播unit**
     *
     * 每 5 秒滚动到下一个 banner。
     */
    private fun letBannerAutoScroll() {
        // Any earlier loop is cancelled first, so at most one auto-scroll loop runs; the first
        // move happens 5 seconds after each restart.
        cancelBannerJob()
        bannerJob = lifecycleScope.launch {
            delay(5000)
            while (true) {
                val position = getFirstVisiblePosition()
                if (position != RecyclerView.NO_POSITION) {
                    // Advancing past Int.MAX_VALUE is avoided by jumping back to the aligned
                    // middle position instead.
                    val nextItem = if (position == Int.MAX_VALUE) {
                        getBannerMiddlePosition()
                    } else {
                        position + 1
                    }
                    // The target position can be far beyond currentList.size; indexes are mapped
                    // back with modulo in the scroll listener.
                    binding.banner.smoothScrollToPosition(nextItem)
                }
                delay(5000)
            }
        }
    }

    private fun selectBannerIndicator(position: Int, smoothScroll: Boolean) {
        val adapter = indicatorAdapter
        // Selecting the indicator that is already selected returns at once, so repeated idle
        // events do not resubmit the list.
        if (adapter.currentList.getOrNull(position)?.isSelected == true) {
            return
        }
        // Builds a new list in which only the given index is selected; an out-of-range index
        // leaves every indicator unselected.
        adapter.currentList
            .mapIndexed { index, indicator -> indicator.copy(isSelected = index == position) }
            .let {
                indicatorLayoutManager.smoothScrollToPosition(
                    binding.indicator,
                    RecyclerView.State(),
                    position
                )
                adapter.submitList(it)
                if (!smoothScroll) {
                    letBannerAutoScroll()
                    // For example, with 3 banners and position 2 the banner jumps to 1073741823 +
                    // 2 = 1073741825, and 1073741825 % 3 = 2 maps back to the same item.
                    binding.banner.scrollToPosition(getBannerMiddlePosition() + position)
                }
            }
    }

    /** 取 Int 中点附近、与 banner 数量对齐的位置，用于无限轮播 */
    private fun getBannerMiddlePosition(): Int {
        val itemCount = bannerAdapter.currentList.size
        if (itemCount == 0) return noPosition
        val halfIndex = Int.MAX_VALUE / 2
        // Rounds the midpoint down to a multiple of the item count so that index 0 lines up with
        // it: with 4 items, 1073741823 % 4 = 3, which gives 1073741820.
        val alignedPosition = halfIndex - (halfIndex % itemCount)
        return alignedPosition
    }

    private fun getFirstVisiblePosition(): Int {
        // The banner's layout manager must be a LinearLayoutManager, or this cast throws.
        return (binding.banner.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    }

    override fun onBillingSetupFinished(br: BillingResult) {
        LogUtils.logDebugWithTag(LOG_TAG, "Google play service connected: $br")
        // A failed setup returns without retrying, so gpProducts stays null and the product views
        // are not filled.
        if (br.responseCode != BillingClient.BillingResponseCode.OK) {
            return
        }
        lifecycleScope.launch {
            val p = GoogleProductHelper.queryProducts(
                billingClient,
                listOf("vip"),
                "subs"
            )
            // Each emission replaces gpProducts and tries the merge again; collecting lasts until
            // the flow completes or the lifecycle scope ends.
            p.collect {
                gpProducts = it
                tryToUpdateProductView()
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        LogUtils.logWarnWithTag(LOG_TAG, "Google play service disconnected")
        // Reconnects at once; a later successful setup queries the products again.
        billingClient.startConnection(this)
    }

    override fun onPurchasesUpdated(br: BillingResult, list: List<Purchase>?) {
        // Updates that arrive while no purchase is pending are dropped.
        purchaseHandler?.onPurchasesUpdated(br, list)
        purchaseHandler = null
    }

    private fun onPayButtonClick() {
        SoundEffectManager.playClick()
        UserEventReporter.reportEvent("order_member_paynow_touch")
        // The checks run in order: login, then a selected product, then agreement; a failure at
        // any step stops before billing starts.
        if (!LoginManager.isLoggedIn()) {
            LogUtils.logWarnWithTag(LOG_TAG, "Login first")
            LoginManager.showLoginPrompt(this)
            return
        }
        val product = binding.productGroup.selectedProduct ?: return
        if (!binding.agreementCheck.isSelected) {
            val dialog = AgreementConfirmDialog()
            dialog.setProduct(product)
            // Agreeing ticks the box and clicks again, which re-enters this method with the
            // agreement satisfied.
            dialog.setOnAgreeListener {
                binding.agreementCheck.isSelected = true
                binding.payButton.performClick()
            }
            dialog.showSafely(supportFragmentManager)
            return
        }
        // The handler is stored before billing is launched so that onPurchasesUpdated can find it;
        // onPaid changes only the button text.
        purchaseHandler = PurchaseHandler(this, product, routerName, object : PurchaseCallback {
            override fun onPaid() {
                vipViewModel.payButtonText.value = getString(R.string.vip_pay_now2)
            }
        })
        purchaseHandler!!.launchBilling(billingClient)
    }

    private fun tryToUpdateProductView() {
        LogUtils.logInfoWithTag(
            LOG_TAG,
            "tryToUpdateProductView: myProducts: ${myProducts?.joinToString()}"
        )
        LogUtils.logInfoWithTag(
            LOG_TAG,
            "tryToUpdateProductView: gpProducts: ${gpProducts?.joinToString()}"
        )
        // Nothing happens until both lists are non-empty, whichever of the server and Google Play
        // answers first.
        if (myProducts.isNullOrEmpty().not() && gpProducts.isNullOrEmpty().not()) {
            val list = GoogleProductHelper.merge(
                myProducts!!,
                gpProducts!!
            )
            // Later calls merge new Google Play details into this merged list rather than into the
            // raw server list.
            myProducts = list
            binding.productGroup.products = list
            // The countdown is started again on every successful merge.
            binding.productGroup.firstChargeView?.startCountdown(lifecycleScope)
            LogUtils.logDebugWithTag(LOG_TAG, "Product views updated")
            if (Preference.hasShownDiscountDialog()) {
                binding.productGroup.firstChargeView?.expand()
            } else {
                // Only the first product that has both first-charge prices opens the dialog,
                // because of the break; dismissing the dialog triggers refresh.
                for (item in list) {
                    if (item.firstChargePrice != null && item.firstChargeOriginalPrice != null) {
                        DiscountDialogHelper.show(
                            supportFragmentManager,
                            item.firstChargePrice!!,
                            item.firstChargeOriginalPrice!!,
                            item.title,
                            item.subtitle,
                            0,
                        ) { lifecycleScope.launch { refresh() } }
                        break
                    }
                }
            }
        }
    }

    private fun showDiscountDialog(list: List<VipProduct>?) {
        // Prices are read as cents: price 1800 and originalPrice 3600 give 18.0 and 36.0; an empty
        // or null list uses the fallbacks 36.0 and 180.0.
        val price = if (list.isNullOrEmpty()) 36.0 else list[0].price / 100.0
        val discountPrice = if (list.isNullOrEmpty()) 180.0 else list[0].originalPrice / 100.0
        val title =
            if (list.isNullOrEmpty()) getString(R.string.vip_discount_default_title) else list[0].title
        val subtitle =
            if (list.isNullOrEmpty()) getString(R.string.vip_discount_default_subtitle) else list[0].subtitle

        // The dialog appears only when the original price is higher and it has not been shown
        // before; otherwise the first-charge view is expanded instead.
        if (discountPrice <= price || Preference.hasShownDiscountDialog()) {
            binding.productGroup.firstChargeView?.expand()
        } else {
            val productRect = Rect()
            // The product group's on-screen top is passed to the dialog for positioning.
            binding.productGroup.getGlobalVisibleRect(productRect)

            DiscountDialogHelper.show(
                supportFragmentManager,
                VipPriceHelper.formatYuan(price),
                VipPriceHelper.formatYuan(discountPrice),
                title,
                subtitle,
                productRect.top,
            ) { lifecycleScope.launch { refresh() } }
        }
        // The countdown starts in both branches.
        binding.productGroup.firstChargeView?.startCountdown(lifecycleScope)
    }

    private fun observeBannerTitle() {
        // Every change to payButtonText, including the initial value set in onCreate, is copied
        // into payText.
        vipViewModel.payButtonText.observe(this) {
            binding.payText.text = it
        }
    }

    private fun refreshIfNeeded(isFirstChargeMember: Boolean) {
        // Only a true flag from the payment or login notifier reloads the page data.
        if (isFirstChargeMember) {
            refresh()
        }
    }

    private fun setupGiftComponents(
        isFirstChargeMember: Boolean,
        discountRule: GiftRule?,
        fastChargeInfo: GiftInfo?
    ) {
        this@VipProductsGoogleActivity.let {
            lifecycleScope.launch {
                // Counts available gifts on IO; the icon is shown only when first charge is
                // possible and the count is not zero, and INVISIBLE keeps its space in the layout.
                val giftCount = withContext(Dispatchers.IO) {
                    GiftRepository.countAvailableGifts()
                }
                binding.giftIcon.visibility =
                    if (UserAccount.canFirstCharge() && giftCount != 0) View.VISIBLE else View.INVISIBLE
            }
            binding.header.text = if (isFirstChargeMember) {
                getString(R.string.vip_first_charge_header_text)
            } else {
                getString(R.string.vip_header_text)
            }
            // copy with positional arguments replaces the first three properties of GiftState in
            // declaration order.
            giftState = giftState.copy(isFirstChargeMember, discountRule, fastChargeInfo)
        }
    }
}
