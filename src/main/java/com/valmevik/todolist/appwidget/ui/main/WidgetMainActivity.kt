/*
 * Hosts the widget gallery screen: a four-image banner above a tab bar bound to a ViewPager2 of
 * six widget pages. onCreate wires the top buttons, builds the banner and the tabs, links a stored
 * red-dot flag to the second tab's view, and restores deferred scroll positions on pages once the
 * entering shared-element transition ends. The starting page comes from an intent extra written by
 * the companion start method. It is applied only after the pager has its adapter and pages. Banner
 * taps look up a widget tag, may stop at a VIP check, and open configuration with that tag's
 * default settings.
 */
package com.valmevik.todolist.appwidget.ui.main

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.app.SharedElementCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.valmevik.todolist.AppWidgetConfigActivity
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.BaseActivity
import com.valmevik.todolist.appwidget.install.AppWidgetInstalledInfo
import com.valmevik.todolist.databinding.ActivityWidgetMainBinding
import com.valmevik.todolist.databinding.TabItemWidgetBinding
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import app.common.nonNullArgument
import app.common.observeWithLifecycle
import app.widget.config3.AbstractWidgetFragment
import app.widget.config3.CalendarWidgetFragment
import app.widget.config3.CountdownWidgetFragment
import app.widget.config3.FocusWidgetFragment
import app.widget.config3.FunWidgetConfig
import app.widget.config3.HotWidgetConfig
import app.widget.config3.PlanWidgetConfig
import dialog.VideoGuideDialogFragment
import app.ext.dp
import app.ext.isTraditionalChineseDefault
import app.ext.setupWindow
import widget.ext.setOnClickListenerDebounced
import app.ui.ext.showShortToast
import app.log.LogUtils
import app.ui.injection.AppWidgetPetImageDialog
import app.prefs.WidgetConfigurationPref
import app.prefs.WidgetResources
import widget2.BinaryRetainedMarker
import app.ui.ClickUtils
import app.ui.SoundEffectManager
import app.ui.UserEventReporter
import app.ui.ext.gone
import app.ui.ext.visible
import app.popup2.VipChecker

class WidgetMainActivity : BaseActivity<ActivityWidgetMainBinding>(ActivityWidgetMainBinding::inflate) {
    /**
     * Reads the same extra key that start puts into the intent, falling back to page 0 when it is
     * absent.
     */
    private val tabIndex by nonNullArgument(0, "extras_index_of_widget_page")
    /**
     * Created with the activity so the banner's page-click handler can read its data list later.
     */
    private val bannerAdapter = WidgetBannerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        UserEventReporter.reportEvent("widgets_show")
        UserEventReporter.reportMap("widgets_show")

        // With a traditional-Chinese default, both the banner and its indicator are removed from
        // layout entirely (gone), not just hidden.
        if (isTraditionalChineseDefault) {
            binding.banner.gone()
            binding.indicator.gone()
        } else {
            binding.banner.visible()
            binding.indicator.visible()
        }

        binding.root.setBackgroundResource(R.drawable.icon_widget_main_bg)
        setupWindow(this)

        binding.back.setOnClickListenerDebounced {
            SoundEffectManager.playClick()
            finish()
        }

        binding.addWidgetExp.setOnClickListenerDebounced {
            UserEventReporter.reportEvent("widgets_instructions_touch")
            SoundEffectManager.playClick()
            ClickUtils.debounceClick(it)
            VideoGuideDialogFragment.showForDeviceAlt(
                supportFragmentManager
            )
        }

        binding.ivMineWidget.setOnClickListenerDebounced {
            UserEventReporter.reportEvent("widgets_mywidgets_touch")
            SoundEffectManager.playClick()
            MineWidgetActivity.start(this)
        }

        binding.ivFocusBanner.setOnClickListenerDebounced {
            showShortToast("click")
        }

        // Both setups must run before the red-dot observer and setCurrentItem below, since those
        // need the tabs and pager pages to exist.
        setupBanner()
        setupTabs()

        // Collected only while the activity is at least STARTED; getTabAt(1) is the second tab,
        // the fun page, matching the position whose selection clears this flag in
        // TabSelectionListener.
        Preference.observeFunWidgetRedDot().observeWithLifecycle(this@WidgetMainActivity, Lifecycle.State.STARTED) { isShow ->
            binding.tbl.getTabAt(1)?.customView?.run {
                TabItemWidgetBinding.bind(this).reddot.visibility = if (isShow) View.VISIBLE else View.GONE
            }
        }

        // Most of these overrides only log and defer to the default behaviour; the end callback is
        // the one that changes state.
        setEnterSharedElementCallback(object : SharedElementCallback() {
            override fun onCaptureSharedElementSnapshot(
                sharedElement: View?,
                view: Matrix?,
                rectF: RectF?
            ): Parcelable {
                LogUtils.logErrorWithTag("InanInstall", "onCaptureSnapshot")
                return super.onCaptureSharedElementSnapshot(sharedElement, view, rectF)
            }

            override fun onCreateSnapshotView(
                context: Context?,
                parcelable: Parcelable?
            ): View {
                LogUtils.logErrorWithTag("InanInstall", "onCreateSnapshotView")
                return super.onCreateSnapshotView(context, parcelable)
            }

            override fun onMapSharedElements(
                names: List<String>?,
                sharedElements: Map<String, View>?
            ) {
                // Lists the view class names and transition names of the matched elements, just
                // for the log line.
                val elements = sharedElements?.values?.joinToString { it::class.java.simpleName }
                val names1 = sharedElements?.keys?.joinToString()
                LogUtils.logErrorWithTag("InanInstall", "onMap:  $elements,  $names1,")
            }

            override fun onRejectSharedElements(sharedElements: List<View>?) {
                LogUtils.logErrorWithTag("InanInstall", "onReject: ${sharedElements?.joinToString {
                    "${it.javaClass}-${it.transitionName}"
                }}")
            }

            override fun onSharedElementEnd(
                names: List<String>?,
                views: List<View>?,
                snapshots: List<View>?
            ) {
                LogUtils.logErrorWithTag("InanInstall", "end")

                // Apply scroll positions that pages deferred until the transition finished
                supportFragmentManager.fragments.filterIsInstance<AbstractWidgetFragment<*>>().forEach {
                    // Clearing the flag first makes each page's saved offset apply once, not on
                    // every later transition end.
                    if (it.isConfigured) {
                        it.isConfigured = false
                        it.scrollView.scrollTo(0, it.scrollOffset)
                    }
                }
            }

            override fun onSharedElementStart(
                names: List<String>?,
                sharedElements: List<View>?,
                snapshots: List<View>?
            ) {
                LogUtils.logErrorWithTag("InanInstall", "start")
            }

            override fun onSharedElementsArrived(
                names: List<String>?,
                sharedElements: List<View>?,
                listener: SharedElementCallback.OnSharedElementsReadyListener?
            ) {
                super.onSharedElementsArrived(names, sharedElements, listener)
                LogUtils.logErrorWithTag("InanInstall", "onArrived")
            }
        })

        // Runs after setupTabs has set the adapter and pages, so the index is checked against six
        // pages rather than an empty pager.
        binding.vp.setCurrentItem(tabIndex)

        // The flag is set before the dialog is shown, so the dialog is not shown again on a
        // recreated screen.
        if (!Preference.isAppWidgetPetImageShownInWidgetPage()) {
            Preference.setWidgetPetImageDialogShown(true)
            AppWidgetPetImageDialog.show(supportFragmentManager)
        }
    }

    private fun setupBanner() {
        (binding.banner as BannerViewPager<WidgetBannerAdapter.WidgetBanner>).run {
            setAdapter(bannerAdapter)
            setLifecycleRegistry(lifecycle)
            setIndicatorView(binding.indicator)
            // The two colours are the same base colour, the first with a low alpha.
            setIndicatorSliderColor(Color.parseColor("#3328292F"), Color.parseColor("#28292F"))
            setIndicatorSliderRadius(3.dp)
            setIndicatorSliderGap(5.dp)
            create()
            removeDefaultPageTransformer()
            setOnPageClickListener { _, position ->
                data[position].run {
                    openWidgetConfig(this)
                }
            }
            // The order of this list sets the banner order; each entry pairs an image with the
            // widget tag opened on tap.
            create(listOf(
                WidgetBannerAdapter.WidgetBanner(
                    R.drawable.widget_banner_one,
                    "tag_small_reminder"
                ),
                WidgetBannerAdapter.WidgetBanner(
                    R.drawable.widget_banner_two,
                    "tag_middle_plan_list_two_day"
                ),
                WidgetBannerAdapter.WidgetBanner(
                    R.drawable.widget_banner_three,
                    "tag_small_month_countdown"
                ),
                WidgetBannerAdapter.WidgetBanner(
                    R.drawable.widget_banner_four,
                    "tag_small_mood"
                )
            ))
        }
    }

    fun openWidgetConfig(banner: WidgetBannerAdapter.WidgetBanner) {
        // The first isShow entry marks the widget as VIP; an empty list counts as not VIP, so the
        // VIP check is skipped.
        val isVIP = WidgetResources.findByTag(banner.widgetTag).isShow.getOrElse(0) { false }
        // Only VIP widgets reach the checker, and a true result stops here without opening
        // configuration.
        if(isVIP && VipChecker.checkVipAccessForActivity(this, 11)){
            return
        }

        // A fresh default configuration for the tag is wrapped as installed info, so the config
        // screen starts from defaults rather than a placed widget.
        val config = WidgetConfigurationPref.defaultConfiguration(banner.widgetTag)
        val info = AppWidgetInstalledInfo(banner.widgetTag, config)
        AppWidgetConfigActivity.start(this@WidgetMainActivity, null, info, true)
    }

    private fun setupTabs() {
        // Pair order fixes tab positions: 0 hot, 1 fun, 2 plan, 3 calendar, 4 timer, 5 countdown;
        // the red-dot code relies on fun being 1.
        val tabInfo = listOf(
            getString(R.string.widget_page_title_hot) to HotWidgetConfig(),
            getString(R.string.widget_page_title_fun) to FunWidgetConfig(),
            getString(R.string.widget_page_title_plan) to PlanWidgetConfig(),
            getString(R.string.widget_page_title_calendar) to CalendarWidgetFragment(),
            getString(R.string.widget_page_title_timer) to FocusWidgetFragment(),
            getString(R.string.widget_page_title_countdown) to CountdownWidgetFragment()
        )
        // A limit equal to the page count keeps every page alive.
        binding.vp.offscreenPageLimit = tabInfo.size
        // Built with the activity, so pages live in supportFragmentManager, which is what
        // onSharedElementEnd searches.
        val pagerAdapter = WidgetPagerAdapter(this)
        binding.vp.adapter = pagerAdapter
        // Added before the mediator attaches, so it also sees the selection made when tabs are
        // first populated.
        binding.tbl.addOnTabSelectedListener(TabSelectionListener())
        // With autoRefresh true the mediator rebuilds tabs whenever the adapter's data changes, so
        // tabs appear once setData notifies below.
        TabLayoutMediator(binding.tbl, binding.vp, true) { tab, position ->
            tab.customView = LayoutInflater.from(this).inflate(R.layout.tab_item_widget, null)
            // Each tab gets its own binding; position indexes tabInfo, so titles follow the same
            // order as pages.
            val vb = TabItemWidgetBinding.bind(tab.customView!!)
            vb.tv.text = tabInfo[position].first
        }.attach()

        // Pages are set after attach; the resulting change notification makes the mediator create
        // all six tabs.
        pagerAdapter.setData(tabInfo.map { it.second })
    }

    /**
     * Every banner page uses one layout and just loads its drawable into the image view.
     */
    class WidgetBannerAdapter : BaseBannerAdapter<WidgetBannerAdapter.WidgetBanner>() {
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.banner_item_widget
        }

        override fun bindData(holder: BaseViewHolder<WidgetBanner>?, data: WidgetBanner?, position: Int, pageSize: Int) {
            // Null holders or data are skipped, leaving the page's image unchanged.
            if (holder != null && data != null) {
                val view = holder.findViewById<View>(R.id.iv) as ImageView
                Glide.with(view).load(data.resId).into(view)
            }
        }

        /**
         * widgetTag is the key passed to WidgetResources and WidgetConfigurationPref when the
         * banner is tapped.
         */
        data class WidgetBanner(@DrawableRes val resId: Int, @BinaryRetainedMarker val widgetTag: String)
    }

    /**
     * Serves pages from a mutable list replaced wholesale by setData; item count is the list size.
     */
    class WidgetPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {
        val pages: MutableList<AbstractWidgetFragment<*>> = ArrayList()

        /**
         * Uses the fragment's view lifecycle, so this constructor needs the fragment's view to
         * already exist.
         */
        constructor(fragment: Fragment) : this(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle)

        constructor(activity: FragmentActivity) : this(activity.supportFragmentManager, activity.lifecycle)

        /**
         * Position maps straight to the pages index, so it must be below the current pages size.
         */
        override fun createFragment(position: Int): Fragment {
            return pages[position]
        }

        override fun getItemCount(): Int {
            return pages.size
        }

        /**
         * Clears and refills the list in place, then signals a full data change to the pager and
         * any observing mediator.
         */
        fun setData(data: List<AbstractWidgetFragment<*>>) {
            pages.clear()
            pages.addAll(data)
            notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * index picks the starting tab by the tabInfo order; the default 0 opens the hot page.
         */
        fun start(ctx: Context, index: Int = 0) {
            val intent = Intent(ctx, WidgetMainActivity::class.java)
            intent.putExtra("extras_index_of_widget_page", index)
            ctx.startActivity(intent)
        }
    }
}
