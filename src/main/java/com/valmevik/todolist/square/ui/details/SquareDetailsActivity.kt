package com.valmevik.todolist.square.ui.details

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import app.common.getOrNull
import app.log.LogUtils
import app.scheduling.CorrectStartTimeUseCase
import app.square.SquareDetailsTodo
import app.square.TagColors
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.databinding.ActivitySquareDetailsBinding
import com.valmevik.todolist.network.entities.responses.square.SquareDetailsInfo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import template.usecase.GetAllRepeatChildrenUseCase
import template.usecase.TemplateUseCases

/**
 * A square template: either one from the square (by template id), which the user can add to their
 * plans, or a plan the user already added from the square (by the plan), which shows its progress
 * and can be edited, finished or deleted.
 */
@AndroidEntryPoint
class SquareDetailsActivity : Hilt_SquareDetailsActivity() {

    @Inject
    lateinit var getAllRepeatChildrenUseCase: GetAllRepeatChildrenUseCase

    @Inject
    lateinit var squareInteraction: TemplateUseCases

    @Inject
    lateinit var getCorrectStartTimeOnRepeatRuleUseCase: CorrectStartTimeUseCase

    private lateinit var binding: ActivitySquareDetailsBinding

    /** The user's plan this page shows, when opened from a plan. */
    private var bean: TodoBean? = null

    private var info: SquareDetailsInfo? = null
    private var template: List<SquareDetailsTodo>? = null

    /** The sub-plans of [bean], in their sort order. */
    var subs: List<TodoBean> = emptyList()

    /** The repeat instances of a repeating plan up to today (the analysis counts them). */
    suspend fun useCase(parent: TodoBean) = getAllRepeatChildrenUseCase(parent)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySquareDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener { finish() }

        bean = IntentCompat.getParcelableExtra(intent, EXTRA_TODO, TodoBean::class.java)
        val templateId = intent.getIntExtra(EXTRA_ID, INVALID_ID)
        val plan = bean
        when {
            plan != null -> {
                showPlan(plan)
                plan.rid?.toIntOrNull()?.let { loadTemplate(it, forPlan = true) }
            }
            templateId != INVALID_ID -> loadTemplate(templateId, forPlan = false)
            else -> finish()
        }
    }

    private fun loadTemplate(id: Int, forPlan: Boolean) {
        binding.addBtn.visibility = if (forPlan) View.GONE else View.VISIBLE
        binding.addBtn.setOnClickListener {
            SquareSettingDialogFragment.show(supportFragmentManager, info, template) { finish() }
        }
        lifecycleScope.launch {
            val details = withContext(Dispatchers.IO) {
                runCatching { fetchDetailsCoroutine(id) }
                    .onFailure { LogUtils.logErrorWithTag("_TL_", "square details $id failed", it) }
                    .getOrNull()
            }?.data ?: return@launch
            info = details.info
            template = details.todos
            bindInfo(details.info, details.todos.orEmpty(), forPlan)
        }
    }

    private fun bindInfo(info: SquareDetailsInfo?, todos: List<SquareDetailsTodo>, forPlan: Boolean) {
        info ?: return
        if (!forPlan) binding.title.text = info.title
        binding.name.text = info.author
        binding.description.text = info.description
        binding.note.text = info.note
        binding.note.visibility = if (info.note.isEmpty()) View.GONE else View.VISIBLE
        binding.flag.text = info.categoryTitle
        Glide.with(this).load(info.coverImg).into(binding.image)
        binding.addedCount.root.text = info.useNum.toString()
        binding.tags.removeAllViews()
        info.keywords.takeIf(String::isNotEmpty)?.split(",")?.forEachIndexed { i, keyword ->
            val tag = LayoutInflater.from(this)
                .inflate(R.layout.item_square_list_item_tag, binding.tags, false) as TextView
            tag.text = keyword
            tag.backgroundTintList = ColorStateList.valueOf(TagColors.colorAt(i))
            binding.tags.addView(tag)
        }
        if (!forPlan) {
            // The template's plans, one line each, as they will be added.
            binding.containerSub.removeAllViews()
            todos.forEach { todo -> binding.containerSub.addView(subLine(todo.title, false)) }
        }
    }

    private fun showPlan(plan: TodoBean) {
        binding.title.text = plan.title
        binding.tvTitle.text = plan.title
        binding.containerPlan.visibility = View.VISIBLE
        binding.containerAnalysis.visibility = View.VISIBLE
        binding.btnGroup.visibility = View.VISIBLE
        binding.toggle.isSelected = plan.finished
        binding.containerToggle.setOnClickListener { toggleFinished() }
        binding.editBtn.setOnClickListener {
            SquareSettingDialogFragment.show(supportFragmentManager, bean = plan) { reloadPlan() }
        }
        binding.delBtn.setOnClickListener { onDelete() }
        reloadPlan()
    }

    private fun reloadPlan() {
        val plan = bean ?: return
        lifecycleScope.launch {
            subs = setupViewsInEditCoroutine(plan).sortedBy { it.sort }
            bindSubs()
            bindAnalysis(plan)
        }
    }

    private fun bindSubs() {
        binding.containerSub.removeAllViews()
        subs.forEach { sub ->
            val line = subLine(sub.title, sub.finished)
            line.setOnClickListener {
                lifecycleScope.launch {
                    sub.finished = !sub.finished
                    toggleSubItemCoroutine(sub, sub.finished)
                    OnSubItemToggleReference(this@SquareDetailsActivity).invoke()
                }
            }
            binding.containerSub.addView(line)
        }
    }

    private suspend fun bindAnalysis(plan: TodoBean) {
        val focusSeconds = totalFocusDurationCoroutine(plan)
        binding.tvDuration.text = (focusSeconds / 60).toString()
        val done = if (plan.rule.isNullOrEmpty()) {
            if (plan.finished) 1 else 0
        } else {
            setupAnalysisChildrenCoroutine(listOf(plan), this).count { it.finished }
        }
        binding.tvFinish.text = done.toString()
        val days = ((System.currentTimeMillis() / 1000 - plan.createTime) / 86400L).coerceAtLeast(0L) + 1
        binding.tvDay.text = days.toString()
    }

    private fun subLine(text: String, finished: Boolean): TextView =
        TextView(this).apply {
            this.text = text
            isSelected = finished
            alpha = if (finished) 0.5f else 1f
            setPadding(0, 8, 0, 8)
        }

    private fun toggleFinished() {
        val plan = bean ?: return
        lifecycleScope.launch {
            plan.finished = !plan.finished
            toggleFinishStatusCoroutine(plan, plan.finished, this@SquareDetailsActivity)
            subs.forEach { it.finished = plan.finished }
            binding.toggle.isSelected = plan.finished
            bindSubs()
            TodoCallback.notifyChange()
        }
    }

    /** The plan is finished when all its sub-plans are (and open again when one is not). */
    fun onSubItemToggle() {
        val plan = bean ?: return
        val allDone = subs.isNotEmpty() && subs.all { it.finished }
        lifecycleScope.launch {
            if (plan.finished != allDone) {
                plan.finished = allDone
                toggleSubItemCoroutine(plan, allDone)
                binding.toggle.isSelected = allDone
            }
            bindSubs()
            TodoCallback.notifyChange()
        }
    }

    /** Removes the plan and everything added with it from the square, then closes. */
    fun onDelete() {
        val plan = bean ?: return
        lifecycleScope.launch {
            val result = squareInteraction.deleteTemplate(plan)
            val deleted = result.getOrNull() == true
            if (deleted) {
                TodoCallback.notifyChange()
                finish()
            } else {
                LogUtils.logErrorWithTag(
                    "_TL_", "square delete ${plan.rid} failed", IllegalStateException(result.toString())
                )
            }
        }
    }

    companion object {
        private const val EXTRA_TODO = "square_details_todo"
        private const val EXTRA_ID = "square_details_id"
        private const val INVALID_ID = -1

        /** Opens the plan [bean] that was added from the square. */
        fun start(context: Context, bean: TodoBean) {
            context.startActivity(
                Intent(context, SquareDetailsActivity::class.java).putExtra(EXTRA_TODO, bean)
            )
        }

        /** Opens the square template [id]; nothing opens without an id. */
        fun start(context: Context, id: Int?) {
            id ?: return
            context.startActivity(
                Intent(context, SquareDetailsActivity::class.java).putExtra(EXTRA_ID, id)
            )
        }
    }
}
