package com.valmevik.todolist.theme.details

import app.widget8.SelectableAdapter
import app.ui.UserEventReporter
import app.analytics3.AnalyticsHub
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import widget.ext.setOnClickListenerDebounced
import widget.ext.setOnClickListenerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.valmevik.todolist.ThirdLibInterface
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.BaseActivity
import com.valmevik.todolist.databinding.ActivityDressThemeDetailBinding
import com.valmevik.todolist.network.entities.responses.Dress
import com.valmevik.todolist.network.entities.responses.ThemeEggInfo
import com.valmevik.todolist.theme.DressActionHelper
import com.valmevik.todolist.theme.DressActionResult
import com.valmevik.todolist.user.currency.DiamondProductsActivity
import com.valmevik.todolist.user.login.LoginManager
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.syvinex.isLightColor
import app.syvinex.SyviNexManager
import app.syvinex.ThemeChangeDispatcher
import app.ui.ext.gone
import app.ui.ext.loadBitmapInto
import app.ui.ext.visible
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.LogUtils
import dialog.LoadingDialogFragment
import dialog.RewardToastDialog
import app.theme4.ThemeImageData
import app.theme4.ThemeAdapter
import api.NetworkClient
import reward.preview.RewardPreviewDialog
import user.vip.VipStateHolder
import app.currency.TodoUserCallback
import app.currency.PairChangeListener
import app.currency.PairUpdateListener

class DressThemeDetailActivity :
    BaseActivity<ActivityDressThemeDetailBinding>(ActivityDressThemeDetailBinding::inflate),
    PairChangeListener,
    PairUpdateListener {
    /**
     * Read from the Intent, then replaced by the fetched detail unless its id is -1; null until
     * the coroutine in onCreate sets it.
     */
    private var dress: Dress? = null
    /**
     * Reward cards indexed like the carousel photos; sorted by indexId so list position matches
     * page position.
     */
    private var eggInfos: List<ThemeEggInfo>? = null
    /**
     * A value of -1 puts the page into the claimed state, with a disabled quest button.
     */
    private var rewardStatus: Int = 0 // 奖励状态
    /**
     * Non-null only while a loading dialog is showing; this keeps repeated Idle results from
     * stacking dialogs.
     */
    private var loadingDialog: LoadingDialogFragment? = null
    /**
     * Assigned only in setupViewPager, and only when the dress has at least one photo.
     */
    private lateinit var imageAdapter: ThemeAdapter

    companion object {
        const val EXTRA_DRESS: String = "starter_key_dress"
        const val EXTRA_REWARD_STATUS: String = "starter_key_reward_status"

        /**
         * rewardStatus defaults to 0, which leaves the normal unlock buttons in place.
         */
        fun start(context: Context, dress: Dress, rewardStatus: Int = 0) {
            val intent = Intent(context, DressThemeDetailActivity::class.java)
            intent.putExtra(EXTRA_DRESS, dress)
            intent.putExtra(EXTRA_REWARD_STATUS, rewardStatus)
            context.startActivity(intent)
        }

    }

    /**
     * Writes the first value into the diamond counter; the second argument is ignored.
     */
    override fun onPairChanged(diffYearMonth: Int, diffDays: Int) {
        binding.tvMyDiamond.text = diffYearMonth.toString()
    }

    /**
     * Writes pairDays into the shrimp counter; amount is ignored.
     */
    override fun onPairUpdated(pairDays: Int, amount: Int) {
        binding.tvMyShrimp.text = pairDays.toString()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UserEventReporter.reportNamed("my_dress_detail_show", getString(R.string.ShareThemeModuleBI_001))
        // 设置监听
        TodoUserCallback.addPageListener(this)
        TodoUserCallback.addViewListener(this)

        binding.tvMyDiamond.setOnClickListenerDebounced { openDiamondPage(it) }
        binding.tvMyShrimp.setOnClickListenerDebounced { openShrimpDialog(it) }
        // Counters start from LoginManager values; the listener callbacks above overwrite them
        // later.
        binding.tvMyDiamond.text = LoginManager.getDiamond().toString()
        binding.tvMyShrimp.text = LoginManager.getJifen().toString()
        lifecycleScope.launch {
            dress = intent.extras?.getParcelable(EXTRA_DRESS)
            // getInt yields 0 when the key is absent, so a missing extra behaves as the default
            // status.
            rewardStatus = intent.extras?.getInt(EXTRA_REWARD_STATUS) ?: 0
            // Id -1 marks a built-in dress: its four reward entries come from local resources with
            // indexIds 0 to 3, and no network call is made.
            if (dress?.id == -1) {
                eggInfos = listOf(
                    ThemeEggInfo(coverImgRes = R.drawable.icon_my_dress_detail_monster1, title = getString(R.string.str_theme_reward_desc_title1), content = getString(R.string.str_theme_reward_desc1), indexId = 0),
                    ThemeEggInfo(coverImgRes = R.drawable.icon_my_dress_detail_monster2, title = getString(R.string.str_theme_reward_desc_title2), content = getString(R.string.str_theme_reward_desc2), indexId = 1),
                    ThemeEggInfo(coverImgRes = R.drawable.icon_my_dress_detail_monster3, title = getString(R.string.str_theme_reward_desc_title3), content = getString(R.string.str_theme_reward_desc3), indexId = 2),
                    ThemeEggInfo(coverImgRes = R.drawable.icon_my_dress_detail_monster4, title = getString(R.string.str_theme_reward_desc_title4), content = getString(R.string.str_theme_reward_desc4), indexId = 3)
                )
            } else {
                // Returns null without calling the network when dress is null; a null result also
                // sets dress and eggInfos to null below.
                val themeDetail = withContext(Dispatchers.IO) {
                    // 耗时的操作
                    NetworkClient.fetchUserPoints(dress?.id ?: return@withContext null)?.data
                }
                dress = themeDetail?.dress
                eggInfos = themeDetail?.extraScene?.sortedBy { it.indexId }
            }
            binding.back.setOnClickListenerView {
                AnalyticsHub.onPagePaused(this@DressThemeDetailActivity.javaClass.simpleName)
                finish()
            }
            LogUtils.logDebugWithTag("INAN_DEBUG", dress?.description ?: "null")
            bindView()
            // Applied after bindView so that the claimed-state button settings override whatever
            // the helper set.
            if (rewardStatus == -1) {
                binding.tvUnlock.gone()
                binding.containerUnlock.gone()
                binding.tvQuest.visible()
                binding.tvQuest.text = dress?.btnText ?: getString(R.string.str_claimed)
                binding.tvQuest.isEnabled = false
                binding.tvQuest.setBackgroundResource(R.drawable.shape_992d2d3b_corner16)
            }
            // Rebinds the buttons whenever VIP state changes, for as long as this activity's
            // lifecycle is active.
            VipStateHolder.registerVipStateWithLifecycle(this@DressThemeDetailActivity) { bindView() }
            // Carousel and image run last because both read the dress, which may only have been
            // fetched just above.
            setupViewPager()
            loadThemeImage()
        }

    }

    override fun onDestroy() {
        // 移除监听
        TodoUserCallback.removePageListener(this)
        TodoUserCallback.removeViewListener(this)
        // Listeners are detached before super so no counter update reaches a destroyed page.
        super.onDestroy()
    }

    private fun openDiamondPage(view: View?) {
        DiamondProductsActivity.start(this)
    }


    private fun openShrimpDialog(view: View) {
        RewardPreviewDialog.show(supportFragmentManager, "shrimp")
    }

    /**
     * True only when this dress is the current "theme" category id and the tabbar, singlelist and
     * quadrant categories are all -1.
     */
    private fun checkAppliedStatus(): Boolean {
        return dress?.id == SyviNexManager.getCategoryId("theme") && listOf(
            SyviNexManager.getCategoryId("tabbar"),
            SyviNexManager.getCategoryId("singlelist"),
            SyviNexManager.getCategoryId("quadrant"),
        ).all { it == -1 }
    }

    /**
     * DressActionHelper invokes this with the outcome of the unlock or apply flow.
     */
    private fun handleResult(action: DressActionResult) {
        when (action) {
            is DressActionResult.Done -> {
                dress?.let {
                    // The local flag is set so the following bindView draws the unlocked state
                    // without refetching.
                    it.isUnlock = true
                    showUnlockDialog(it, this@DressThemeDetailActivity)
                    // Other listeners learn that this dress is now current for its category.
                    ThemeChangeDispatcher.notifyChanged(ThemeChangeDispatcher.keyOf(it.categoryName), it.id)
                    bindView()
                }
            }

            is DressActionResult.Idle -> {
                showLoadingDialog()
            }

            is DressActionResult.Applied -> {
                // The unlock button stays disabled once the dress is applied; bindView then
                // refreshes the rest.
                binding.tvUnlock.isEnabled = false
                binding.tvUnlock.setBackgroundResource(R.drawable.shape_99fff0c0_corner16)
                bindView()
                dismissLoadingDialog()
            }
        }

    }

    /**
     * Safe to call repeatedly; it runs on load, after unlock or apply, and on VIP changes, and
     * does nothing while dress is null.
     */
    private fun bindView() {
        dress?.let {
            DressActionHelper.bindDownloadViewsForThemeDetail(
                activity = this,
                lifecycleScope = lifecycleScope,
                dress = it,
                showShareClick = true,
                tvUnlock = binding.tvUnlock,
                tvQuest = binding.tvQuest,
                tvPrice = binding.tvPrice,
                containerUnlock = binding.containerUnlock,
                tvDiamond = binding.tvDiamond,
                llDiamond = binding.containerDiamond,
                vSpace = binding.space,
                limitedTimeCtn = binding.limitedTimeCtn,
                limitedTimeSpace = binding.limitedTimeSpace,
                limitedTimeTextView = binding.limitedTimeTextView,
                checkAppliedStatus = ::checkAppliedStatus,
                handleResult = ::handleResult
            ) {
                // Login gate for the helper: shows the login prompt and returns true when no user
                // is signed in, otherwise returns false.
                if (!LoginManager.isLoggedIn()) {
                    LoginManager.showLoginPrompt(this@DressThemeDetailActivity)
                    true
                } else {
                    false
                }
            }
            // Share clicks are given an empty handler.
            binding.tvShare.setOnClickListenerDebounced { }
        }
    }

    private fun setupViewPager() {
        LogUtils.logInfoWithTag("INAN_QUADRANT", "dress=$dress")
        // No carousel is built for a null or empty photo list, so imageAdapter stays
        // uninitialised.
        val photos = dress?.photos ?: return
        if (photos.isEmpty()) {
            return
        }
        // Each page is 44% of screen width and the inner RecyclerView is padded by half of that on
        // both sides. On a 1080 px screen, itemWidth is 475 and halfWidth is 237, and the adapter
        // receives 237 - 209 = 28.
        val itemWidth = (resources.displayMetrics.widthPixels * 0.44f).toInt()
        val halfWidth = itemWidth / 2
        imageAdapter = ThemeAdapter(halfWidth - (0.44f * itemWidth).toInt()) {
            binding.viewpager.currentItem = it
        }
        binding.viewpager.getChildAt(0).apply {
            this as RecyclerView
            clipToPadding = false
            setPadding(halfWidth, 0, halfWidth, 0)
            itemAnimator = null
        }
        // photos is non-empty here, so the limit equals the photo count.
        binding.viewpager.offscreenPageLimit = photos.size.takeIf { it > 0 } ?: 1
        binding.viewpager.adapter = imageAdapter
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            var scrollingIndex = 0

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Selection flags and the reward card update only once scrolling settles, not for
                // every page passed over.
                if (state != ViewPager2.SCROLL_STATE_IDLE) return
                imageAdapter.currentList.forEachIndexed { index, page ->
                    page.isSelected = index == scrollingIndex
                }
                // Rebinds every item so each page redraws its new selected flag.
                imageAdapter.notifyItemRangeChanged(0, Int.MAX_VALUE)
                refreshEggInfo(scrollingIndex)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Page positions are reduced modulo the photo count; with 4 photos, position
                // 1073741821 maps to photo 1.
                scrollingIndex = position % imageAdapter.currentList.size
            }
        })
        // The first photo starts selected; scrollToMiddle runs once the list is committed.
        imageAdapter.submitList(dress?.photos?.mapIndexed { index, path ->
            ThemeImageData(path, index == 0)
        }, ::scrollToMiddle)
        val exceptionHandler = CoroutineExceptionHandler { _, e ->
            LogUtils.logInfoWithTag("InanTask", "refreshEggInfo-> ${e.message}")
        }
        // The delay lets the carousel settle before the first card is shown, and any exception in
        // the block is only logged.
        lifecycleScope.launch(exceptionHandler) {
            delay(500)
            refreshEggInfo(binding.viewpager.currentItem % imageAdapter.currentList.size)
        }
    }

    /**
     * Jumps to the page nearest Int.MAX_VALUE / 2 that is a multiple of the photo count, so
     * swiping works in both directions and photo 0 shows first. With 4 photos: 1073741823 % 4 = 3,
     * giving page 1073741820.
     */
    private fun scrollToMiddle() {
        dress?.photos?.takeIf { it.isNotEmpty() }?.let { photos ->
            val middleIndex = Int.MAX_VALUE / 2
            val remainder = middleIndex % photos.size
            binding.viewpager.setCurrentItem(middleIndex - remainder, false)
        }
    }

    private fun loadThemeImage() {
        // A fixed fallback URL is used when themeImg is null or empty.
        val url = dress?.themeImg?.takeIf { it.isNotEmpty() }
            ?: "https://cdn.assets.example/attachment/2023/06/30/649eaf333efc3.png"
        Glide.with(this).asBitmap().load(url).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                LogUtils.logVerbose("bitmap 宽高 ${resource.width}  ${resource.height}")
                binding.themeImg.setImageBitmap(resource)
                // 取图片左下角像素作为页面背景色
                val pixel = resource.getPixel(0, resource.height - 1)
                binding.scrollView.background = ColorDrawable(pixel)
                // Dark backgrounds get white description text and light ones get the dark colour,
                // so the text stays readable on the sampled colour.
                val textColor = if (!isLightColor(pixel)) {
                    ContextCompat.getColor(this@DressThemeDetailActivity, R.color.white)
                } else {
                    ContextCompat.getColor(this@DressThemeDetailActivity, R.color.color_2d2d3b)
                }
                binding.desc.setTextColor(textColor)
                // Built-in dresses hide the description group after the background is set; other
                // dresses show their description.
                if (dress?.id == -1) {
                    binding.groupDesc.gone()
                    return
                }
                binding.groupDesc.visible()
                binding.desc.text = dress?.description
            }
        })
    }

    private fun refreshEggInfo(position: Int) {
        LogUtils.logInfoWithTag("InanTask", "refreshEggInfo->position=$position")
        // The card is hidden when there are no reward entries; a position past the list end leaves
        // the card as it was.
        binding.cardContainer.isVisible = !eggInfos.isNullOrEmpty()
        eggInfos?.let { list ->
            val scene = list.getOrNull(position)
            scene?.let { theme ->
                LogUtils.logInfoWithTag("InanTask", "refreshEggInfo->scene=$theme")
                binding.cardTitle.text = theme.title
                binding.cardContent.text = theme.content
                if (theme.coverImg?.isNotEmpty() == true) {
                    Glide.with(this).load(theme.coverImg).into(binding.cardImg)
                }
                // When both a URL and a resource are set, this later load into the same view
                // replaces the URL image.
                if (theme.coverImgRes != null) {
                    Glide.with(this).load(theme.coverImgRes).into(binding.cardImg)
                }
            }
        }
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.let { dialog ->
            dismissSafely(dialog)
        }
        // Cleared even when no dialog existed, so the next Idle result creates a fresh dialog.
        loadingDialog = null
    }

    private fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogFragment().apply {
                showDialogSafely(this, supportFragmentManager)
            }
        }
    }

    /**
     * Shows a "SKIN" reward toast whose title and description are formatted from the dress title
     * and description.
     */
    private fun showUnlockDialog(dress: Dress, activity: FragmentActivity) {
        val unlockDialog = RewardToastDialog().apply {
            type = "SKIN"
            iconUrl = dress.cover
            category = (
                this@DressThemeDetailActivity.getString(
                    R.string.ad_3x_share_unlock_title,
                    dress.title
                )
            )
            description = this@DressThemeDetailActivity.getString(R.string.str_has_applied_desc, dress.description)
        }
        showDialogSafely(unlockDialog, activity.supportFragmentManager)
    }

    /**
     * 主题预览适配器
     *
     * @property selectedPosition
     */
    class ThemeImageAdapter : SelectableAdapter<String>(ThirdLibInterface.application!!) {
        /**
         * Public and mutable; the holders below do not read it.
         */
        var selectedPosition = 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
            return ImageHolder()
        }

        inner class ImageHolder : ItemHolderBase(R.layout.item_page_image) {
            private val imageView by lazy { findView(R.id.image_content) as ImageView? }

            override fun bind(position: Int) {
                val item = getItem(position)
                // Loads the item's string into the image view through the loadBitmapInto
                // extension.
                imageView?.loadBitmapInto(item, 8)
            }
        }
    }

    /**
     * 主题预览适配器
     */
    class ThemeTextAdapter : SelectableAdapter<String>(ThirdLibInterface.application!!) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextHolder {
            return TextHolder()
        }

        inner class TextHolder : ItemHolderBase(R.layout.item_page_text) {
            private val textView by lazy { findView(R.id.text_content) as TextView? }

            /**
             * Empty strings hide the text view, so blank entries take no visible text.
             */
            override fun bind(position: Int) {
                val item = getItem(position)
                if (item.isEmpty()) {
                    textView?.gone()
                } else {
                    textView?.text = item
                    textView?.visible()
                }
            }
        }
    }
}
