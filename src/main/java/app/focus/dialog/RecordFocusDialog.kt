/*
 * Shows the focus records of one selected day in a non-cancelable dialog, with day stepping,
 * count, total and longest duration, video preview, and add, edit, delete and download actions.
 * The selected day's start-of-day seconds live in a state flow that is combined with the
 * database's focus flow and filtered to that day. Each result updates the date header, the adapter
 * and the statistics. The adapter passes item clicks back to this fragment by position. A lazily
 * built VIP flow decides which actions open and which send the user to the purchase screen.
 */
package app.focus.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.valmevik.todolist.App
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import app.common.observeWithLifecycle
import com.valmevik.todolist.analysis.ui.AnalysisMainActivity
import com.valmevik.todolist.database.bean.Focus
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.databinding.DialogFocusRecordBinding
import com.valmevik.todolist.focus.settings.FocusRecordCreateActivity
import com.valmevik.todolist.focus_camera.ui.video.FocusVideoPlayerActivity
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import app.ext.dismissSafely
import app.ext.showDialogSafely
import focus.dialogs.FocusMoreAction
import focus.dialogs.FocusMoreAttachPopup
import app.ui.SoundEffectManager
import com.valmevik.todolist.database.TodolistDatabase
import app.time.TimeUtils
import app.date.DateUtils
import app.helpers.CategoryIconHelper
import app.ext.dp
import widget.ext.setOnClickListenerDebounced
import app.extension.loadUrl
import app.ui.anim.showToast
import aim.calendar.ConfirmDialog
import androidx.fragment.app.DialogFragment
import app.repository.di.FocusPrivilegeRepository
import app.log.LogUtils
import user.vip.VipStateHolder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * 专注记录
 *
 * 展示专注记录列表，支持按天切换、总时长统计、视频播放、新增/编辑/删除专注、
 * 绑定待办等功能。VIP 权限通过 [VipStateHolder] 与专注权益状态合并判定。
 */
@AndroidEntryPoint
class RecordFocusDialog @JvmOverloads constructor(
    job: Job = Job(),
    override val coroutineContext: CoroutineContext = job + Dispatchers.Main
) : app.focus.music.HiltFragment(),
    CoroutineScope by MainScope() {

    /**
     * Assigned in onCreateView, so any access before the view is created throws.
     */
    lateinit var binding: DialogFocusRecordBinding

    @Inject
    lateinit var focusPrivilegeRepository: FocusPrivilegeRepository

    private val job = job
    /**
     * 86400 seconds. Days are stepped by adding or subtracting this from a start-of-day value, so
     * start 172800 steps back to 86400.
     */
    private val dayLengthSeconds = 24 * 60 * 60
    /**
     * Built when the fragment is constructed. Both callbacks receive the holder's adapter position
     * at click time, which the handlers check against NO_POSITION.
     */
    private val adapter = RecordAdapter(onMore = { position, view ->
        showMoreMenu(position, view)
    }, jumpFocusVideoActivity = { position, view ->
        onVideoClicked(position, view)
    })
    /**
     * Holds start-of-day seconds. Each new value re-runs the combine in onViewCreated, which
     * refilters the records and redraws the header.
     */
    private val selectedDay = MutableStateFlow(TimeUtils.todayStartSeconds())
    private val focusRecords = TodolistDatabase.getAllFocusFlow().map { records -> records.toList() }

    /**
     * Lazy because buildShowFlow needs viewLifecycleOwner, which exists only once the view is
     * created. The first read happens in onViewCreated.
     */
    private val vipState by lazy { buildShowFlow() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFocusRecordBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Back presses and outside touches cannot cancel the dialog. It closes only through the close
     * button or a tap on the root view.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.Theme_DateSelectDialog)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val window = dialog.window
        window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        dialog.window?.setWindowAnimations(R.style.dialog_anim)
        return dialog
    }

    /**
     * Cancels the constructor job that is part of the overridden coroutineContext, so coroutines
     * started with this class's own launch, as in refreshData, stop with the fragment.
     */
    override fun onDestroy() {
        if (!job.isCancelled) {
            job.cancel()
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Non-VIP users see record_bg behind the add button. VIP users get resource 0, which
        // clears the background.
        vipState.observeWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED) { show ->
            binding.focusRecordAdd.setBackgroundResource(
                if (!show) {
                    R.drawable.record_bg
                } else 0
            )
        }
        LogUtils.logDebugWithTag(
            "",
            "${vipState.hashCode()}${vipState.value}"
        )

        binding.root.setOnClickListener(::onRootClicked)
        binding.layout.setOnClickListener(::onLayoutClicked)
        binding.close.setOnClickListener(::onCloseClicked)
        binding.analytics.setOnClickListenerDebounced {
            onAnalyticsClicked(it)
        }
        // The guide runs after a 500 ms delay and only once, because the preference is set before
        // the guide is shown. The date header is then redrawn on the next frame.
        binding.root.postDelayed({
            if (!Preference.focusRecordGuideShown) {
                Preference.focusRecordGuideShown = true
                binding.guide.isVisible = true
                binding.root.post {
                    updateDate(selectedDay.value)
                }
            }
        }, 500L)
        binding.focusRecordAdd.setOnClickListenerDebounced {
            onAddClicked(it)
        }
        binding.recyclerview.adapter = adapter

        // Keeps records whose createTime falls in the half-open range from the day start up to,
        // but not including, the next day start. For day 86400 that is 86400 through 172799.
        // flowOn moves the combining and filtering onto IO, while collection runs only while the
        // view is at least STARTED.
        combine(selectedDay, focusRecords) { a, b ->
            a to b.filter { it.createTime >= a && it.createTime < a + dayLengthSeconds }
        }.flowOn(Dispatchers.IO).observeWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED) { (day, records) ->
            updateDate(day)
            refreshData(records)
        }
    }

    /**
     * 合并 VIP 状态与专注权益状态，供功能解锁判断使用。
     */
    private fun buildShowFlow(): StateFlow<Boolean> {
        // The user counts as unlocked if either flag is true. A null privilege state counts as
        // false.
        val focusFlag = VipStateHolder.vipFlag
        val network = focusPrivilegeRepository.privilegeState
        // Starts as false until the upstream flows emit. It keeps collecting for 5 seconds after
        // the last collector stops.
        return combine(focusFlag, network.map { it?.isVip == true }) { flags: Array<Boolean> ->
            flags.any { it }
        }.stateIn(viewLifecycleOwner.lifecycleScope, SharingStarted.WhileSubscribed(5000), false)
    }

    /**
     * Playback needs VIP. The non-null assertion depends on onBindViewHolder showing the video
     * layout only for records that have a video.
     */
    internal fun onVideoClicked(position: Int, view: View) {
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        if (vipState.value) {
            val focus = adapter.getFocus(position)
            FocusVideoPlayerActivity.start(context, focus.focusVideo!!, focus.id, focus.duration)
        } else {
            VipProductsV2Activity.start(requireContext(), "功能_默认_未设定")
        }
    }

    fun showMoreMenu(position: Int, view: View) {
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val screenHeight = view.resources.displayMetrics.heightPixels
        val rect = Rect()
        view.getGlobalVisibleRect(rect)

        // The vertical offset places the popup above the anchor: 130 dp plus the anchor's visible
        // height, negated. A 24 dp anchor gives -154 dp.
        val itemHeight = 130.dp
        val xOffset = 0.dp
        val yOffset = -(itemHeight + rect.height())

        val focus = adapter.getFocus(position)
        val hasVideo = focus.focusVideo != null
        // hasVideo is passed to the popup together with the callback that runs the chosen action
        // on this record.
        val popup = FocusMoreAttachPopup(requireContext(), {
            handleFocusOperation(focus, it)
        }, hasVideo)
        popup.showAsDropDown(view, (-20).dp, yOffset)
    }

    private fun handleFocusOperation(focus: Focus, operation: FocusMoreAction) {
        when (operation) {
            FocusMoreAction.First -> {
                openFocusEditor(focus)
            }

            // Delete runs only after the user confirms in a non-cancelable dialog shown on the
            // parent fragment manager.
            FocusMoreAction.Third -> {
                val dialog = ConfirmDialog()
                dialog.isCancelable = false
                dialog.title = resources.getString(R.string.confirm_delete_focus_record)
                dialog.cancelText = resources.getString(R.string.cancel)
                dialog.confirmText = resources.getString(R.string.delete)
                dialog.onConfirm = {
                    onDeleteConfirmed(focus)
                }
                dialog.showDialogSafely(parentFragmentManager)
            }

            // Editing the time needs VIP and shows FocusEditTimeDialog on the child fragment
            // manager.
            FocusMoreAction.Second -> {
                if (vipState.value) {
                    FocusEditTimeDialog.show(childFragmentManager, focus)
                } else {
                    VipProductsV2Activity.start(requireContext(), "功能_默认_未设定")
                }
            }

            // A blank or missing video URL shows a toast and stops before the VIP check, so a
            // non-VIP user is not sent to the purchase screen in that case.
            FocusMoreAction.Fourth -> {
                val url = focus.focusVideo?.videoUrl
                if (url.isNullOrBlank()) {
                    App.context.showToast("")
                    return
                }

                if (vipState.value) {
                    App.instance.downloadVideo(focus.focusVideo?.videoUrl!!, focus.id)
                } else {
                    VipProductsV2Activity.start(requireContext(), "功能_默认_未设定")
                }
            }
        }
    }

    private fun onDeleteConfirmed(focus: Focus) {
        deleteRecord(focus)
    }

    /**
     * Runs in the view lifecycle scope, so the delete is cancelled if the view is destroyed first.
     * The list changes only when focusRecords emits again.
     */
    fun deleteRecord(focus: Focus?) {
        viewLifecycleOwner.lifecycleScope.launch {
            TodolistDatabase.deleteFocus(focus)
        }
    }

    fun bindTodoToFocus(todoBean: TodoBean?, focus: Focus?) {
        viewLifecycleOwner.lifecycleScope.launch {
            focus ?: return@launch
            TodolistDatabase.updateFocuses(focus.copy(title = todoBean?.title, tid = todoBean?.let { it.pid ?: it.id }))
        }
    }

    /**
     * 打开专注编辑。
     *
     * - `focus == null` 表示新增：仅 VIP 可进入 [FocusRecordCreateActivity] 创建新专注记录。
     * - 传入已有 [focus] 表示编辑：仅 VIP 可唤起 [FocusPlanDialog]，选中事项后由
     *   [onTodoPicked] 绑定到该 focus。
     */
    fun openFocusEditor(focus: Focus?) {
        // Non-VIP users go to the purchase screen with a source that differs for adding and
        // editing, and nothing else runs.
        if (!vipState.value) {
            VipProductsV2Activity.start(
                requireContext(),
                if (focus == null) "功能_功能解锁_添加专注记录" else "功能_功能解锁_专注记录编辑"
            )
            return
        }
        if (focus == null) {
            startActivity(Intent(requireContext(), FocusRecordCreateActivity::class.java))
        } else {
            val dialog = FocusPlanDialog()
            dialog.itemClickListener = {
                onTodoPicked(focus, it)
            }
            // The picker is shown on the activity's fragment manager, not this dialog's.
            dialog.showDialogSafely(requireActivity().supportFragmentManager)
        }
    }

    /**
     * 将选中的事项绑定到被点击的 focus 上。
     */
    private fun onTodoPicked(focus: Focus, todoBean: TodoBean) {
        bindTodoToFocus(todoBean, focus)
    }

    /**
     * An empty listener still makes the layout clickable. Taps on the content are consumed here
     * and do not reach the root listener, which dismisses the dialog.
     */
    private fun onLayoutClicked(view: View) {
    }

    private fun onCloseClicked(view: View) {
        SoundEffectManager.playCancelKey()
        dismissSafely()
    }

    private fun onAnalyticsClicked(view: View) {
        SoundEffectManager.playClick()
        AnalysisMainActivity.start(requireContext(), 2)
    }

    private fun onAddClicked(view: View) {
        SoundEffectManager.playClick()
        openFocusEditor(null)
    }

    private fun onRootClicked(view: View) {
        dismissSafely()
    }

    /**
     * The total is the sum of durations divided by 60, while the longest value truncates each
     * record first. Durations of 90 and 150 seconds give a total of 4 minutes and a longest of 2.
     * An empty list shows the empty view and 0 for both.
     */
    private fun refreshData(list: List<Focus>) {
        launch {
            val list = withContext(Dispatchers.IO) { list }
            adapter.setRecords(list)
            binding.recyclerview.isVisible = list.isNotEmpty()
            binding.notDataView.isVisible = list.isEmpty()
            val totalMinutes = list.sumOf { it.duration } / 60

            updateTotalTime(getString(R.string.min, totalMinutes))
            binding.totalNum.text = resources.getString(R.string.whole_s_item, list.size)

            val longestMinutes = list.maxOfOrNull { it.duration / 60 }

            binding.tvLongestRecord.text = requireContext().getString(
                R.string.min,
                longestMinutes ?: 0
            )
        }
    }

    /**
     * Steps from the day captured in updateDate, not from the current flow value.
     */
    private fun goPreviousDay(dateSeconds: Long, view: View) {
        SoundEffectManager.playClick()
        setSelectedDay(dateSeconds - dayLengthSeconds)
    }

    private fun goNextDay(dateSeconds: Long, view: View) {
        SoundEffectManager.playClick()
        setSelectedDay(dateSeconds + dayLengthSeconds)
    }

    /**
     * Seconds are multiplied by 1000 for milliseconds. The arrow listeners are rebound on every
     * call so they step from the day now shown.
     */
    fun updateDate(dateSeconds: Long) {
        binding.dateTitle.text = DateUtils.formatDate(1000 * dateSeconds)
        binding.leftNextDate.setOnClickListener { view -> goPreviousDay(dateSeconds, view) }
        binding.rightNextDate.setOnClickListener { view -> goNextDay(dateSeconds, view) }
    }

    fun updateTotalTime(text: String) {
        binding.totalTime.text = text
    }

    /**
     * Setting the flow re-triggers the combine, which calls updateDate and refreshData again.
     */
    fun setSelectedDay(dateSeconds: Long) {
        selectedDay.value = dateSeconds
    }

    class RecordAdapter(
        private val onMore: (position: Int, view: View) -> Unit,
        private val jumpFocusVideoActivity: (position: Int, view: View) -> Unit,
    ) : RecyclerView.Adapter<RecordAdapter.RecordViewHolder>() {

        /**
         * The adapter keeps its own list, replaced as a whole by setRecords. getFocus throws for
         * positions outside it.
         */
        private val records = arrayListOf<Focus>()
        fun getFocus(position: Int) = records[position]

        @SuppressLint("NotifyDataSetChanged")
        fun setRecords(records: List<Focus>) {
            this.records.clear()
            this.records.addAll(records)
            notifyDataSetChanged()
        }

        override fun getItemCount() = records.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.layout_recycler_item_focus_record, parent, false)
            // Listeners are attached once per holder and read absoluteAdapterPosition at click
            // time, so recycled holders report their current row.
            return RecordViewHolder(view).apply {
                more.setOnClickListenerDebounced {
                    onMore(absoluteAdapterPosition, it)
                }
                focusVideoLayout.setOnClickListenerDebounced {
                    jumpFocusVideoActivity(absoluteAdapterPosition, it)
                }
            }
        }

        override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
            val focus = records[position]
            with(holder.title) {
                if (!focus.tid.isNullOrBlank()) {
                    setTypeface(Typeface.create(holder.title.typeface, Typeface.NORMAL), Typeface.NORMAL)
                    invalidate()
                    CategoryIconHelper.setCategoryIcon(
                        TodolistDatabase.getCategoryOfTodo(focus.tid!!),
                        holder.ivCategory
                    )
                } else {
                    holder.ivCategory.isVisible = false
                    setTypeface(null, Typeface.NORMAL)
                    invalidate()
                }
                // A blank title falls back to the focus_noting string.
                text = (if (!focus.title.isNullOrBlank()) focus.title else resources.getString(
                    R.string.focus_noting
                ))
            }
            // Shows start and end as formatted dates joined by a hyphen. Both times are seconds
            // converted to milliseconds.
            holder.dateTime.text =
                DateUtils.formatDate(1000 * focus.createTime) + '-' + DateUtils.formatDate(1000 * focus.endTime)
            holder.trueTime.text = DateUtils.formatDurationHms(focus.duration)
            val video = focus.focusVideo
            // The video cover and its top spacer are shown or hidden together. This is what the
            // video click handler relies on.
            if (video == null) {
                holder.focusVideoLayout.isVisible = false
                holder.videoTopMargin.isVisible = false
            } else {
                holder.focusVideoLayout.isVisible = true
                holder.videoTopMargin.isVisible = true
                holder.focusVideoIv.loadUrl(video.coverUrl, 1, 4.dp)
            }
        }

        /**
         * Only the first payload is read. A Boolean sets the more button's selected state. A Focus
         * clears that state and rebinds the whole row. Other payload types change nothing. With no
         * payloads, the call falls through to the full bind.
         */
        override fun onBindViewHolder(holder: RecordViewHolder, position: Int, payloads: MutableList<Any>) {
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads)
            } else {
                val payload = payloads[0]
                if (payload is Boolean) {
                    holder.more.isSelected = payload
                } else if (payload is Focus) {
                    holder.more.isSelected = false
                    onBindViewHolder(holder, position)
                }
            }
        }

        /**
         * All child views are looked up once when the holder is created and reused on every bind.
         */
        class RecordViewHolder(
            view: View,
            val ivCategory: ImageView = view.findViewById(R.id.iv_category),
            val title: TextView = view.findViewById(R.id.focus_title),//专注内容
            val dateTime: TextView = view.findViewById(R.id.date_time),
            val trueTime: TextView = view.findViewById(R.id.true_time),//专注时长
            val more: TextView = view.findViewById(R.id.chatDetailsNoticeImg),//更多
            val focusVideoIv: ImageView = view.findViewById(R.id.focus_video_iv),
            val focusVideoLayout: FrameLayout = view.findViewById(R.id.focus_video_layout),
            val videoTopMargin: View = view.findViewById(R.id.video_top_margin),
        ) : RecyclerView.ViewHolder(view)
    }
}
