/*
 * Hosts the analysis screen. start() puts a page index into the launching intent, and onCreate
 * reads it back and passes it to an AnalysisMainFragment placed in R.id.container. The back button
 * plays a click sound and then finishes the activity. The page background is set once during
 * creation and again on every theme change that ThemeChangeDispatcher reports, both through
 * onSyviNexChanged.
 */
package com.valmevik.todolist.analysis.ui

import analysis.focus.AnalysisMainFragment
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.commit
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ActivityAnalysisMainBinding
import dagger.hilt.android.AndroidEntryPoint
import app.syvinex.SyviNexManager
import app.syvinex.ThemeChangeDispatcher
import app.ui.SoundEffectManager

@AndroidEntryPoint
class AnalysisMainActivity : Hilt_AnalysisMainActivity<ActivityAnalysisMainBinding>(ActivityAnalysisMainBinding::inflate) {

    companion object {
        @JvmStatic
        fun start(context: Context, selectIndex: Int = 0) {
            val intent = Intent(context, AnalysisMainActivity::class.java).apply {
                // This key must match the one read in onCreate; if they differ, the activity opens
                // on page 0.
                putExtra("extras_index_of_analysis_page", selectIndex)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.back.setOnClickListener {
            SoundEffectManager.playClick()
            finish()
        }
        // Falls back to page 0 when the activity is launched without the extra, for example by an
        // intent not built through start().
        val selectIndex = intent.getIntExtra("extras_index_of_analysis_page", 0)
        val analysisMainFragment = AnalysisMainFragment.newInstance(selectIndex = selectIndex)
        supportFragmentManager.commit {
            replace(R.id.container, analysisMainFragment)
        }

        ThemeChangeDispatcher.observe(this) {
            onSyviNexChanged()
        }
        // Applies the current dress-up straight away, so the first frame does not wait for a
        // dispatched theme change.
        onSyviNexChanged()
    }

    // 根据装扮设置页面背景：有颜色值时用纯色，否则用默认背景图
    private fun onSyviNexChanged() {
        val resources = SyviNexManager.resources
        val background = resources.dressBgColor
        if (background?.todo_bg_color.isNullOrEmpty()) {
            binding.root.setBackgroundResource(R.drawable.ic_syvinex_main_bg)
        } else {
            // Only a null or empty value uses the default image; any other value goes straight to
            // Color.parseColor, so it must be a colour string that method accepts, such as
            // #RRGGBB.
            binding.root.setBackgroundColor(Color.parseColor(background?.todo_bg_color))
        }
    }
}
