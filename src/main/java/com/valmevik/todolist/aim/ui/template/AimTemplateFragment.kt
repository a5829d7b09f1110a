package com.valmevik.todolist.aim.ui.template

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.common.observeWithLifecycle
import app.ext.dismissSafely
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogAimTemplateDetailBinding
import com.valmevik.todolist.databinding.ItemMilepostTemplateBinding
import com.valmevik.todolist.databinding.ItemTodoTemplateBinding
import com.valmevik.todolist.network.entities.responses.target.GetTargetTemplateResponse
import dagger.hilt.android.AndroidEntryPoint
import ui.target.BaseTemplateFragment

/**
 * Shows one goal template (icon, title, introduction, mileposts and todos) and applies it when
 * "use" is tapped. The template comes from the arguments under
 * AimTemplateDetailViewModel.TARGET_TEMPLATE_KEY.
 */
@AndroidEntryPoint
class AimTemplateFragment :
    BaseTemplateFragment<DialogAimTemplateDetailBinding>(DialogAimTemplateDetailBinding::inflate) {

    /**
     * Scoped to this fragment, so its SavedStateHandle starts from this fragment's arguments,
     * where the template key is read.
     */
    private val viewModel: AimTemplateDetailViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener { dismissSafely() }
        binding.use.setOnClickListener { viewModel.sendIntent(AimTemplateDetailViewModel.Intent.Load) }
        // Collected with the view lifecycle, so binding is not touched after the view is
        // destroyed; a null template leaves the current content in place.
        viewModel.templateState.observeWithLifecycle(viewLifecycleOwner) { template ->
            if (template != null) bindTemplate(template)
        }
        viewModel.uiState.observeWithLifecycle(viewLifecycleOwner) { state ->
            // Applying twice would create two goals, so "use" stays off while it runs.
            binding.use.isEnabled = !(state is AimTemplateDetailViewModel.UiState.Loading && state.showLoading)
            // Checked only by type, so any Result closes the dialog.
            if (state is AimTemplateDetailViewModel.UiState.Result) dismissSafely()
        }
    }

    private fun bindTemplate(template: GetTargetTemplateResponse.TargetTemplate) {
        Glide.with(this).load(template.icon).into(binding.icon)
        binding.title.text = template.title
        binding.introduce.text = template.introduce
        binding.uses.text = getString(R.string.format_target_template_uses, template.uses)

        // A null list is treated as empty, so the label is hidden and no rows are added.
        val mileposts = template.mileposts.orEmpty()
        binding.labelMilepost.isVisible = mileposts.isNotEmpty()
        // Cleared first so a re-emitted template replaces the rows instead of appending
        // duplicates.
        binding.containerMilepost.removeAllViews()
        mileposts.forEach { milepost ->
            val item = ItemMilepostTemplateBinding.inflate(layoutInflater, binding.containerMilepost, false)
            item.title.text = milepost.title
            item.introduce.text = milepost.introduce
            binding.containerMilepost.addView(item.root)
        }

        val todos = template.todos.orEmpty()
        binding.labelTodo.isVisible = todos.isNotEmpty()
        binding.descTodo.isVisible = todos.isNotEmpty()
        binding.containerTodo.removeAllViews()
        todos.forEach { todo ->
            val item = ItemTodoTemplateBinding.inflate(layoutInflater, binding.containerTodo, false)
            item.title.text = todo.title
            binding.containerTodo.addView(item.root)
        }
    }
}
