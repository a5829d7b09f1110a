package app.proposal

import widget.ext.floatDpToPx
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import aim.data.AimTemplateRepository
import aim.template.TodoTemplateMapper
import com.valmevik.todolist.database.TodolistDatabase
import app.content2.RandomPicker
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.helpers.DateTimeUtil
import app.log.LogUtils
import com.bumptech.glide.Glide
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.database.bean.Target
import com.valmevik.todolist.database.bean.TargetMilepost
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.databinding.DialogProposalAnimationBinding
import com.valmevik.todolist.databinding.FlowItemAimTemplateTag2Binding
import com.valmevik.todolist.databinding.ItemProposalAnimationTodoBinding
import com.valmevik.todolist.network.entities.responses.target.GetTargetTemplateResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jobs.startWobble
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.libpag.PAGFile
import widget.ext.setOnClickListenerDebounced

@AndroidEntryPoint
class ProposalAnimationDialog : BindingDialogFragment<DialogProposalAnimationBinding>(DialogProposalAnimationBinding::inflate) {

    @Inject
    lateinit var aimTemplateRepo: AimTemplateRepository

    @Inject
    lateinit var aimSentenceGetter: RandomPicker

    /**
     * Set only after a successful load; while it is null, insertTodosIntoDatabase skips
     * useTemplate.
     */
    private var template: GetTargetTemplateResponse.TargetTemplate? = null
    private var target: Target? = null
    /**
     * Starts empty but becomes null when the template has no mileposts, because of the safe-call
     * map; the insert step then skips mileposts.
     */
    private var mileposts: List<TargetMilepost>? = emptyList()
    /**
     * Cleared and refilled on each load; every entry has cid set to the target's id.
     */
    private val todos = arrayListOf<TodoBean>()

    /**
     * No window dim; the dialog fades its own background view to 0.7 on open and back to 0 on
     * close.
     */
    override fun getDimAmount(): Float {
        return 0.0f
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickListenerDebounced {
            dismissSafely()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            val tpl = withContext(Dispatchers.IO) {
                // Two repository calls on IO: the list's recommended entry, then its details by
                // id. A failure or a missing recommendation gives null and the whole setup block
                // is skipped.
                aimTemplateRepo.fetchTemplates().getOrNull()?.recommended?.let { aimTemplateRepo.fetchTemplateDetails(it.id).getOrNull() }
            }

            tpl?.let {
                this@ProposalAnimationDialog.template = it

                // Start of today in seconds; it is the target's begin time and also the day that
                // showTodoLists matches against.
                val today0 = DateTimeUtil.todayStartSeconds()

                // Falls back to a 30-day target when the template has no time limit
                val target = Target.create(
                    title = it.title,
                    beginTime = today0,
                    endTime = today0 + TimeUnit.DAYS.toSeconds(if (it.timeLimit <= 0) 30L else it.timeLimit.coerceAtLeast(1).toLong()),
                    icon = it.coverImg.takeIf { it.isNotEmpty() } ?: "https://cdn.app.example/attachment/2023/09/04/64f5a8d1b2fbb.png",
                    buff = it.buff.takeIf { it.isNotEmpty() } ?: aimSentenceGetter.pickDifferent(""),
                )
                this@ProposalAnimationDialog.target = target

                // Each milepost is tied to target.id, so the target must be created first.
                this@ProposalAnimationDialog.mileposts = it.mileposts?.map { TargetMilepost(target.id, it) }

                this@ProposalAnimationDialog.todos.clear()
                this@ProposalAnimationDialog.todos.addAll(
                    it.todos?.map {
                        TodoTemplateMapper.toTodoBean(it).apply { cid = target.id }
                    }.orEmpty()
                )

                // Views are added before the opening animation is posted, so they take part in it.
                showTodoLists()

                // Posted so it runs after layout, when ctn has a measured width and height to
                // compute its centre pivot.
                binding.root.post {
                    showOpeningAnimation()
                }

                Glide.with(this@ProposalAnimationDialog).load(it.coverImg).into(binding.img)

                binding.title.text = it.title
                binding.insist.text = "${it.uses}人坚持"

                // One inflated tag view per entry, added to the flow container at wrap width and
                // full height.
                it.tagList.forEach {
                    binding.fl.addView(FlowItemAimTemplateTag2Binding.inflate(LayoutInflater.from(requireContext())).also { v ->
                        v.text.text = it
                    }.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
                }

                binding.button.setOnClickListenerDebounced {
                    // Ignore further taps once the animation has started
                    binding.button.setOnClickListener { }
                    showTodoAnimation()
                }
            }
        }
    }

    private fun showTodoLists() {
        if (todos.isEmpty()) {
            return
        }

        val day1Todos = todos.filter { it.beginTime == DateTimeUtil.todayStartSeconds() }
        LogUtils.logVerboseWithTag("V_462", "day1: ${day1Todos.joinToString { it.title }}")

        binding.uni.addTodoViews(day1Todos.filter { it.type == 0 })
        binding.ui.addTodoViews(day1Todos.filter { it.type == 1 })
        binding.nuni.addTodoViews(day1Todos.filter { it.type == 2 })
        binding.nui.addTodoViews(day1Todos.filter { it.type == 3 })
    }

    /**
     * Inflates each row without attaching it, so addView attaches it exactly once.
     */
    private fun LinearLayoutCompat.addTodoViews(views: List<TodoBean>) {
        views.forEach {
            addView(ItemProposalAnimationTodoBinding.inflate(LayoutInflater.from(requireContext()), this@addTodoViews, false).also { v ->
                v.text.text = "· ${it.title}"
            }.root)
        }
    }

    /**
     * Timeline: at 0 ms the background starts fading to 0.7 and ctn jumps to 0.8 scale around its
     * centre. At 83 ms it grows to 1.05 over 167 ms, fades in over 334 ms and the PAG effect
     * starts. At 250 ms it settles to 1.0, and at 587 ms the button starts wobbling.
     */
    private fun showOpeningAnimation() {
        lifecycleScope.launch {
            launch {
                binding.background.animate().alpha(0.7f).setDuration(333).start()

                binding.ctn.pivotX = binding.ctn.width / 2f
                binding.ctn.pivotY = binding.ctn.height / 2f

                binding.ctn.scaleX = 0.8f
                binding.ctn.scaleY = 0.8f
            }

            launch {
                delay(83)

                binding.ctn.animate().scaleX(1.05f).scaleY(1.05f).setDuration(167).start()

                binding.ctn.animate().alpha(1f).setDuration(334).start()

                binding.pag.composition = PAGFile.Load(requireContext().assets, "pag/research/lighting_effect.pag")
                binding.pag.repeatCount = 0
                binding.pag.play()
            }

            launch {
                delay(167+83)

                binding.ctn.animate().scaleX(1f).scaleY(1f).setDuration(167).start()
            }


            launch {
                delay(587)

                binding.button.startWobble()
            }
        }
    }

    private fun showTodoAnimation() {
        lifecycleScope.launch {
            launch {
                binding.opening.animate().alpha(0f).setDuration(333).start()

                // Pivot offsets are given in dp and converted to pixels; each container gets a
                // different pivot, so each scales from a different point.
                binding.uni.pivotX = floatDpToPx(146f)
                binding.uni.pivotY = floatDpToPx(161f)

                binding.ui.pivotX = floatDpToPx(0f)
                binding.ui.pivotY = floatDpToPx(161f)

                binding.nuni.pivotX = floatDpToPx(146f)
                binding.nuni.pivotY = floatDpToPx(0f)

                binding.nui.pivotX = floatDpToPx(0f)
                binding.nui.pivotY = floatDpToPx(0f)


                val todoControls = listOf(binding.uni, binding.ui, binding.nuni, binding.nui)

                // With 83 ms steps the fourth container starts at 249 ms, and the scale-back loop
                // begins at 332 ms.
                todoControls.forEach {
                    it.animate().scaleX(1.05f).scaleY(1.05f).setDuration(333).start()
                    delay(83)
                }
                todoControls.forEach {
                    it.animate().scaleX(1f).scaleY(1f).setDuration(333).withEndAction {
                        it.animate().scaleX(1f).scaleY(1f).setDuration(167).start()
                    }.start()
                    delay(83)
                }
            }

            launch {
                delay(1500)


                binding.ctn.animate().alpha(0f).setDuration(250).start()

                binding.todos.animate().scaleX(1.1f).scaleY(1.1f).setDuration(250).start()

                binding.background.animate().alpha(0f).setDuration(333).start()

            }

            launch {
                // 1833 is 1500 + 333, the moment the background fade ends.
                delay(1833)
                // Suspends until the IO writes finish, so the dialog dismisses only after the data
                // is stored.
                insertTodosIntoDatabase()
                dismissSafely()
            }
        }
    }

    private suspend fun insertTodosIntoDatabase() {
        LogUtils.logVerboseWithTag("V_462", "ProposalAnimationDialog insertTodosIntoDatabase: ${todos.joinToString { it.title }}")

        withContext(Dispatchers.IO) {
            template?.let { aimTemplateRepo.useTemplate(it.id) }
            target?.let { TodolistDatabase.insertTargets(it) }
            mileposts?.let { TodolistDatabase.insertMileposts(*it.toTypedArray()) }
            TodolistDatabase.insertTodoBeans(*todos.toTypedArray())
        }
        TodoCallback.notifyChange()
    }

    companion object {
        /**
         * Entry point; creates a fresh dialog and shows it through showDialogSafely.
         */
        fun show(fm: FragmentManager) {
            ProposalAnimationDialog().showDialogSafely(fm)
        }
    }
}
