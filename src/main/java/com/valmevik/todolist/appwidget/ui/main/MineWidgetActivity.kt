/*
 * Lists the user's widgets in three size pages with a shared edit toggle. When opened with both a
 * size type and a widget id, those values are copied into AppWidgetInstaller before anything else,
 * and the pager opens on the matching size page. start() passes neither, so it opens on the small
 * page and leaves AppWidgetInstaller untouched.
 */
package com.valmevik.todolist.appwidget.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.common.nullableArgument
import app.prefs.WidgetResources
import app.ui.SoundEffectManager
import app.util3.AppWidgetInstaller
import app.widget.config3.FocusViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.BaseActivity
import com.valmevik.todolist.databinding.ActivityMineWidgetBinding
import widget.ext.setOnClickListenerDebounced

/**
 * "My widgets": the installed widgets by size, one MineWidgetFragment page per size. Opened from a
 * placed widget (AppWidgetStub.createShareIntent) with its size type and id, the chosen widget is
 * bound to that placed widget (AppWidgetInstaller's reuse mode).
 */
class MineWidgetActivity : BaseActivity<ActivityMineWidgetBinding>(ActivityMineWidgetBinding::inflate) {

    private val viewModel: FocusViewModel by viewModels()
    /**
     * Both are read from the launch arguments and stay null when absent.
     */
    private val sizeType: String? by nullableArgument()
    private val appWidgetId: Int? by nullableArgument()

    private val sizeTypes = listOf(
        WidgetResources.WidgetSize.SIZE_SMALL,
        WidgetResources.WidgetSize.SIZE_MIDDLE,
        WidgetResources.WidgetSize.SIZE_LARGE
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If either value is missing, AppWidgetInstaller keeps what it held.
        if (sizeType != null && appWidgetId != null) {
            AppWidgetInstaller.sizeType = sizeType
            AppWidgetInstaller.appWidgetId = appWidgetId
        }

        binding.back.setOnClickListenerDebounced {
            SoundEffectManager.playClick()
            finish()
        }
        binding.tvMineWidgetEdit.setOnClickListenerDebounced {
            SoundEffectManager.playClick()
            // A null editMode counts as off, so the first tap turns edit mode on.
            viewModel.editMode.value = viewModel.editMode.value != true
        }
        viewModel.editMode.observe(this) {
            binding.tvMineWidgetEdit.setText(
                if (it) R.string.appwidget_mine_completion else R.string.appwidget_mine_management
            )
        }

        // Same order as sizeTypes; the tab position indexes both lists.
        val titles = listOf(
            R.string.appwidget_mine_small,
            R.string.appwidget_mine_mediumn,
            R.string.appwidget_mine_large
        )
        // Pages are built only from their size, so the adapter can recreate them at any time.
        binding.vp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = sizeTypes.size

            override fun createFragment(position: Int): Fragment =
                MineWidgetFragment.newInstance(sizeTypes[position])
        }
        TabLayoutMediator(binding.tbl, binding.vp) { tab, position ->
            tab.setText(titles[position])
        }.attach()
        // indexOf gives -1 for a null or unknown size, which is coerced to 0, so the small page
        // opens; false skips the scroll animation.
        binding.vp.setCurrentItem(sizeTypes.indexOf(sizeType).coerceAtLeast(0), false)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MineWidgetActivity::class.java))
        }
    }
}
