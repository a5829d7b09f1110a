/*
 * Builds the "mine" settings screen: the user header, a horizontally scrolling shortcut row, the
 * VIP banner with its offer countdown, a pet or recharge card, currency balances and several
 * red-dot badges. onViewCreated wires the click handlers and subscribes to view-model flows and
 * global state holders, scoped to the view lifecycle. onResume redraws everything that depends on
 * login state and refreshes the to-do count. The vipCountdownJob ticker is the one piece of
 * mutable state, and every path that starts a new countdown or shows the discount text cancels it
 * first. updateVipCountdown runs from onResume and from both combined VIP flows, so it must stay
 * idempotent.
 */
package app.di.settings

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.core.view.forEach
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.ClassSetActivity
import com.valmevik.todolist.activity.UserInfoActivity
import com.valmevik.todolist.activity.mineuser.VoiceSetActivity
import app.common.observeWithLifecycle
import com.valmevik.todolist.analysis.common.viewBinding
import com.valmevik.todolist.analysis.ui.AnalysisMainActivity
import com.valmevik.todolist.appwidget.ui.main.WidgetMainActivity
import com.valmevik.todolist.compose.NavRoute.ContributionRoutes
import com.valmevik.todolist.compose.NavigationActivity
import com.valmevik.todolist.pet.feature.activity.PetHomeActivity
import app.vip.dialog.noRippleClickable
import com.valmevik.todolist.databinding.FragmentSettingBinding
import com.valmevik.todolist.jobs.ui.center.TaskCenterMainActivity
import com.valmevik.todolist.jobs.ui.message.NoticeMainActivity
import com.valmevik.todolist.mood.list.MoodListActivity
import com.valmevik.todolist.standby.StandbyActivity
import com.valmevik.todolist.theme.MyThemeActivity
import com.valmevik.todolist.user.about.AboutUsActivity
import com.valmevik.todolist.user.currency.BillListActivity
import com.valmevik.todolist.user.currency.DiamondProductsActivity
import com.valmevik.todolist.user.device.DeviceManagementActivity
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.settings.FunctionSettingActivity
import com.valmevik.todolist.user.settings.locks.AppLockSettingActivity
import com.valmevik.todolist.user.vip.VipHelper
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import com.umeng.analytics.MobclickAgent
import dialog2.OverrunDeviceDialog
import app.syvinex.SyviNexManager
import app.syvinex.ThemeChangeDispatcher
import app.drawable.GradientDrawableBuilder
import app.newuser.di.ExpeditionProgress
import app.ext.dp2px
import app.common.launchAndRepeatWithViewLifecycle
import app.imageload.ImageLoadUtil
import app.extension.getColorById
import app.extension.getStringById
import product.FocusCardModel
import app.focus2.FocusStatus
import app.focus2.status as focusStatus
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ext.dp
import widget.ext.setOnClickListenerDebounced as onSingleClick
import app.log.LogUtils
import app.state.Quadruple
import jobs.JobsPref
import jobs.UnifiedJobsManager
import jobs.observeNoticeStatusChanged
import focus.purchase.FocusPrivilegePurchaseDialog
import com.blankj.utilcode.util.SpanUtils
import app.currency.LoginCallback
import app.currency.TodoUserCallback
import util.BrandHatConfig
import util.UserRefresher
import app.ui.SoundEffectManager
import app.ui.NewVersionHelper
import app.ui.SyncCallback
import app.ui.UserEventReporter
import util.VipHatConfig
import app.ui.ext.gone
import app.ui.ext.visible
import user.vip.VipExpiryChecker
import user.vip.VipStateHolder
import app.todo.AppWidgetHostViewBitmap
import com.valmevik.todolist.challenge.ui.homepage.ChallengeMainActivity

/**
 * showBack controls whether the back arrow is visible. Tapping the arrow finishes the hosting
 * activity, so it only makes sense when this fragment is shown as its own screen.
 */
class SettingFragment @JvmOverloads constructor(
    private val showBack: Boolean = false
) : HiltSettingsFragment(R.layout.fragment_setting) {

    /**
     * Bound from the inflated fragment_setting layout. It is only usable between view creation and
     * view destruction, which is why the listeners below use viewLifecycleOwner.
     */
    private val binding by viewBinding(FragmentSettingBinding::bind)
    /**
     * The fragment-scoped view model that supplies the pet, VIP, focus, balance, dress, expedition
     * and pet-card flows observed in onViewCreated.
     */
    private val viewModel: SettingsViewModel by viewModels()
    /**
     * An empty LoginCallback that only overrides defaults. It is lazy so that the same instance is
     * added in onViewCreated and removed in onDestroy.
     */
    private val petStateProvider: LoginCallback by lazy {
        object : LoginCallback {}
    }

    /**
     * The ticker channel that drives the offer countdown. Cancelling it ends the flow collected in
     * startVipCountdown, so the label stops updating and keeps its last text.
     */
    private var vipCountdownJob: ReceiveChannel<Unit>? = null

    /**
     * The login listener is removed here at fragment destruction, not at view destruction.
     */
    override fun onDestroy() {
        TodoUserCallback.removeLoginListener(petStateProvider)
        super.onDestroy()
    }

    /**
     * Runs on every theme change event. With a dress colour set, it paints the bottom strip and
     * root from the theme's colour strings and decodes the bottom image from a file path;
     * otherwise it restores the bundled default drawables.
     */
    private fun updateTheme() {
        // When no theme category name is available, the label keeps whatever text it already had.
        SyviNexManager.getCategoryName("theme")?.let {
            binding.currentTheme.text = it
        }
        SyviNexManager.resources.dressBgColor?.let {
            // Color.parseColor throws IllegalArgumentException if the theme supplies a malformed
            // colour string.
            binding.bottom.background = ColorDrawable(Color.parseColor(it.todo_bg_color))
            binding.bottom.setImageBitmap(BitmapFactory.decodeFile(SyviNexManager.resources.mineBottomImage))
            binding.root.background = ColorDrawable(Color.parseColor(it.mine_bg_color))
        } ?: apply {
            binding.bottom.background = null
            binding.bottom.setImageResource(R.drawable.todo_dress_default)
            binding.root.setBackgroundResource(R.drawable.my_dress_default)
        }
    }

    /**
     * Showing the fragment through a hide/show transaction does not call onResume, so the shortcut
     * widths are recomputed here as well.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Posting defers the measurement until after layout, when scrollView has a real width.
        if (!hidden) binding.scrollView.post { sizeItemsToScreen() }
    }

    override fun onPause() {
        super.onPause()
        // Analytics page timing is reported only after the user has authorized the app, and the
        // resume call below follows the same rule.
        if (Preference.isAuthorized()) {
            MobclickAgent.onPause(requireContext())
        }
    }

    override fun onResume() {
        super.onResume()
        if (Preference.isAuthorized()) {
            MobclickAgent.onResume(requireContext())
        }
        // Posted for the same reason as in onHiddenChanged, because the width is still 0 before
        // the first layout.
        binding.scrollView.post { sizeItemsToScreen() }
        if (LoginManager.isLoggedIn()) {
            // The flag is cleared before the dialog is shown, so the device-limit dialog appears
            // on only one resume.
            if (Preference.isShowDeviceDialog()) {
                Preference.setDeviceDialogShown(false)
                OverrunDeviceDialog().show(childFragmentManager, "OverrunDeviceDialog")
            }
            // Glide is tied to this fragment, so the request is cleared with it. The default
            // avatar is used both while loading and on failure.
            Glide.with(this)
                .load(LoginManager.getPhoto())
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into(binding.avatar)
            binding.name.text = LoginManager.getNickname()
            // Places the VIP or normal badge as the end drawable of the name.
            binding.name.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, if (LoginManager.isVip()) R.drawable.vip else R.drawable.normal, 0
            )
            // The click handlers are rebound on every resume, so a login or logout made on another
            // screen switches these three areas between their real screens and the login prompt.
            binding.userClickArea.onSingleClick {
                SoundEffectManager.playClick()
                startActivity(Intent(requireContext(), UserInfoActivity::class.java))
            }
            binding.dress.onSingleClick {
                SoundEffectManager.playClick()
                MyThemeActivity.start(requireContext())
            }
            binding.mood.onSingleClick {
                SoundEffectManager.playClick()
                MoodListActivity.launchSelf(requireContext())
            }
            // Launched in the view scope, so the refresh is cancelled if the view is destroyed
            // first.
            viewLifecycleOwner.lifecycleScope.launch {
                UserRefresher.refresh()
            }
        } else {
            binding.avatar.setImageResource(R.drawable.default_avatar)
            binding.name.setText(R.string.please_login)
            binding.name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.normal, 0)
            binding.userClickArea.onSingleClick {
                SoundEffectManager.playClick()
                LoginManager.showLoginPrompt(requireContext())
            }
            binding.dress.onSingleClick {
                SoundEffectManager.playClick()
                LoginManager.showLoginPrompt(requireContext())
            }
            binding.mood.onSingleClick {
                SoundEffectManager.playClick()
                LoginManager.showLoginPrompt(requireContext())
            }
        }

        // Recomputed on resume because offer end times keep passing while the screen is not
        // visible.
        updateVipCountdown()

        viewLifecycleOwner.lifecycleScope.launch {
            updateTodolistCount()
        }

        // Sets the dress dot from the stored flag. The dressFlow collector in onViewCreated can
        // later overwrite it.
        binding.dotRedDress.visibility = if (!JobsPref.hasNewDresses()) View.GONE else View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reports the page view through both reporter channels.
        UserEventReporter.reportEvent("my_show")
        UserEventReporter.reportMap("my_show")
        binding.back.visibility = if (showBack) View.VISIBLE else View.GONE
        binding.back.onSingleClick {
            SoundEffectManager.playClick()
            requireActivity().finish()
        }
        // The default hat is shown only when neither special hat applies, and the brand hat wins
        // over the VIP hat.
        if (!BrandHatConfig.isBrandHatShown() && !VipHatConfig.isVipHat()) {
            binding.hat.visible()
            binding.halloweenHat.gone()
        } else {
            binding.hat.gone()
            binding.halloweenHat.visible()
            binding.halloweenHat.setImageResource(
                if (BrandHatConfig.isBrandHatShown()) R.drawable.brand_item_hat
                else if (VipHatConfig.isVipHat()) R.drawable.set_vip_item
                else 0
            )
        }
        binding.vipBanner.onSingleClick {
            SoundEffectManager.playClick()
            // Fires the extra returning-user event only when a returning-user discount state is
            // present.
            if (viewModel.vipState.value != null) UserEventReporter.reportEvent("olduser_unpaid_centerbanner_touch")
            UserEventReporter.reportEvent("my_member_touch")
            VipProductsV2Activity.start(requireContext(), "常驻_我的_会员banner")
        }
        binding.analysis.onSingleClick {
            SoundEffectManager.playClick()
            AnalysisMainActivity.start(requireContext())
        }
        binding.widget.onSingleClick {
            SoundEffectManager.playClick()
            // The default widget bitmap is preloaded before the widget screen opens, and the
            // widget red dot is then cleared.
            AppWidgetHostViewBitmap.preloadDefaultWidget(requireActivity())
            WidgetMainActivity.start(requireContext())
            Preference.markWidgetRedDotShown(false)
        }
        binding.category.onSingleClick {
            SoundEffectManager.playClick()
            UserEventReporter.reportMap("my_group_touch")
            startActivity(Intent(requireContext(), ClassSetActivity::class.java))
        }
        binding.function.onSingleClick {
            SoundEffectManager.playClick()
            UserEventReporter.reportMap("my_setting_touch")
            startActivity(Intent(requireContext(), FunctionSettingActivity::class.java))
        }
        binding.sound.onSingleClick {
            SoundEffectManager.playClick()
            startActivity(Intent(requireContext(), VoiceSetActivity::class.java))
        }
        // This entry opens the same inspiration home, with the same two events, as the inspiration
        // entry below.
        binding.quadrant.onSingleClick {
            SoundEffectManager.playClick()
            UserEventReporter.reportMap("my_station_touch")
            UserEventReporter.reportEvent("my_station_touch")
            NavigationActivity.openInspirationHome(requireContext())
        }
        binding.tutorial.onSingleClick {
            SoundEffectManager.playClick()
            NavigationActivity.openRoute(
                requireContext(),
                ContributionRoutes.ContributionHomeRoute.route
            )
        }
        binding.aboutus.onSingleClick {
            SoundEffectManager.playClick()
            UserEventReporter.reportMap("my_aboutus_touch")
            AboutUsActivity.start(requireContext())
        }
        binding.locks.onSingleClick {
            SoundEffectManager.playClick()
            startActivity(Intent(requireContext(), AppLockSettingActivity::class.java))
        }
        binding.shrimp.onSingleClick {
            SoundEffectManager.playClick()
            BillListActivity.start(requireContext(), "shrimp")
        }
        binding.tvDiamond.onSingleClick {
            SoundEffectManager.playClick()
            BillListActivity.start(requireContext(), "diamond")
        }
        binding.ivDiamondRecharge.onSingleClick {
            SoundEffectManager.playClick()
            DiamondProductsActivity.start(requireContext())
        }
        binding.ivEmail.onSingleClick {
            SoundEffectManager.playClick()
            // Passes 1 when an unread notice exists and 0 otherwise.
            NoticeMainActivity.start(requireContext(), if (UnifiedJobsManager.hasUnreadNotice()) 1 else 0)
        }
        binding.tvSignIn.onSingleClick {
            UserEventReporter.reportEvent("task_show", values = mapOf("from" to "我的"))
            SoundEffectManager.playClick()
            TaskCenterMainActivity.launch(requireContext())
        }
        binding.challenge.onSingleClick {
            SoundEffectManager.playClick()
            // Clears the new-challenge flag before opening, which hides the challengeNew dot
            // through its observer.
            Preference.setSettingNewChallenge(false)
            ChallengeMainActivity.start(requireContext())
        }
        binding.inspiration.onSingleClick {
            SoundEffectManager.playClick()
            UserEventReporter.reportMap("my_station_touch")
            UserEventReporter.reportEvent("my_station_touch")
            NavigationActivity.openInspirationHome(requireContext())
        }
        binding.standby.onSingleClick {
            SoundEffectManager.playClick()
            UserEventReporter.reportEvent("my_standby_touch")
            startActivity(Intent(requireContext(), StandbyActivity::class.java))
        }
        binding.rootLogin.onSingleClick {
            SoundEffectManager.playClick()
            DeviceManagementActivity.start(requireContext())
        }
        // Evaluated only once per view creation, not on resume.
        binding.newVersionMark.visibility =
            if (NewVersionHelper.hasNewVersion(requireContext())) View.VISIBLE else View.GONE

        // After each sync the sign-in count is reloaded through onSyncCompleted.
        SyncCallback.register(viewLifecycleOwner) {
            onSyncCompleted()
        }

        // 主题更新监听
        ThemeChangeDispatcher.observe(viewLifecycleOwner) {
            // Re-applies the theme label and colours whenever the theme changes.
            updateTheme()
        }

        // 新消息监听
        viewLifecycleOwner.lifecycleScope.launch { observeNoticeStatusChanged {
            LogUtils.logDebugWithTag("INAN_CONTRIBUTION", "SettingFragment observeNoticeStatusChanged")
            binding.tvEmailNewMsg.visibility = if (UnifiedJobsManager.hasUnreadNoticeOrMessage()) View.VISIBLE else View.GONE
            binding.tvEmailNewMsg.text = UnifiedJobsManager.notices.count { it.isValidValue == 1 && !JobsPref.isNoticeRead(it.idValue) }.toString()
        } }

        // 小组件红点监听
        Preference.observeFunWidgetRedDot()
            .observeWithLifecycle(viewLifecycleOwner) { showRedDot ->
                binding.dotRedWidget.visibility = if (showRedDot) View.VISIBLE else View.GONE
            }

        // 初始化Compose组件
        initExpeditionComponents()
        initPetComponents()

        // Called before the flows below start collecting.
        viewModel.reset()

        // 装扮状态监听
        launchAndRepeatWithViewLifecycle {
            // The collector restarts whenever the view lifecycle re-enters its active state, and
            // collectLatest drops a stale emission if a newer one arrives.
            viewModel.dressFlow().collectLatest { hasNew ->
                binding.dotRedDress.visibility = if (hasNew) View.VISIBLE else View.GONE
            }
        }

        // 组合宠物和VIP信息
        combine(viewModel.cardInfoFlow(), viewModel.vipState, ::Pair)
            .observeWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED) { data ->
                val (petBean, vipData) = data
                // vipState is part of this combination, so the countdown label is recomputed
                // whenever it changes.
                updateVipCountdown()

                // Priority order: a returning-user discount hides both cards, a pet card comes
                // next, and otherwise the recharge card is shown.
                if (vipData != null) {
                    // 回归用户显示
                    UserEventReporter.reportEvent("olduser_unpaid_centerbanner_show")

                    binding.returningBanner.visibility = View.VISIBLE
                    binding.rechargeImageview.visibility = View.GONE
                    binding.userCardGroup.visibility = View.GONE
                } else if (petBean != null) {
                    // 宠物卡片显示
                    binding.returningBanner.visibility = View.GONE
                    binding.rechargeImageview.visibility = View.VISIBLE
                    // Gives the card container a rounded background with a 16 dp corner radius.
                    binding.rechargeImageview.background = GradientDrawableBuilder().apply {
                        setColor(R.color.public_bg_color_w.getColorById())
                        setCornerRadius(16f.dp)
                    }.build()
                    // The id -2025 selects the branch that uses bundled title, slogan and image
                    // resources instead of the pet's own card data.
                    when (petBean.id) {
                        -2025 -> {
                            binding.cardTitleTv.text = SpanUtils().append("")
                                .append(R.string.winter_pet.getStringById())
                                .append(R.string.winter_pet_selected.getStringById())
                                .setForegroundColor(R.color.card_title_highlight.getColorById())
                                .create()
                            binding.cardSubTitleTv.text = R.string.winter_slogan.getStringById()
                            // Center-crop is set only in this branch, so other pets keep the
                            // view's existing scale type.
                            binding.petRechargeImageview.scaleType = ImageView.ScaleType.CENTER_CROP
                            ImageLoadUtil.loadIntoView(binding.petRechargeImageview, R.drawable.winter_pet_card, 8, dp2px(16))
                            binding.userCardGroup.visibility = View.VISIBLE
                        }
                        else -> {
                            // A pet without a card image falls back to the recharge card. The
                            // labelled return ends only this emission and leaves the observer
                            // running.
                            if (petBean.cardImage.isNullOrBlank()) {
                                showRechargeCard()
                                return@observeWithLifecycle
                            }
                            ImageLoadUtil.loadIntoView(binding.petRechargeImageview, petBean.cardImage, 8, dp2px(16))
                            binding.cardTitleTv.text = SpanUtils().append("")
                                .append(R.string.spring_pet.getStringById())
                                .append(R.string.spring_pet_selected.getStringById())
                                .setForegroundColor(R.color.card_title_highlight.getColorById())
                                .create()
                            // The subtitle comes straight from the pet's cardText.
                            binding.cardSubTitleTv.text = petBean.cardText
                            binding.userCardGroup.visibility = View.VISIBLE
                        }
                    }
                } else {
                    // Reached when there is neither a returning-user discount nor a pet.
                    showRechargeCard()
                }
            }

        // VIP状态监听
        TodoUserCallback.addLoginListener(petStateProvider)
        // hasFocus is derived from focusCard being non-null, and the badge shows only for non-VIP
        // users. For example, a non-null focus card with isVip false shows the badge, while the
        // same card with isVip true hides it.
        combine(
            viewModel.focusCard.map { it != null },
            VipStateHolder.vipFlag,
            VipStateHolder.lifetimeFlag,
            viewModel.focusCard,
            ::Quadruple
        ).observeWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED) { (hasFocus, isVip, isLifetime, data) ->
            updateVipUi(isVip, isLifetime)
            // Runs again on VIP changes so that users who just became VIP stop getting offer
            // countdowns.
            updateVipCountdown()
            updateFocusBadge(hasFocus && !isVip, data)
        }

        // 钻石余额监听
        viewModel.balanceFlow()
            .observeWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED) { (diamond, shrimp) ->
                binding.shrimp.text = "$shrimp"
                // The flow yields pairs with the diamond balance first and the shrimp balance
                // second, and each is shown as plain text.
                binding.tvDiamond.text = "$diamond"
            }

        // 新挑战红点监听
        Preference.observeSettingNewChallenge()
            .observeWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED) { hasNew ->
                binding.challengeNew.visibility = if (hasNew) View.VISIBLE else View.GONE
            }

        setupPetLoader()
    }

    /**
     * Idle draws nothing. Success draws the progress bar only when its visible flag is set, so a
     * hidden success takes no space inside the full-width box.
     */
    private fun initExpeditionComponents() {
        binding.expeditionProgress.setContent {
            val expeditionState by viewModel.expeditionState.collectAsStateWithLifecycle()
            Box(modifier = Modifier.fillMaxWidth()) {
                when (expeditionState) {
                    ClockInState.Idle -> Unit
                    is ClockInState.Success -> {
                        (expeditionState as? ClockInState.Success)
                            ?.takeIf { it.visible }
                            ?.let { ExpeditionProgress(it.clockInInfo) }
                    }
                }
            }
        }
    }

    /**
     * The whole pet card opens the pet home screen, with no ripple on click.
     */
    private fun initPetComponents() {
        binding.composePet.setContent {
            val petState by viewModel.petState.collectAsStateWithLifecycle()
            PetCard(
                petState,
                Modifier.fillMaxSize().noRippleClickable {
                    PetHomeActivity.start(requireContext())
                }
            )
        }
    }

    /**
     * Sets each shortcut's width so that four and a half items fit across the scroll view. For
     * example, with a width of 1080 px and a density of 3, the margin is 30 px and each item gets
     * (1080 - 30) / 4.5 = 233 px after truncation.
     */
    private fun sizeItemsToScreen() {
        val screenWidth = binding.scrollView.width
        // The width is 0 before layout, and dividing it would produce negative widths.
        if (screenWidth == 0) return

        val margin = 10.dp
        val itemWidth = ((screenWidth - margin) / 4.5f).toInt()

        binding.itemContainer.forEach { view ->
            val lp = view.layoutParams
            lp.width = itemWidth
            // Reassigning the layout params triggers a relayout, which mutating them in place
            // would not do.
            view.layoutParams = lp
        }
    }

    /**
     * Switches between the VIP and recharge banners, then shows either the lifetime label or the
     * end date. The stored end time is in seconds, so it is multiplied by 1000 before formatting
     * as yyyy-MM-dd.
     */
    private fun updateVipUi(isVip: Boolean, isNeverExpire: Boolean) {
        if (isVip) {
            binding.bannerVip.visibility = View.VISIBLE
            binding.bannerRecharge.visibility = View.GONE
        } else {
            binding.bannerVip.visibility = View.GONE
            binding.bannerRecharge.visibility = View.VISIBLE
        }
        val expireTime = if (isNeverExpire)
            "永久会员"
        else
            getString(
                R.string.vip_expire_time,
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(
                    LoginManager.getVipEndTime() * 1000L
                )
            )
        binding.vipTime.text = expireTime
    }

    /**
     * A returning-user discount always takes precedence: it shows the discount text and stops any
     * ticker. Otherwise the label is hidden, and for a non-VIP user who has seen the trial dialog,
     * the first active tier starts a countdown. Tier two uses clock formatting, while tiers one
     * and three use countdown formatting.
     */
    private fun updateVipCountdown() {
        val state = viewModel.vipState.value

        state?.let {
            vipCountdownJob?.cancel()
            binding.vipBannerCountdown.visibility = View.VISIBLE
            binding.vipBannerCountdown.text = "你的专属折扣：${it.discountText}"
            return
        }
        binding.vipBannerCountdown.visibility = View.GONE
        if (!LoginManager.isVip()) {
            if (Preference.isVipTrialDialogShown()) {
                if (VipExpiryChecker.INSTANCE.isTierOneOffer()) {
                    binding.vipBannerCountdown.visibility = View.VISIBLE
                    // The stored end times are in milliseconds, and startVipCountdown expects
                    // seconds.
                    startVipCountdown(Preference.getTierOneOfferEndTime() / 1000) { remainingTime ->
                        updateCountdownUi(remainingTime)
                    }
                } else if (VipExpiryChecker.INSTANCE.isTierTwoOffer()) {
                    binding.vipBannerCountdown.visibility = View.VISIBLE
                    startVipCountdown(Preference.getTierTwoOfferEndTime() / 1000) { remainingTime ->
                        updateClockUi(remainingTime)
                    }
                } else if (VipExpiryChecker.INSTANCE.isTierThreeOffer()) {
                    binding.vipBannerCountdown.visibility = View.VISIBLE
                    startVipCountdown(Preference.getTierThreeOfferEndTime() / 1000) { remainingTime ->
                        updateCountdownUi(remainingTime)
                    }
                }
            }
        }
    }

    private fun updateFocusBadge(enable: Boolean, data: FocusCardModel?) {
        binding.focusBadge.visibility = if (enable) View.VISIBLE else View.GONE
        val resId = when (data?.focusStatus) {
            null, FocusStatus.UNAVAILABLE -> R.drawable.icon_public_exhaust
            FocusStatus.AVAILABLE -> R.drawable.icon_public_free
            FocusStatus.EXPIRED -> R.drawable.icon_public_health
        }
        binding.focusBadge.setImageResource(resId)
        binding.focusBadge.onSingleClick {
            FocusPrivilegePurchaseDialog.show(childFragmentManager, "我的页面")
        }
    }

    /**
     * Replaces any running ticker. With an initial delay of 0, the first tick fires at once and
     * then every 1000 ms. Each tick computes the remaining seconds as end minus now. For example,
     * an end 90 s away shows 90, 89 and so on, and at 0 the channel is cancelled.
     */
    private fun startVipCountdown(time: Long, countdownFormatter: (Long) -> Unit) {
        vipCountdownJob?.cancel()
        // 每秒触发一次，刷新剩余时间
        vipCountdownJob = ticker(1000L, 0L)
        vipCountdownJob?.receiveAsFlow()?.observeWithLifecycle(viewLifecycleOwner) {
            val remainingTime = time - System.currentTimeMillis() / 1000
            if (remainingTime > 0) countdownFormatter(remainingTime) else vipCountdownJob?.cancel()
        }
    }

    /**
     * Renders the remaining seconds using VipHelper's countdown format, which takes a Context.
     */
    private fun updateCountdownUi(time: Long) {
        val timeText = VipHelper.formatCountdown(requireContext(), time.toDouble())
        binding.vipBannerCountdown.text = "限时特惠还剩：$timeText"
    }

    /**
     * Renders the remaining seconds in clock format. The tier-two offer uses this path.
     */
    private fun updateClockUi(time: Long) {
        val timeText = VipHelper.formatClock(time.toDouble())
        binding.vipBannerCountdown.text = "限时特惠还剩：$timeText"
    }

    /**
     * Shows only the recharge image. Its artwork depends on whether the trial dialog has already
     * been shown.
     */
    private fun showRechargeCard() {
        binding.returningBanner.visibility = View.GONE
        binding.rechargeImageview.visibility = View.VISIBLE
        binding.userCardGroup.visibility = View.GONE

        if (Preference.isVipTrialDialogShown()) {
            binding.rechargeImageview.setBackgroundResource(R.drawable.login_my)
        } else {
            binding.rechargeImageview.setBackgroundResource(R.drawable.login_no)
        }
    }

    /**
     * Uses the fragment's lifecycleScope rather than the view's, so the update is tied to the
     * fragment's lifetime, not the view's.
     */
    private fun onSyncCompleted() {
        lifecycleScope.launch {
            updateTodolistCount()
        }
    }

    /**
     * Reads the sign-in count on the IO dispatcher. withContext then returns to the caller's
     * dispatcher, where the label is updated.
     */
    private suspend fun updateTodolistCount() {
        val count = withContext(Dispatchers.IO) {
            UnifiedJobsManager.getSignInCount()
        }
        updateTodoListCountUi(count)
    }

    private fun updateTodoListCountUi(count: Int) {
        // Formats the count into the to-do count string resource.
        binding.subtitle.text = getString(R.string.todo_list_count_mine, count)
    }

    private fun setupPetLoader() {
    }
}
