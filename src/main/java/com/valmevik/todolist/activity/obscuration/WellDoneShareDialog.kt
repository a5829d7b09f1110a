package com.valmevik.todolist.activity.obscuration

import widget.ext.floatDpToPx
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.animation.doOnEnd
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.ui.anim.fadeOut
import app.ui.UserEventReporter
import challenge.ChallengeShareHelper
import challenge.applyPlaceholderSpans
import com.valmevik.todolist.App
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogWellDoneShareBinding
import com.valmevik.todolist.databinding.RvItemShareWellDonePlanBinding
import com.valmevik.todolist.databinding.ViewShareWellDoneBinding
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.mood.review.share.AsyncShareComponentMediator
import com.valmevik.todolist.mood.review.share.AsyncSharePlatformListView
import com.valmevik.todolist.user.login.LoginManager
import app.common.fragmentExtra
import dialog.BaseDialog
import dialog.LoadingDialog
import app.ext.showDialogSafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import app.log.LogUtils
import org.libpag.PAGFile
import app.permission.LifecyclePermissionRequester
import app.res.captureImage
import app.share2.ShareStateSource
import widget.ext.setOnClickListenerDebounced
import java.io.File
import java.util.Calendar
import kotlin.math.min

class WellDoneShareDialog :
    BaseDialog<DialogWellDoneShareBinding>(DialogWellDoneShareBinding::inflate), ShareStateSource {
    /**
     * 业务数据 Start
     */
    private var stage = 0
    var backgroundResource by fragmentExtra(0)
        private set
    private val finishedTasks = mutableListOf<String>()
    private val topTasks = mutableListOf<String>()
    private var sentence = ""
    /**
     * Holds the current day of the year, shown in content1.
     */
    private var wellDoneCount = 0
    /**
     * 业务数据 End
     */
    /**
     * 对外数据 Start
     */
    // 图片
    private var capturedBitmap: Bitmap? = null

    /**
     * Called from onDismiss with whether a share result came back.
     */
    private var onDismissCallback: (Boolean) -> Unit = {}
    /**
     * 对外数据 End
     */


    /**
     * 内部数据 Start
     */
    // 是否已通过分享
    private var shared = false

    private var planPicker: LoadingDialog? = null
    /**
     * 内部数据 End
     */

    /**
     * 更新推荐任务列表
     */
    fun updateTopTasks() {
        topTasks.clear()
        // Takes a shuffled copy and keeps its first min(3, size) items: 5 finished titles give 3
        // random ones, 2 give both in random order, and 0 give an empty list.
        val target = finishedTasks.shuffled().subList(0, min(3, finishedTasks.size))
        topTasks.addAll(target)
    }

    /**
     * 根据数据刷新试图
     */
    fun refreshViews() {
        // The avatar is only replaced when a bitmap exists, so a failed decode leaves the layout's
        // image in place.
        capturedBitmap?.let {
            binding.avatar.setImageBitmap(it)
        }
        binding.nickname.text = LoginManager.getNickname()
        // The count's own text is passed both as the text and as the placeholder to mark, styled
        // with a 4dp underline span; content2 below does the same with the number of finished
        // titles.
        binding.content1.text = wellDoneCount.toString().applyPlaceholderSpans(
            wellDoneCount.toString(),
            ChallengeShareHelper.CustomUnderlineSpan(
                Color.parseColor("#FFF399"),
                floatDpToPx(4f)
            )
        )
        binding.content2.text = finishedTasks.size.toString().applyPlaceholderSpans(
            finishedTasks.size.toString(),
            ChallengeShareHelper.CustomUnderlineSpan(
                Color.parseColor("#FFF399"),
                floatDpToPx(4f)
            )
        )
        binding.sentence.text = sentence

        // Reads extraBinding, so this must not run before onViewCreated assigns it. A new adapter
        // is set on each call so the list shows the current topTasks.
        if (extraBinding.switcher.isSelected) {
            binding.planGroup.isVisible = true
            binding.recyclerview.adapter = PlanAdapter(finishedTasks, topTasks)
        } else {
            binding.planGroup.isGone = true
        }
        // Stage 1 and 2 pick their own files; any other value, including the default 0, plays the
        // first-stage file.
        binding.image.setComposition(
            PAGFile.Load(
                App.context.assets,
                when (stage) {
                    1 -> "anim/finish/pag/第二阶段.pag"
                    2 -> "anim/finish/pag/第三阶段.pag"
                    else -> "anim/finish/pag/第一阶段.pag"
                }
            )
        )
        binding.image.setRepeatCount(0)
        binding.image.play()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Makes the status bar transparent and hides the status and navigation bars in sticky
        // immersive mode, so a swipe shows them only for a moment.
        dialog.window?.apply {
            statusBarColor = Color.TRANSPARENT
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inflated before anything else because bindSwitcherAndRefresh and refreshViews both use
        // it.
        extraBinding = ViewShareWellDoneBinding.inflate(requireActivity().layoutInflater)
        bindSwitcherAndRefresh(extraBinding)

        // The dialog itself is the ShareStateSource, and extraBinding.root is handed over as the
        // panel's extra view. On a share result, shared becomes true and an event is reported with
        // the platform's label.
        AsyncShareComponentMediator(
            viewLifecycleOwner,
            LifecyclePermissionRequester(
                viewLifecycleOwner,
                requireActivity().activityResultRegistry,
                "well_done_share"
            ),
            this@WellDoneShareDialog,
            binding.sharePlatformListView,
            extraBinding.root,
            doOnClose = {
                binding.shareCanvas.apply {
                    // Closing fades the share canvas out over 200 ms and only dismisses once the
                    // fade ends; dismissAllowingStateLoss lets this run even after state has been
                    // saved.
                    val animator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
                    animator.duration = 200L
                    animator.doOnEnd {
                        this@WellDoneShareDialog.dismissAllowingStateLoss()
                    }
                    animator.start()
                }
            },
            doOnShareResult = { platform ->
                shared = true
                UserEventReporter.reportMap(
                    "todo_finishtoday_share_finish",
                    mapOf("to" to AsyncSharePlatformListView.Platform.getLabel(platform))
                )
            },
            doOnSaveToVideo = {
                binding.content.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                }
            }
        ).attach()


        // Runs on the view's lifecycle scope, so it is cancelled with the view. Every value is
        // loaded before updateTopTasks and refreshViews, which depend on them.
        viewLifecycleOwner.lifecycleScope.launch {
            // 业务初始化
            capturedBitmap = try {
                // Decoded off the main thread; any throwable is logged and turned into null.
                withContext(Dispatchers.IO) {
                    BitmapFactory.decodeResource(resources, R.drawable.img_user_head_default_drawable)
                }
            } catch (crash: Throwable) {
                LogUtils.logErrorWithTag("_TL_", "Ignore throwable and get: ", crash)
                null
            }

            finishedTasks.addAll(withContext(Dispatchers.IO) {
                // A null result from getTodos is treated as an empty list, and only the titles of
                // finished items are kept.
                TodolistDatabase.getTodos().orEmpty()
                    .asSequence().filter {
                        it.finished
                    }.map {
                        it.title
                    }.toList()
            })
            // With three or fewer titles every pick holds all of them, so the refresh button is
            // hidden.
            extraBinding.refresh.isGone = finishedTasks.size <= 3

            wellDoneCount = withContext(Dispatchers.IO) {
                // Day of the year, so 1 February gives 32.
                Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
            }

            // random() throws NoSuchElementException if the string array is empty.
            sentence = requireContext().resources.getStringArray(R.array.well_done_sentences).random()

            updateTopTasks()

            refreshViews()

            with(binding.shareCanvas) {
                fadeOut(onStart = {
                    binding.shareCanvas.isVisible = true
                }, onEnd = {
                    try {
                        viewLifecycleOwner.lifecycleScope.launch {
                        }
                    } catch (crash: Throwable) {
                        LogUtils.logErrorWithTag("_TL_", "Ignore throwable and get: ", crash)
                    }

                })
            }

        }
    }

    /**
     * ViewBinding 里面
     *  switcher 切换 『今日清单』
     *  refresh 刷新推荐
     */
    fun bindSwitcherAndRefresh(binding: ViewShareWellDoneBinding) {
        // The plan list starts out shown. Inside this method, binding means the parameter, not the
        // dialog's own binding.
        binding.switcher.isSelected = true
        with(binding.switcher) {
            text = getString(if (isSelected) R.string.share_well_done_show_plan else R.string.share_well_done_hide_plan)
        }
        // Turning the list on shows refresh only when there are more than three titles; turning it
        // off always hides refresh. Both paths render again so planGroup follows the new state.
        binding.switcher.setOnClickListenerDebounced {
            binding.switcher.apply {
                isSelected = !isSelected

                if (isSelected) {
                    text = getString(R.string.share_well_done_show_plan)

                    if (finishedTasks.size > 3) {
                        binding.refresh.isVisible = true
                    }
                    refreshViews()
                } else {
                    text = getString(R.string.share_well_done_hide_plan)

                    binding.refresh.isVisible = false
                    refreshViews()
                }
            }
        }
        // Picks a new random set of up to three titles and redraws.
        binding.refresh.setOnClickListenerDebounced {
            updateTopTasks()
            refreshViews()
        }
    }

    override fun addSticker(url: String) {
    }

    override fun setShareEnabled(enabled: Boolean) {
    }

    override fun getShareBitmap(): Flow<Bitmap> =
        flow {
            // captureImage gives a Flow of file paths; each one is turned into a bitmap and
            // emitted again.
            binding.content.captureImage().toBitmap().collect {
                emit(it)
            }
        }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        requireActivity().lifecycleScope.launch {
        }

        // Runs after the base dismissal and reports whether any share result arrived.
        onDismissCallback(shared)
    }

    companion object Launcher {
        /**
         * 展示完成打开分享Dialog
         */
        fun show(
            fm: FragmentManager, stage: Int, onDismiss: (Boolean) -> Unit = {}
        ) {
            // Stage and callback are plain fields set on a new instance before it is shown, so an
            // instance the system recreates falls back to stage 0 and an empty callback.
            WellDoneShareDialog().apply {
                this@apply.stage = stage
                this@apply.onDismissCallback = onDismiss
            }.showDialogSafely(fm)
        }
    }

    private fun showPlanPicker() {
        // Any earlier picker is dismissed first, so planPicker only ever tracks one dialog.
        dismissPlanPicker()
        val picker = LoadingDialog(requireContext())
        planPicker = picker
        picker.showDialogSafely(parentFragmentManager)
    }

    private fun dismissPlanPicker() {
        planPicker?.dismiss()
        planPicker = null
    }

    /**
     * list is every finished title and is only used for the total count; sublist is what the rows
     * display.
     */
    class PlanAdapter(
        private val list: List<String>,
        private val sublist: List<String>,
    ) : RecyclerView.Adapter<PlanAdapter.PlanViewHolder>() {
        class PlanViewHolder(
            val binding: RvItemShareWellDonePlanBinding
        ) : RecyclerView.ViewHolder(binding.root)

        fun getTotalCount() = list.size

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): PlanViewHolder {
            return PlanViewHolder(
                RvItemShareWellDonePlanBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            )
        }

        override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
            holder.binding.apply {
                val item = sublist[position]
                title.text = item
                // The third row also shows how many titles are left out: with 7 finished and 3
                // shown, it shows 4.
                if (position == 2 && getTotalCount() > 3) {
                    more.isVisible = true
                    more.text = root.resources.getString(
                        R.string.well_done_extra_plan_count, getTotalCount() - itemCount
                    )
                } else {
                    more.isGone = true
                }
            }
        }

        override fun getItemCount(): Int = sublist.size
    }

    /**
     * Assigned in onViewCreated; using it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var extraBinding: ViewShareWellDoneBinding

    /**
     * 路径对应的文件不存在时用 1x1 的空白位图代替
     */
    private fun Flow<String>.toBitmap(): Flow<Bitmap> = map { path ->
        if (File(path).exists()) {
            BitmapFactory.decodeFile(path)
        } else {
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }
    }
}
