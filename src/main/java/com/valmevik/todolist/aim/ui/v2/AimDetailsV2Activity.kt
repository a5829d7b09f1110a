package com.valmevik.todolist.aim.ui.v2

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.valmevik.todolist.R
import com.valmevik.todolist.aim.ui.add.AimCreateActivity
import com.valmevik.todolist.aim.ui.opening.AimExplainActivity
import com.valmevik.todolist.databinding.ActivityAimDetailsV2Binding
import com.valmevik.todolist.databinding.ItemAimTemplateDetailsTagBinding
import com.valmevik.todolist.network.entities.responses.target.GetTargetTemplateResponse
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import dagger.hilt.android.AndroidEntryPoint
import app.common.observeWithLifecycle
import app.log.LogUtils
import app.res.withAlphaFraction
import app.ui.SoundEffectManager
import app.ui.UserEventReporter
import aim.template.AimTodoTemplateAdapter
import aim.template.AimTodoTemplateGenerator
import aim.template.AimDetailsV2UiState
import widget.ext.isNotNullOrEmpty
import widget.ext.setOnClickListenerDebounced
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AimDetailsV2Activity :
    Hilt_AimDetailsV2Activity<ActivityAimDetailsV2Binding>(ActivityAimDetailsV2Binding::inflate) {

    companion object {
        /**
         * The template id travels as the "template_id" intent extra.
         */
        fun start(context: Context, templateId: Int) {
            val intent = Intent(context, AimDetailsV2Activity::class.java)
            intent.putExtra("template_id", templateId)
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var todoTemplateGenerator: AimTodoTemplateGenerator

    private val viewModel: AimDetailsViewModel by viewModels()
    /**
     * The adapter gets onTabSelected as its click callback, so every tab tap passes the VIP check
     * below before reaching the view model.
     */
    private val indicatorAdapter = TemplateIndicatorAdapter(::onTabSelected)
    private val todoAdapter = AimTodoTemplateAdapter()
    /**
     * Stays true until a state with a non-empty template title arrives, so the detail event is
     * reported once, and states without a template don't use it up.
     */
    private var isFirstLoad = true
    /**
     * Holds the list last given to the milepost preview, so updateMileposts can skip equal lists
     * on later state emissions.
     */
    private var mileposts: List<GetTargetTemplateResponse.TargetMilepostTemplate> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        observeData()
    }

    private fun setupViews() {
        with(binding) {
            // 返回按钮
            back.setOnClickListenerDebounced {
                SoundEffectManager.playClick()
                finish()
            }

            // 设置TAB指示器
            indicator.itemAnimator = null
            indicator.adapter = indicatorAdapter

            // 设置待办事项列表
            rvTodo.itemAnimator = null
            rvTodo.adapter = todoAdapter

            // 添加滚动监听
            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val totalScrollRange = appBarLayout.totalScrollRange
                // verticalOffset runs from 0 (expanded) to -totalScrollRange (collapsed), so the
                // fraction runs from 0 to 1. For example, -150 over a range of 300 gives 0.5: the
                // title is half visible, and the bar gets -1 (opaque white) at that fraction.
                val percentage = Math.abs(verticalOffset) * 1f / totalScrollRange
                abTitle.alpha = percentage
                ab.setBackgroundColor(withAlphaFraction(-1, percentage))
            })

            // 添加按钮
            add.setOnClickListenerDebounced {
                SoundEffectManager.playClick()
                // The template is read at click time; before one has loaded, the click only plays
                // the sound.
                viewModel.uiState.value.template?.let {
                    val params = HashMap<String, String>()
                    params["from"] = it.title
                    // A null milepost list gives the string "null" here rather than "0".
                    params["milestone"] = it.mileposts?.size.toString()
                    params["deadline"] = it.timeLimit.toString()
                    UserEventReporter.reportEvent("target_select_next_touch", values = params)
                    UserEventReporter.reportMap(
                        "target_select_detail_save_touch", mapOf("name" to it.title)
                    )
                    // A logged-in user goes to creation prefilled from the template and this
                    // screen closes. Otherwise the explain screen opens on top and this one stays.
                    if (LoginManager.isLoggedIn()) {
                        AimCreateActivity.startFromTemplate(this@AimDetailsV2Activity, it)
                        finish()
                    } else {
                        AimExplainActivity.start(this@AimDetailsV2Activity, it)
                    }
                }
            }
        }
    }

    private fun observeData() {
        viewModel.uiState.observeWithLifecycle(this) {
            if (isFirstLoad) {
                val name = it.template?.title
                if (!name.isNullOrEmpty()) {
                    UserEventReporter.reportMap(
                        "target_select_detail_touch", mapOf("name" to name)
                    )
                    isFirstLoad = false
                }
            }
            applyUiState(it, viewModel::dispatchAction)
        }
    }

    private fun onTabSelected(position: Int) {
        // Positions 0 to 2, the first three days, are open to everyone. This matches the isLock
        // rule in renderTodos, which locks index > 2 without VIP.
        if (viewModel.uiState.value.isVip || position <= 2) {
            viewModel.dispatchAction(AimDetailsV2Action.TabSelected(position))
        } else {
            VipProductsV2Activity.start(this, "功能_功能解锁_目标")
        }
    }

    private fun applyGradient(color: Int, endColor: Int) {
        val shapeDrawable = ShapeDrawable(RectShape())
        // The gradient runs vertically over the view's measured height. The first color sits at
        // the top, and the second is reached at 40% and held to the bottom. The caller passes the
        // faded color first, so the top fades into the full template color.
        val shader = LinearGradient(
            0f,
            0f,
            0f,
            binding.gradient.height * 1.0f,
            intArrayOf(color, endColor, endColor),
            floatArrayOf(0f, 0.4f, 1f),
            Shader.TileMode.CLAMP
        )
        shapeDrawable.paint.setShader(shader)
        binding.gradient.background = shapeDrawable
    }

    private fun formatTodoLabel(template: GetTargetTemplateResponse.TargetTodoTemplate): String {
        // For example, title "Run", days 3 and rule R give "Run(3)-R". It is used only in the
        // verbose log.
        return template.title + "(" + template.days + ")-" + template.repeatRule
    }

    private suspend fun applyUiState(
        uiState: AimDetailsV2UiState,
        onAction: (AimDetailsV2Action) -> Unit
    ) {
        // States without a template leave the whole screen as it is.
        val aimTemplate = uiState.template ?: return

        with(binding) {
            // 更新头部信息
            Glide.with(this@AimDetailsV2Activity).load(aimTemplate.coverImg).into(headerImg)
            title.text = "# " + aimTemplate.title
            abTitle.text = aimTemplate.title

            // 更新渐变颜色
            if (aimTemplate.colorText.isNotNullOrEmpty()) {
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse,
                // such as one missing the leading '#'.
                val color = Color.parseColor(aimTemplate.colorText.toString())
                val endColor = withAlphaFraction(color, 0.2f)
                // Posted so the gradient view has been laid out; before layout its height is 0 and
                // the gradient would have no extent.
                root.post {
                    applyGradient(endColor, color)
                }
            }

            // 更新标签
            updateTags(aimTemplate.tagList)

            // 更新使用者信息
            updateUsers(aimTemplate.uses, aimTemplate.users ?: emptyList())

            // 更新里程碑
            updateMileposts(aimTemplate.mileposts ?: emptyList())

            // 更新待办事项
            renderTodos(
                aimTemplate.todos ?: emptyList(),
                aimTemplate.timeLimit,
                uiState.tabIndex,
                uiState.isVip
            )
        }
    }

    private fun updateMileposts(mileposts: List<GetTargetTemplateResponse.TargetMilepostTemplate>) {
        // Tab changes emit new states with the same mileposts, and this check keeps them from
        // resetting the preview.
        if (this.mileposts == mileposts) return
        this.mileposts = mileposts
        binding.milepostPreview.setMileposts(mileposts)
    }

    private fun updateTags(tagList: List<String>) {
        with(binding) {
            // Tags are rebuilt on every state, so old chips must be cleared first or they would
            // pile up.
            flowLayout.removeAllViews()
            for (tag in tagList) {
                val itemView =
                    ItemAimTemplateDetailsTagBinding.inflate(LayoutInflater.from(this@AimDetailsV2Activity))
                itemView.tv.text = tag
                flowLayout.addView(itemView.root)
            }
        }
    }

    private suspend fun renderTodos(
        todos: List<GetTargetTemplateResponse.TargetTodoTemplate>,
        timeLimit: Int,
        tabIndex: Int,
        isVip: Boolean
    ) {
        // One tab per day: day numbers are 1..timeLimit and the index is 0-based. With timeLimit 5
        // and no VIP, days 4 and 5 are locked, and tabIndex 0 selects day 1. A timeLimit of 0 or
        // less gives no tabs.
        val items = (1..timeLimit).mapIndexed { index, i ->
            TemplateIndicatorAdapter.IndicatorItem(
                day = i,
                isLock = index > 2 && !isVip,
                isSelected = index == tabIndex
            )
        }
        indicatorAdapter.submitList(items)
        // Generation runs on the Default dispatcher with the 1-based day (tabIndex + 1), and the
        // result comes back on the calling context.
        val templateTodoList = withContext(Dispatchers.Default) {
            todoTemplateGenerator.generateAllTodoTemplate(todos, tabIndex + 1)
        }
        LogUtils.logVerboseWithTag(
            "V_462",
            "AimDetailsV2Activity renderTodos: tabIndex=$tabIndex, templates=${templateTodoList.joinToString { formatTodoLabel(it) }}"
        )
        todoAdapter.submitList(templateTodoList)
    }

    private fun updateUsers(usesCount: Int, users: List<String>) {
        with(binding) {
            // 更新使用人数
            uses.text = getString(R.string.aim_use_count, usesCount)

            // 更新使用者头像
            val userViews = arrayOf(user1, user2, user3)
            // Only the first three avatar URLs are shown and the rest are skipped. With fewer
            // URLs, the unused image views keep whatever they showed before.
            users.forEachIndexed { index, avatar ->
                val view = userViews.getOrNull(index) ?: return@forEachIndexed
                Glide.with(view).load(avatar).into(view)
            }
        }
    }
}
