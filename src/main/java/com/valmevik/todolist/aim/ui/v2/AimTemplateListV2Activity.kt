/*
 * Shows the v2 template list from one AimTemplateUiState. render runs on every emission: it
 * redraws the recommended card, gives the pager one list per category, rebuilds the tabs only when
 * the category titles change, and moves the pager to the state's tab. Tab picks flow back the
 * other way: the tab listener reports the position to the view model, which saves it and emits it
 * again, so the pager and tabs stay in step after recreation. Taps on a template or on the
 * recommended card open the details page by id.
 */
package com.valmevik.todolist.aim.ui.v2

import aim.template.AimTemplatePagerAdapter
import aim.template.AimTemplateUiState
import aim.template.AimTemplateViewItem
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import app.common.observeWithLifecycle
import app.ui.SoundEffectManager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.valmevik.todolist.activity.BaseActivity
import com.valmevik.todolist.aim.ui.add.AimCreateActivity
import com.valmevik.todolist.databinding.ActivityAimTemplateListV2Binding
import com.valmevik.todolist.databinding.FlowItemAimTemplateTagBinding
import dagger.hilt.android.AndroidEntryPoint
import widget.ext.setOnClickListenerDebounced

/**
 * The goal template list (v2): the recommended template on top, then one page of templates per
 * category under tabs. A template opens its details page; "custom" opens an empty goal.
 */
@AndroidEntryPoint
class AimTemplateListV2Activity :
    Hilt_AimTemplateListV2Activity<ActivityAimTemplateListV2Binding>(ActivityAimTemplateListV2Binding::inflate) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AimTemplateListV2Activity::class.java))
        }
    }

    private val viewModel: AimTemplateListV2ViewModel by viewModels()
    /**
     * Click callback for items on any page; render supplies the pages.
     */
    private val pagerAdapter = AimTemplatePagerAdapter(::openTemplate)
    /**
     * The titles now bound to the tabs, compared with each new state to decide whether the tabs
     * need rebuilding.
     */
    private var tabTitles: List<String> = emptyList()
    /**
     * Null until the first render; the old mediator is detached before a new one is attached, so
     * the tabs and pager have only one link between them.
     */
    private var mediator: TabLayoutMediator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.back.setOnClickListenerDebounced {
            SoundEffectManager.playClick()
            finish()
        }
        binding.custom.setOnClickListenerDebounced {
            SoundEffectManager.playClick()
            AimCreateActivity.start(this)
        }
        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to 0. Attaching the mediator or calling setCurrentItem can
                // also select a tab, which writes the same position back.
                viewModel.selectTab(tab?.position ?: 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        viewModel.uiState.observeWithLifecycle(this) { render(it) }
    }

    private fun render(state: AimTemplateUiState) {
        val recommended = state.getRecommendedTemplate()
        // GONE, not INVISIBLE, so the card takes no space when there is no recommended template.
        binding.recommended.visibility = if (recommended == null) View.GONE else View.VISIBLE
        if (recommended != null) {
            binding.recommendedTitle.text = recommended.title
            binding.desc.text = recommended.introduce
            Glide.with(this).load(recommended.coverImg).into(binding.recommendedImg)
            // Cleared before adding, so each render does not pile up duplicate tags.
            binding.recommendedTags.removeAllViews()
            recommended.tagList.forEach { tag ->
                val tagBinding = FlowItemAimTemplateTagBinding.inflate(LayoutInflater.from(this))
                tagBinding.tv.text = tag
                binding.recommendedTags.addView(tagBinding.root)
            }
            // Replaced on each render, so the listener opens the id of the current recommended
            // template.
            binding.recommended.setOnClickListenerDebounced {
                SoundEffectManager.playClick()
                AimDetailsV2Activity.start(this, recommended.id)
            }
        }

        val pages = state.getPageItems()
        // Each page is a (title, templates) pair. The pager gets only the template lists, in the
        // same order as the titles.
        pagerAdapter.submitList(pages.map { page -> page.second.map(::AimTemplateViewItem) })
        val titles = pages.map { it.first }
        // The tabs are rebuilt only when the categories change, not on every tab switch.
        if (titles != tabTitles) {
            tabTitles = titles
            mediator?.detach()
            mediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = tabTitles[position]
            }.also { it.attach() }
        }
        val tab = state.getTabPosition()
        // Out-of-range positions are skipped. For example, a saved index of 3 with only 2
        // categories loaded is applied later, once a state has enough pages. The equality check
        // avoids moving a pager that is already on that page, and false jumps there without
        // animation.
        if (tab in titles.indices && binding.viewPager.currentItem != tab) {
            binding.viewPager.setCurrentItem(tab, false)
        }
    }

    private fun openTemplate(item: AimTemplateViewItem) {
        SoundEffectManager.playClick()
        // The item's itemId is passed as the template id of the details page.
        AimDetailsV2Activity.start(this, item.itemId)
    }
}
