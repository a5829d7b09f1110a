package aichat

import app.ui.UserEventReporter
import app.message.MessageMultiTypeAdapter
import app.analytics2.EventTracker
import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chat.viewmodel.ChatViewModel
import com.bumptech.glide.Glide
import com.valmevik.todolist.App
import com.valmevik.todolist.Preference
import com.valmevik.todolist.activity.obscuration.Masker
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.TodoTempBean
import java.util.UUID
import com.valmevik.todolist.databinding.DialogAiChatBinding
import com.valmevik.todolist.helpers.AIChatViewsHelper
import com.valmevik.todolist.notice.data.ReminderTime
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import app.events.EventBusHolder
import app.ext.dpToPx
import guidance.GuidesSetting
import app.crypto.Md5Hasher
import app.helpers.AddTodoDialogHelper
import app.helpers.ChatDialogManager
import app.helpers.DateTimeUtil
import jobs.UnifiedJobsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.listeners.TextWatcherAdapter
import app.log.LogUtils
import app.todolist.ai.MessageItem
import mood.MoodHelper
import app.response.ChatMessage
import app.system.ScreenUtils
import app.share.ScrollToTopObserver
import app.ui.AppState
import todo.TodoDeleter
import app.ui.ext.visible
import user.vip.VipStateHolder
import java.io.File
import kotlin.coroutines.CoroutineContext
import com.valmevik.todolist.R

/**
 * mode picks the land mapping in addTodoList and is passed on to AddTodoDialogHelper;
 * animateEnabled gates the background colour and the fade in and out.
 */
class AIChatDialog @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        private val mode: Int = 0,
    private val animateEnabled: Boolean = true
) : FrameLayout(context, attrs), CoroutineScope {
    private val scope = MainScope()
    /**
     * Delegating to scope lets every bare launch in this class run on the main thread, and the
     * cancel() in onDetachedFromWindow stops all of them at once.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    /**
     * Set only when the adapter reports a VIP prompt, and cleared on every page event and VIP
     * change; it is read only to tag the analytics event for text the user types themselves.
     */
    private var planFlowActive = false
    /**
     * Inflated with attachToRoot true, so the layout becomes this view's children; the
     * findViewById properties below depend on being declared after this one.
     */
    private val binding = DialogAiChatBinding.inflate(LayoutInflater.from(context), this, true)
    private val chatContainer: View = findViewById(R.id.footrest)
    private val duckImage: ImageView = findViewById(R.id.submit)
    private val inputEdit: EditText = findViewById(R.id.edittext)
    private val actionContainer: ViewGroup = findViewById(R.id.container)
    private val touchView: View = findViewById(R.id.thumb_v)
    private val maskView: View = findViewById(R.id.chat_cl)
    /**
     * A vertical layout that is not reversed, so the newest message is the last index, which
     * scrollToLatest relies on.
     */
    private val recyclerView: RecyclerView = findViewById<RecyclerView>(R.id.message_rv).apply {
        this.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }
    private val inputMethodManager: InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    /**
     * Created directly, so its lifetime is this view's; it is cancelled in onDetachedFromWindow.
     */
    private val chatController = ChatViewModel()
    private val listAdapter = MessageMultiTypeAdapter(context)
    var canChangeCategory = true
    /**
     * When true, insertTodo suspends until the app-scope insert job finishes, so addTodoList emits
     * its time event only after the insert.
     */
    var synchronized = false

    init {
        // The dim background is applied only when the dialog animates in and out.
        if (animateEnabled) setBackgroundColor(AIChatViewsHelper.dialogBackgroundColor())
        // 设置RecyclerView
        recyclerView.adapter = listAdapter
    }

    /**
     * Registered with the adapter only inside the delayed block of onAttachedToWindow, so rows do
     * not react during the enter animation.
     */
    private val itemClickListener = object : MessageMultiTypeAdapter.MessageActionListener {
        override fun onTagClick(message: String) {
            chatController.sendAIChatMessage(message, msgCode = "")
            EventTracker.trackEvent("ai_usermessages", mapOf("from" to "快速回复"))
        }

        override fun onEditClick(item: MessageItem) {
            applyTemplate(item.messageModel, false)
            // The parent and the activity are captured before closing, because handleLand may
            // detach this view before the delayed block runs.
            val group = parent as ViewGroup
            val activity = context as AppCompatActivity
            if (!ChatDialogManager.dispatchEvent(-999)) handleLand(-999)
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
            val anim: Animation = AnimationUtils.loadAnimation(context, R.anim.add_todo_dialog_out)
            postDelayed({
                AddTodoDialogHelper.show(
                    activity,
                    group,
                    true,
                    mode,
                    tempBean.beginForChild,
                    tempBean.type,
                    tempBean = tempBean
                )
            }, anim.duration)

            EventTracker.trackEvent("ai_planmessages_choose", mapOf("choose" to "编辑计划"))
        }

        override fun onItemClick(item: MessageItem) {
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
        }

        override fun onVipClick(item: MessageItem) {
            VipProductsV2Activity.start(context, "功能_功能解锁_AI添加计划受限")
        }

        override fun onMoreClick(item: MessageItem) {
            addTodoList(item.messageModel)
            val message = context.getString(R.string.ai_chat_create_plan)
            // Sends the localized create-plan text together with the last prompt, tagged
            // create_todos.
            chatController.sendAIChatMessage(message, chatController.getLastPromptText(), "create_todos")

            EventTracker.trackEvent("ai_planmessages_choose", mapOf("choose" to "创建计划"))
            launch {
                Preference.addedTodoByAiCountToday =
                    Preference.addedTodoByAiCountToday + 1
                Preference.addedTodoByAiCountToday = Preference.addedTodoByAiCountToday
                UnifiedJobsManager.refreshDailyTaskStatuses()
            }
        }

        override fun onVipPromptShown(item: MessageItem) {
            planFlowActive = true
        }
    }
    /**
     * Defaults to a no-op; handleLand calls it on every close or landing, before any page is
     * shown.
     */
    private var dismissListener: (() -> Unit) = { }

    fun getDismissListener(): () -> Unit = dismissListener

    fun setDismissListener(listener: () -> Unit) {
        this.dismissListener = listener
    }

    /**
     * Runs on this view's scope: it builds the bean from the plan with isNew true, computes land,
     * inserts, and then reports the time of day the range ends.
     */
    private fun addTodoList(message: ChatMessage) {
        launch {
            applyTemplate(message, true)
            val land: Int = when (mode) {
                // Only the -1001 result has an effect here: it switches AppState.isNightMode on. In
                // mode 0 that happens only when beginForChild is not positive.
                0 -> if (tempBean.beginForChild > 0L) tempBean.type else -1001
                // Mode 1 with a non-zero beginForChild gives -999; a dateless plan uses the bean
                // type only when datelessViewTypeSelection is 5, and otherwise gives -1.
                1 -> if (tempBean.beginForChild != 0L) {
                    -999
                } else if (Preference.datelessViewTypeSelection == 5) {
                    tempBean.type
                } else {
                    -1
                }
                4 -> -999
                else -> -1
            }
            if (land == -1001) {
                AppState.isNightMode = true
            }

            insertTodo()
            // Only when applyTemplate set a time range. The diff is rangeEnd minus the start of
            // its day, in seconds; for example, a range ending at 10:30 gives 37800.
            if (tempBean.rangeEnd != 0L && tempBean.rangeStart != 0L) {
                val diff = tempBean.rangeEnd - DateTimeUtil.startOfDayEpochSeconds(tempBean.rangeEnd * 1000)
                EventBusHolder.events.emit(diff)
            }
        }
    }

    private fun focusInput() {
        // 自动聚焦并显示键盘
        inputEdit.requestFocus()
        inputMethodManager.showSoftInput(inputEdit, 0)
    }

    /**
     * A single bean reused across plans; applyTemplate resets every field it sets on each call.
     * The text watcher also writes its title, so the title follows typing until the next
     * applyTemplate.
     */
    private val tempBean: TodoTempBean = TodoTempBean()
    /**
     * The fallback image used whenever the pet offers no image for the current state.
     */
    private val duckImageRes: Int = R.drawable.icon_dialogue_manager_listening
    private fun applyTemplate(message: ChatMessage, isNew: Boolean) {
        val map = message.todoMap ?: return
        // Each call gets a fresh id: the MD5 hex of a random UUID.
        tempBean.id = Md5Hasher.md5Hex(UUID.randomUUID().toString())
        tempBean.title = map.titleValue
        tempBean.type = 2
        // levelValue "1" to "4" maps to type 0 to 3, so "1" gives 0. Any other number gives 2, and
        // text that is not a number keeps the default 2.
        if (!TextUtils.isEmpty(map.levelValue)) {
            val levelInt = map.levelValue.toIntOrNull()
            if (levelInt != null) {
                if (levelInt in 1..4) {
                    tempBean.type = levelInt - 1
                } else {
                    tempBean.type = 2
                }
            }
        }
        tempBean.end = 0
        if (!TextUtils.isEmpty(map.endTimeValue)) {
            val endInt = MoodHelper.parseDateToEpochSeconds(map.endTimeValue)
            if (endInt != null) {
                // The deadline is set one day (86400 s) after the parsed date; a date that fails
                // to parse leaves end at 0.
                tempBean.end = endInt + 86400
            }
        }
        tempBean.remind = 0
        if (!TextUtils.isEmpty(map.isRemindValue)) {
            // A remind value that is not a number falls back to 0.
            tempBean.remind = map.isRemindValue.toIntOrNull() ?: 0
        }
        // These defaults are reset on every call: start is now in epoch seconds, no time range,
        // and delay taken from a fresh bean.
        tempBean.beginForChild = System.currentTimeMillis() / 1000
        tempBean.rangeStart = 0
        tempBean.rangeEnd = 0
        tempBean.delay = TodoTempBean().delay
        if (!TextUtils.isEmpty(map.todoDateValue)) {
            val beginInt = MoodHelper.parseDateToEpochSeconds(map.todoDateValue)
            if (beginInt != null) {
                tempBean.beginForChild = beginInt
            } else {
                tempBean.beginForChild = System.currentTimeMillis() / 1000
            }
            if (!TextUtils.isEmpty(map.todoStimeValue) && !TextUtils.isEmpty(map.todoEtimeValue)) {
                val timeStart = MoodHelper.parseTimeOffset(map.todoStimeValue)
                var timeEnd = MoodHelper.parseTimeOffset(map.todoEtimeValue)
                // parseTimeOffset gives milliseconds, which are divided by 1000 to add to the
                // epoch-second start. For example, 22:00 to 01:00 gives 79,200,000 and 3,600,000
                // ms; the end is smaller, so it becomes 90,000,000 ms, rangeEnd is begin + 90000
                // s, and delay is 2.
                if (timeStart != null && timeEnd != null) {
                    tempBean.rangeStart = tempBean.beginForChild + timeStart / 1000
                    if (timeEnd < timeStart) {
                        timeEnd += 24 * 60 * 60 * 1000
                        tempBean.delay = 2
                    }
                    tempBean.rangeEnd = tempBean.beginForChild + timeEnd / 1000
                }
            }
        }
        tempBean.rule = null
        if (!TextUtils.isEmpty(map.repeatRuleValue)) {
            tempBean.rule = map.repeatRuleValue
        }
        tempBean.tips.clear()
        if (!TextUtils.isEmpty(map.tipsTimeValue)) {
            val tipsTimeInt = MoodHelper.parseTimeOffset(map.tipsTimeValue)
            if (tipsTimeInt != null) {
                if (tempBean.rangeEnd != 0L && tempBean.rangeStart != 0L) {
                    if (isNew) tempBean.tips.add(
                        ReminderTime(
                            0,
                            0,
                            tipsTimeInt
                        )
                    )
                } else {
                    tempBean.tips.add(
                        ReminderTime(
                            0,
                            0,
                            tipsTimeInt
                        )
                    )
                }
            }
        }
    }

    /**
     * Calls dismissListener first in every case. A land that AIChatViewsHelper rejects fades the
     * view out if animated, then hides it and removes it from its parent after the exit
     * animation's duration. Both branches return true.
     */
    private fun handleLand(land: Int, page: Int = 0): Boolean {
        AppState.isVipUser = false
        Masker.sendAction(context, "ACTION_SHOW_REMINDER")
        dismissListener.invoke()
        LogUtils.logVerboseWithTag("INAN_COLLECTION_BOX", "land=$land, page=$page")
        val hasValidLand = AIChatViewsHelper.isValidLand(land)
        if (!hasValidLand) {
            LogUtils.logErrorWithTag("InanTag", "!hasValidLand=$land")
            val anim = AnimationUtils.loadAnimation(getContext(), R.anim.add_todo_dialog_out)
            if (animateEnabled)  AIChatViewsHelper.animateVisibility(this, false, anim.duration)
            postDelayed({
                visibility = GONE
                (parent as? ViewGroup)?.removeView(this)
            }, anim.duration)

            return true
        }
        LogUtils.logErrorWithTag("InanTag", "hasValidLand=$land")
        // A valid land shows a page in actionContainer: -1001 shows the default page, 0 to 3 show
        // a land page at the given page index, and -2 or -1 show a guide. Any other valid value
        // shows nothing.
        when (land) {
            -1001 -> {
                AIChatViewsHelper.showDefaultPage(context, this, actionContainer)
            }
            0, 1, 2, 3 ->{
                AIChatViewsHelper.showLandPage(context, this, actionContainer, land, page)
            }
                -2, -1 -> {
                AIChatViewsHelper.showLandGuide(context, this, actionContainer, land)
            }
        }
        return true
    }

    private suspend fun insertTodo() {
        // Launched in App.appScope rather than this view's scope, so the insert outlives the
        // cancel() in onDetachedFromWindow.
        val job = App.appScope.launch {
            tempBean.resetRepeat()
            val title = tempBean.title
            val masked = withContext(Dispatchers.IO) {
                var content = title
                // Each line of the keywords file in filesDir is masked in the title with the same
                // number of asterisks; for example, the line "beer" turns "buy beer" into "buy
                // ****". A missing file or a null title leaves the title as it is.
                val file = File(context.filesDir, "keywords")
                if (file.isFile && file.exists()) {
                    val reader = file.bufferedReader()
                    reader.forEachLine { line ->
                        val current = content
                        if (current != null && current.contains(line)) {
                            content = current.replace(line, "*".repeat(line.length))
                        }
                    }
                }
                content
            }
            tempBean.title = masked
            val bean: TodoBean = tempBean.toTodoBean()
            GuidesSetting.setTempTodoBean(bean)
            withContext(Dispatchers.IO) {
                delay(250)
            }
            ScrollToTopObserver.refresh(false)
            TodoDeleter.handle(bean, null)
        }
        // Without synchronized the caller continues at once while the insert runs in the
        // background.
        if (synchronized) {
            job.join()
        }
    }

    /**
     * Drags the panel by changing maskView's top margin from touches on touchView. Raw screen Y is
     * used, so moving the panel does not shift the measured finger delta.
     */
    inner class DragTouchListener(private val context: Context) : OnTouchListener {
        private var startRawY = 0f

        private var startMargin  = 0f

        private var lastRawY = 0f

        /**
         * Stays true while the spring-back animation runs; onTouch then consumes and ignores all
         * events.
         */
        private var dragging = false

        /**
         * The topmost position of the panel, and the target of every spring-back.
         */
        private val minTopMargin = dpToPx(82)

        private fun applyAnimatedMargin(animator: ValueAnimator) {
            val maskLayoutParams: ConstraintLayout.LayoutParams = maskView.layoutParams as ConstraintLayout.LayoutParams
            maskLayoutParams.topMargin = animator.animatedValue as Int
            maskView.layoutParams = maskLayoutParams
        }

        override fun onTouch(view: View, event: MotionEvent?): Boolean {
                    if (dragging) return true
            val action = event!!.actionMasked
            // Multi-touch events are not consumed, so a second finger does not move the panel.
            if (event.pointerCount > 1) return false
            val rawY = event.rawY

            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    startRawY = rawY
                    val maskLayoutParams = maskView.layoutParams as ConstraintLayout.LayoutParams
                    startMargin = maskLayoutParams.topMargin.toFloat()

                    lastRawY = rawY
                }

                MotionEvent.ACTION_MOVE -> {
                    val moveDistance = rawY - startRawY
                    // The margin is the starting margin plus the finger's travel, clamped so it
                    // never goes above minTopMargin. For example, 300 px dragged up 400 px gives
                    // -100, which is clamped to 82 dp in pixels.
                    val newMargin = (startMargin + moveDistance).toInt()
                    val finalMargin = if (newMargin < minTopMargin) minTopMargin else newMargin
                    val maskLayoutParams = maskView.layoutParams as ConstraintLayout.LayoutParams
                    maskLayoutParams.topMargin = finalMargin
                    maskView.layoutParams = maskLayoutParams
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    Log.i("AIChatDialog", "ACTION_UP")
                    val maskLayoutParams = maskView.layoutParams as ConstraintLayout.LayoutParams
                    val currentMargin = maskLayoutParams.topMargin
                    val screenHeight = ScreenUtils.getScreenHeight(context)
                    // On a 2400 px screen the threshold is 1200: releasing at 1300 closes the
                    // dialog, and releasing at 900 springs back to minTopMargin.
                    if (currentMargin > screenHeight / 2) { // 拖过屏幕一半
                        if (!ChatDialogManager.dispatchEvent(-999)) handleLand(-999)
                        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
                    } else { // 回弹动画
                        // The animation always ends at minTopMargin, not at the margin the drag
                        // started from, and overshoots slightly before settling over 300 ms.
                        ValueAnimator.ofInt(currentMargin, minTopMargin).apply {
                            duration = 300
                            interpolator = OvershootInterpolator(2f)
                            addUpdateListener { applyAnimatedMargin(it) }
                            addListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {}
                                override fun onAnimationEnd(animation: Animator) {
                                    dragging = false
                                }
                                override fun onAnimationCancel(animation: Animator) {}
                                override fun onAnimationRepeat(animation: Animator) {}
                            })
                            start()
                        }
                        dragging = true // 回弹期间忽略触摸
                    }
                }
            }
            return true
        }
    }

    private val itemTouchListener = DragTouchListener(context)
    private val textWatcher = object : TextWatcherAdapter() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Swaps the send icon between its off and active images, mirrors the text into
            // tempBean.title (null when blank), and keeps the newest message in view.
            duckImage.setImageResource(if (s.isNullOrBlank()) R.drawable.add_todo_ok_off else R.drawable.icon_ai_chat_input_bt)
            tempBean.title = if (!s.isNullOrBlank()) s.toString() else null
            scrollToLatest()
        }
    }
    private val editorActionListener: TextView.OnEditorActionListener = object : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
            // Done on the keyboard, or an Enter key-down, reuses the send button's click handler
            // and consumes the event.
            return if (actionId == EditorInfo.IME_ACTION_DONE ||
                (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            ) {
                duckImage.performClick()
                true
            } else false
        }
    }

    private fun loadDuckImage() {
        Glide.with(context).load(duckImageRes).into(binding.aiDuckIv)
    }

    /**
     * Uses the view model's message count, not the adapter's, to find the last position.
     */
    private fun scrollToLatest() {
        recyclerView.scrollToPosition(chatController.getMessages().size - 1)
    }

    /**
     * 根据消息数量是否超出上限动态调整 UI：
     * - VIP 用户：显示输入框，隐藏 VIP 按钮。
     * - 非 VIP 用户：超出上限时隐藏输入框并显示 VIP 按钮。
     */
    private fun updateInputVisibility() {
        if (VipStateHolder.isVip) {
            binding.inputCl.visibility = View.VISIBLE
            binding.vipButton.visibility = View.GONE
            binding.aiDuckIv.visibility = View.VISIBLE
        } else {
            // Counts only messages with itemTypeCode 2 or 4 against getCurrentPage(). For example,
            // with a limit of 5, six such messages hide the input, show the VIP button, set
            // adapter.vipLimited and report the limit event again on each call.
            var countSize = 0
            chatController.getMessages().forEach { msg ->
                if (msg.itemTypeCode == 2 || msg.itemTypeCode == 4) {
                    countSize++
                }
            }
            if (countSize > chatController.getCurrentPage()) {
                binding.aiDuckIv.visibility = View.GONE
                // 超出限制，隐藏输入框，提示继续使用需开通 VIP。
                binding.inputCl.visibility = View.GONE
                binding.vipButton.visibility = View.VISIBLE
                listAdapter.vipLimited = true
                UserEventReporter.reportEvent("ai_maximums_show")
            } else {
                // 未超出上限，显示输入框并隐藏 VIP 按钮。
                binding.inputCl.visibility = View.VISIBLE
                binding.vipButton.visibility = View.GONE
                listAdapter.vipLimited = false
                binding.aiDuckIv.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Removes nothing: it rebinds the type 2 and type 4 rows among the last six positions, so they
     * pick up the current vipLimited state. With 10 items, indices 4 to 9 qualify.
     */
    private fun removeDoneItems(){
        for (index in 0 until listAdapter.currentList.size) {
            if (listAdapter.currentList.lastIndex - index < 6 && (listAdapter.currentList[index].itemTypeCode == 4 || listAdapter.currentList[index].itemTypeCode == 2)) {
                listAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Called from outside with the keyboard state; the helper shifts chatContainer and then keeps
     * the newest message in view.
     */
    fun onImeVisibilityChanged(visible: Boolean, height: Int) {
        LogUtils.logVerboseWithTag("InanTest", "isShown=$visible, height=$height")
        AIChatViewsHelper.onKeyboardChanged(chatContainer, visible, height){
            scrollToLatest()
        }
    }

    /**
     * Text, editor and drag listeners are set at once. Clicks, the adapter listener and every flow
     * collector are set up only after the show animation's duration.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val showAnim = AnimationUtils.loadAnimation(context, R.anim.add_todo_dialog_in)
        if(animateEnabled) AIChatViewsHelper.animateVisibility(this, true, showAnim.duration)

        inputEdit.addTextChangedListener(textWatcher)
        inputEdit.imeOptions = EditorInfo.IME_ACTION_DONE
        inputEdit.setOnEditorActionListener(editorActionListener)

        touchView.setOnTouchListener(itemTouchListener)
        postDelayed({

            // A no-op listener makes the panel consume its own taps, so they do not reach the root
            // listener that closes the dialog.
            maskView.setOnClickListener(EmptyClickListener)
            listAdapter.setActionListener(itemClickListener)
            binding.vipButton.setOnClickListener {
                VipProductsV2Activity.start(context, "功能_功能解锁_AI对话次数上限")
                UserEventReporter.reportEvent("ai_maximums_tovip_touch")
            }
            // When scrolling stops with item 0 fully visible, the next older page of history is
            // requested.
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = this@AIChatDialog.recyclerView.layoutManager as LinearLayoutManager
                        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                            // 滑到顶部，继续以分页向上加载
                            chatController.queryAIChatHistoryMessage(true)
                        }
                    }
                }
            })

            // A tap on the dimmed area outside the panel closes the dialog and hides the keyboard.
            setOnClickListener {
                if (!ChatDialogManager.dispatchEvent(-999)) handleLand(-999)
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0) // 空白处点击
            }

            duckImage.setOnClickListener {
                launch {
                    Log.i("AIChatDialog","sendAIChatMessage")
                    // Empty input sends nothing. After a send, clearing the field fires the text
                    // watcher, which turns the icon off and nulls tempBean.title.
                    if (TextUtils.isEmpty(inputEdit.text.toString())) return@launch
                    chatController.sendAIChatMessage(inputEdit.text.toString(), msgCode = "")
                    inputEdit.setText("")
                    EventTracker.trackEvent("ai_usermessages", mapOf("from" to "自行输入"))

                    if (planFlowActive) {
                        EventTracker.trackEvent(
                        "ai_planmessages_choose",
                        mapOf("choose" to "新内容")
                    )
                    }
                }
            }

            // Tab 0 opens without focus or keyboard, and without showing the container.
            if (AppState.currentTabIndex != 0) {
                focusInput()
                binding.container.visible()
            }

            launch {
                Log.i("AIChatDialog","messageStatusFlow collectLatest")
                // Event 2 means an older page was prepended: the list is submitted and then
                // scrolled to the pageSize position, so the previous top item stays in place.
                // Every other event refreshes the input limit, rebinds recent rows and scrolls to
                // the newest message.
                chatController.observePageEvents().collectLatest {
                        if (it == 2) {
                            planFlowActive = false
                            // Each submit passes a new ArrayList, so the adapter's differ always
                            // receives a new list instance.
                            listAdapter.submitList(ArrayList(chatController.getMessages())) {
                                (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(chatController.getPageSize(), 0)
                            }
                        } else {
                            updateInputVisibility()
                            planFlowActive = false

                            listAdapter.submitList(ArrayList(chatController.getMessages())) {
                                removeDoneItems()
                                scrollToLatest()
                            }
                        }
                }
            }

            launch {
                // Only a switch to VIP is acted on; losing VIP triggers nothing here.
                VipStateHolder.vipFlag.collectLatest { isVip ->
                    if (isVip) {
                        Log.i("AIChatDialog","VipManager.state collectLatest")
                        updateInputVisibility()
                        planFlowActive = false
                        removeDoneItems()
                    }
                }
            }

            launch {
                // The first history load, with false for the initial page rather than a page-up.
                chatController.queryAIChatHistoryMessage(false)
            }

            //更新仓鼠图标
            launch {
                // While loading, the pet's first talking image is shown; otherwise its first
                // listening image. Either falls back to the default drawable when missing.
                chatController.observeLoadingState().collectLatest {  loading->
                    if (loading) {
                        val pet = chatController.observePetState().value
                        if (pet?.petTalking != null&&pet.petTalking.isNotEmpty()) {
                            Glide.with(context)
                                .load(pet.petTalking[0]).into(binding.aiDuckIv)
                        }else{
                            loadDuckImage()
                        }
                    } else {
                        val pet = chatController.observePetState().value
                        if (pet?.petListening != null&&pet.petListening.isNotEmpty()) {
                            Glide.with(context)
                                .load(pet.petListening[0]).into(binding.aiDuckIv)
                        }else{
                            loadDuckImage()
                        }
                    }
                }
            }

            launch {
                // Mirrors the loading collector with the current loading value, so the icon stays
                // right whichever of the two flows changes.
                chatController.observePetState().collectLatest { pet ->
                    val loading = chatController.observeLoadingState().value
                    val first = if (loading) pet?.petTalking else pet?.petListening
                    if (first != null&& first.isNotEmpty()) {
                        Glide.with(context).load(first[0]).into(binding.aiDuckIv)
                    } else {
                        loadDuckImage()
                    }
                }
            }
            //加载仓鼠图标
            chatController.getDialoguePet()

        }, showAnim.duration)

        val mainActivity = context as TodolistActivity
        mainActivity.binding?.homeAiHotTv?.visibility = View.GONE
        if(!Preference.isFeatureAlwaysEnabled)  mainActivity.binding?.aiTouchTipsTv?.visibility = View.GONE
        Preference.popAiChatTime = System.currentTimeMillis()
        UserEventReporter.reportEvent("ai_show")
    }

    override fun onDetachedFromWindow() {
        // Cancels every collector and pending launch on this view's scope. The app-scope insert in
        // insertTodo keeps running.
        cancel()
        inputEdit.removeTextChangedListener(textWatcher)
        // Resets the top offset that AIChatViewsHelper holds, so the next dialog starts from 0.
        AIChatViewsHelper.setTopOffset(0)
        chatController.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * A shared listener that does nothing; it exists only to make a view consume clicks.
     */
    private object EmptyClickListener : OnClickListener {
        override fun onClick(v: View) {}
    }

    companion object {
        const val TAG: String = "AIChatDialog"
    }
}
