/*
 * Shows a banner carousel above a tab pager whose pages come from categories fetched over the
 * network. onCreate wires the two buttons and configures the banner. onResume then fetches on the
 * IO dispatcher and fills the banner and tabs back on the main thread. The loaded flag persists
 * across resumes, so the fetch repeats until one succeeds and then stops. Tapping a banner opens
 * the details screen using the id taken from that item's link.
 */
package com.valmevik.todolist.square.ui.list

import kotlinx.coroutines.Dispatchers
import adapter2.BannerImageAdapter
import adapter2.SquareCategoryPagerAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import api.NetworkClient
import com.google.android.material.tabs.TabLayoutMediator
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ActivitySquareListBinding
import com.valmevik.todolist.square.SubmissionIndexActivity
import com.valmevik.todolist.square.ui.details.SquareDetailsActivity
import com.zhpan.bannerview.BannerViewPager
import app.ext.ui_dp
import app.ui.anim.toVisibleOrGone
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.square.SquareBanner
import square.addRecord
import app.ui.SoundEffectManager

/** 广场列表页面
 */
class SquareListActivity : AppCompatActivity() {
  private lateinit var binding: ActivitySquareListBinding

  /** 轮播图 */
  private lateinit var banner: BannerViewPager<SquareBanner>

  /** 是否已加载数据 */
  private var loaded = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivitySquareListBinding.inflate(layoutInflater)
    setContentView(binding.root)

    binding.back.setOnClickListener { this.onBackClicked(it) }
    binding.submit.setOnClickListener { this.onSubmitClicked(it) }

    banner = findViewById(R.id.banner)
    banner.setAdapter(BannerImageAdapter())
    // Passing the activity lifecycle lets the banner follow the activity's lifecycle.
    banner.setLifecycleRegistry(lifecycle)
    banner.setIndicatorView(binding.indicator)
    banner.setIndicatorSliderColor(Color.parseColor("#3328292F"), Color.parseColor("#28292F"))
    banner.setIndicatorSliderRadius(3.ui_dp)
    banner.setIndicatorSliderGap(5.ui_dp)
    // The adapter, lifecycle and indicator settings are applied before create(), and the page
    // transformer removal and click listener after it.
    banner.create()
    banner.removeDefaultPageTransformer()
    banner.setOnPageClickListener(this::onBannerClicked)
  }

  /** 加载页面数据 */
  override fun onResume() {
    super.onResume()
    // A null result or a non-200 code leaves loaded false, so the next onResume tries again.
    if (loaded) return

    lifecycleScope.launch {
      // Only the network call runs on IO; the rest of the coroutine stays on lifecycleScope's main
      // thread, where views can be touched.
      val result = withContext(Dispatchers.IO) { NetworkClient.instance.fetchSquareCategories() }
      if (result == null) return@launch

      // 加载成功
      if (result.code == 200 && result.data != null) {
        // This is set before the categories null check, so a successful response without
        // categories still stops later refetches.
        loaded = true
        val data = result.data
        banner.refreshData(data.banners)
        // The banner container is hidden when banners is null or empty.
        data.banners.let { binding.containerBanner.visibility = (!it.isNullOrEmpty()).toVisibleOrGone() }
        val categories = data.categories ?: return@launch

        // 所有分类
        val tabs = listOf(addRecord) + categories
        binding.viewpager.adapter = SquareCategoryPagerAdapter(this@SquareListActivity, tabs)

        TabLayoutMediator(binding.tablayout, binding.viewpager) { tab, pos -> tab.setText(tabs[pos].title) }
          .attach()

        // 默认选中下标为 1 的页面
        binding.viewpager.setCurrentItem(1, false)
      }
    }
  }

  /** 返回 */
  private fun onBackClicked(view: View) {
    SoundEffectManager.playClick()
    onBackPressedDispatcher.onBackPressed()
  }

  /** 我要供稿 */
  private fun onSubmitClicked(view: View) {
    SoundEffectManager.playClick()
    SubmissionIndexActivity.start(this)
  }

  /** 点击轮播图 */
  private fun onBannerClicked(view: View, pos: Int) {
    // This reads the banner's current data list. A link ending in ?id=12 yields "12" and then 12;
    // a link without an id parameter passes null.
    val tag = Uri.parse(banner.data[pos].targetLink)
    val id = tag.getQueryParameter("id")
    SquareDetailsActivity.start(this, id?.toInt())
  }

  companion object {
    /** 启动入口 */
    fun start(context: Context) {
      context.startActivity(Intent(context, SquareListActivity::class.java))
    }
  }
}
