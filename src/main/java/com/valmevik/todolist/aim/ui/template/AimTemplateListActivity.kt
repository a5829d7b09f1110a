/*
 * Lists goal templates and passes the chosen one to the goal creation page. templateUiState drives
 * two things: the adapter, and a local copy of the full template objects. The adapter holds only
 * view items, so a tap is looked up by id in that copy. A second stream, selectedDay, fills the
 * count text.
 */
package com.valmevik.todolist.aim.ui.template

import aim.template.AimTemplateListAdapter
import aim.template.AimTemplateViewItem
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.observeWithLifecycle
import app.ui.SoundEffectManager
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.BaseActivity
import com.valmevik.todolist.aim.ui.add.AimCreateActivity
import com.valmevik.todolist.databinding.ActivityAimTemplateListBinding
import com.valmevik.todolist.network.entities.responses.target.GetTargetTemplateResponse
import dagger.hilt.android.AndroidEntryPoint
import widget.ext.setOnClickListenerDebounced

/**
 * The goal template list (v1): the templates from the server; a template, or "custom" for an
 * empty goal, opens the goal creation page. That page closes this one once the goal is saved.
 */
@AndroidEntryPoint
class AimTemplateListActivity :
    Hilt_AimTemplateListActivity<ActivityAimTemplateListBinding>(ActivityAimTemplateListBinding::inflate) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AimTemplateListActivity::class.java))
        }
    }

    private val viewModel: AimTemplateListViewModel by viewModels()
    /**
     * Holds the templates of the last Data state, so a tapped row can be matched by id; it is
     * emptied by any other state.
     */
    private var templates: List<GetTargetTemplateResponse.TargetTemplate> = emptyList()
    /**
     * The click callback reads templates when the tap happens, not when the adapter is created.
     */
    private val adapter = AimTemplateListAdapter { _, item -> openTemplate(item) }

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
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = adapter
        viewModel.templateUiState.observeWithLifecycle(this) { state ->
            templates = (state as? AimTemplateListViewModel.TemplateUiState.Data)?.list ?: emptyList()
            adapter.submitList(templates.map(::AimTemplateViewItem))
        }
        // The emitted value becomes the argument of format_target_template_count.
        viewModel.selectedDay.observeWithLifecycle(this) { count ->
            binding.tvTargetCount.text = getString(R.string.format_target_template_count, count)
        }
    }

    private fun openTemplate(item: AimTemplateViewItem) {
        SoundEffectManager.playClick()
        // A tap whose id matches no template in the current list is ignored.
        val template = templates.firstOrNull { it.id == item.itemId } ?: return
        AimCreateActivity.startFromTemplate(this, template)
    }
}
