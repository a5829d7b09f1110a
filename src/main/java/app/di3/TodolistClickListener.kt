/*
 * Drives the bottom tab bar of the to-do screen: each tab tap swaps which cached fragment is
 * visible in binding.fragments, and long presses or taps on the add controls open dialogs instead.
 * Every tab switch runs the same sequence: removeOtherFragments re-captures existing fragments
 * into the fields, all of them are hidden, the bar is reset to its unselected look, and the tapped
 * tab's fragment is shown or created, committed and reported through tabListener. currentTab (0
 * plan, 1 date, 2 widget, 3 mine) is shared state that the dialogs, switchTab and tabListener all
 * read. onCreateSetup is meant to run once at startup, while preloadSubView can add the date tab's
 * fragment ahead of its first tap.
 */
package app.di3

import widget.ext.floatDpToPx
import widget.ext.intDpToPx
import analysis.focus.AnalysisMainFragment
import app.analytics2.EventTracker
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import androidx.core.content.ContextCompat
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.GuideManager
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.databinding.ActivityTodolistBinding
import com.valmevik.todolist.strategypopup.AnimatedViewWrapper
import dateview.DatelessHolderFragment
import app.syvinex.SyviNexManager
import app.focus.view.FocusFloatManager
import app.focus.FocusesFragment
import app.geometry.DatelessFlightListener
import app.geometry.PlanedFlightListener
import guidance.CollectionBoxMigrateHelper
import app.helpers.AddTodoDialogHelper
import app.helpers.ChatDialogManager
import java.io.File
import jobs.UnifiedJobsManager
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.log.LogUtils
import com.bumptech.glide.manager.SupportRequestManagerFragment
import app.pet.ui.PetHolderFragment
import app.planed.PlanedHolderFragment
import app.planned.FourPlanedFragment
import app.di.settings.SettingFragment
import app.ui.AppState
import app.ui.TodolistCalendar
import app.ui.NewVersionHelper
import app.ui.SoundEffectManager
import app.ui.UserEventReporter
import app.ui.VibratorHelper

/**
 * Serves as both the click and long-click listener, so the same instance is meant to be set on the
 * tab views and the add controls; the GuideManager argument is kept but not used in this class.
 */
class TodolistClickListener(
    private val activity: TodolistActivity,
    private val binding: ActivityTodolistBinding,
    private val todolistActivityWindowManager: GuideManager
) : View.OnClickListener,
    View.OnLongClickListener {
    /**
     * Cached fragment for tab 0, tag "0"; null until the tab is first opened or until
     * removeOtherFragments finds one already in the manager.
     */
    private var listFragment: PlanedHolderFragment? = null
    /**
     * Cached fragment for tab 1, tag "1"; may also be created early by preloadSubView.
     */
    private var dateFragment: DatelessHolderFragment? = null
    /**
     * Cached fragment for tab 2, tag "2"; updateWidgetTitle and updateWidgetTodo are no-ops while
     * it is null.
     */
    private var widgetFragment: FocusesFragment? = null
    /**
     * Mine tab variant used when Preference.lastTabStyle is 0; it shares tag "3" with
     * mineAltFragment.
     */
    private var mineFragment: AnalysisMainFragment? = null
    /**
     * Mine tab variant used for any other lastTabStyle value.
     */
    private var mineAltFragment: SettingFragment? = null

    /**
     * Index of the selected tab (0 plan, 1 date, 2 widget, 3 mine); it is set only inside the
     * onClick branches and is passed to both dialogs.
     */
    var currentTab = 0
    /**
     * Debounce flag shared by onClick and onLongClick; a second touch within 600 ms of either one
     * is ignored unless debug mode is on.
     */
    private var busy = false
    /**
     * Main-thread handler whose only job is clearing busy after the debounce delay.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Called with currentTab after every tab-switch commit in onClick, including when the same tab
     * is tapped again.
     */
    var tabListener: (Int) -> Unit = {}

    /**
     * The red dot is only ever shown for lastTabStyle 1. In that style it appears when a new
     * version is known but not a required update, or when there are unread notices or messages.
     */
    fun updateMineRedDot() {
        if (Preference.lastTabStyle == 1) {
            val hasUpdate = NewVersionHelper.hasNewVersion(activity) && !NewVersionHelper.needsUpdate()
            val hasMessages = UnifiedJobsManager.hasUnreadNoticeOrMessage()
            binding.viewMineRed.visibility = if (hasUpdate || hasMessages) View.VISIBLE else View.GONE
        } else {
            binding.viewMineRed.visibility = View.GONE
        }
    }

    /**
     * Shows a bobbing hint above the mine tab while Preference.isStandbyPopupShown is true and
     * hides it otherwise; the two branches call into each other through the 5 s timer.
     */
    private fun updatePopupStandby() {
        if (Preference.isStandbyPopupShown) {
            // Runs after layout so the mine tab's on-screen rectangle is measured rather than
            // empty.
            binding.root.post {
                val r = Rect()
                binding.rootMine.getGlobalVisibleRect(r)
                // Half of the visible width of rootMine; for a rect from 900 to 1080 px, centerX
                // is 990 and this gives 90 px, and at density 3 the margin becomes 90 - 114 = -24
                // px.
                val right = r.right - r.centerX()
                binding.popupStandby.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    rightMargin = right - intDpToPx(38)
                }
            }
            binding.popupStandby.visibility = View.VISIBLE
            // Moves the popup from 0 to 10 dp upward over 1000 ms, then back, repeating forever
            // until clearAnimation in the else branch.
            val ani: Animation = TranslateAnimation(
                0.0f,
                0.0f,
                0.0f,
                floatDpToPx(-10.0f)
            ).apply {
                duration = 1000
                repeatCount = Animation.INFINITE
                repeatMode = Animation.REVERSE
            }
            binding.popupStandby.startAnimation(ani)

            // After 5 s the flag is cleared and the method runs again, taking the else branch to
            // stop and hide the popup. Tapping the mine tab clears the flag earlier, and then this
            // callback only re-hides it.
            binding.root.postDelayed({
                Preference.isStandbyPopupShown = false
                updatePopupStandby()
            },5000)
        } else{
            // The infinite animation must be cleared explicitly, or it keeps running on the hidden
            // view.
            binding.popupStandby.clearAnimation()
            binding.popupStandby.visibility = View.GONE
        }
    }

    /**
     * Shows the mine fragment that matches the current lastTabStyle, creating and adding it under
     * tag "3" if needed, and refreshes the red dot first.
     */
    private fun showMineFragment(transaction: FragmentTransaction) {
        updateMineRedDot()
        if (Preference.lastTabStyle == 0) {
            // The return inside run exits showMineFragment itself, so the add below only runs when
            // no fragment of this variant exists.
            mineFragment?.run {
                transaction.show(mineFragment!!)
                return
            }
            // If the style changed since the other variant was added, both stay in the container
            // under tag "3" and the caller keeps the old one hidden.
            mineFragment = AnalysisMainFragment.newInstance(true)
            transaction.add(
                binding.fragments.id,
                this@TodolistClickListener.mineFragment!!,
                "3"
            )
        } else {
            mineAltFragment?.run {
                transaction.show(mineAltFragment!!)
                return
            }
            mineAltFragment = SettingFragment()
            transaction.add(
                binding.fragments.id,
                this@TodolistClickListener.mineAltFragment!!,
                "3"
            )
        }
    }

    /**
     * Sets the mine tab's title and animation asset for the current style; the static icon is
     * replaced only when SyviNexManager supplies no bottomTabIcons.
     */
    private fun updateTabLabels() {
        val animationPaths = SyviNexManager.resources.bottomTabIcons
        if (Preference.lastTabStyle == 0) {
            binding.textMine.text = activity.getString(
                R.string.tab_title_mine_a
            )
            binding.animMine.setAnimation("anim/wode_a.json")
            // With custom bottomTabIcons present, the static mine icon is left untouched here.
            if (animationPaths == null) binding.mine.setImageResource(
                R.drawable.tab_nav_t_wode_a
            )
        } else {
            binding.textMine.text = activity.getString(
                R.string.tab_title_mine_b
            )
            binding.animMine.setAnimation("anim/mine.json")
            if (animationPaths == null) binding.mine.setImageResource(
                R.drawable.tab_nav_t_mine
            )
        }
    }

    /**
     * Fragments of the listed types are kept (the holder types are also captured into the fields);
     * every other fragment goes to transaction.remove.
     */
    private fun removeOtherFragments(fm: FragmentManager, transaction: FragmentTransaction) {
        // Because the fields are refreshed from fm on every call, fragments the manager already
        // holds are reused instead of a second copy being added under the same tag.
        for (f in fm.fragments) {
            when (f) {
                is FourPlanedFragment -> Unit

                is PlanedHolderFragment -> {
                    listFragment = f
                }

                is dateless.four.DatelessFragment -> Unit
                is fragment.dateless.one.DatelessFragment -> Unit
                is DatelessHolderFragment -> {
                    dateFragment = f
                }

                is FocusesFragment -> {
                    widgetFragment = f
                }

                is AnalysisMainFragment -> {
                    mineFragment = f
                }

                is SettingFragment -> {
                    mineAltFragment = f
                }

                is SupportRequestManagerFragment, is androidx.fragment.app.DialogFragment, is PetHolderFragment -> Unit

                else -> transaction.remove(f)
            }
        }
    }

    /**
     * Re-applies the mine tab's style, for example after lastTabStyle changes. Only tab 3 reacts:
     * both mine variants are hidden and the one for the current style is shown. For other tabs,
     * only the label update and the removal of unknown fragments take effect.
     */
    fun switchTab() {
        updateTabLabels()
        val transaction = activity.supportFragmentManager.beginTransaction()
        val fm = activity.supportFragmentManager
        removeOtherFragments(fm, transaction)
        // Unlike onClick, this path neither resets the tab bar visuals nor calls tabListener.
        when (currentTab) {
            3 -> {
                mineAltFragment?.run {
                    transaction.hide(this@TodolistClickListener.mineAltFragment!!)
                }
                mineFragment?.run {
                    transaction.hide(this@TodolistClickListener.mineFragment!!)
                }
                showMineFragment(transaction)
            }
        }
        // An asynchronous commit, so the fragment changes apply on a later main-thread pass rather
        // than before this method returns.
        transaction.commit()
    }

    private fun openNewPlan() {
        VibratorHelper.onStepA()
        AddTodoDialogHelper.show(
            activity,
            binding.root,
            tab = currentTab,
            // TodolistCalendar.currentMillis holds the day's start in seconds; the dialog takes milliseconds.
            dateMillis = if (Preference.todoDestination == 1) TodolistCalendar.currentMillis * 1000 else 0L,
            priority = Preference.todoPriority
        )
    }

    // 单击
    override fun onClick(view: View) {
        // The flag is set before the add check, so opening the new-plan dialog also blocks tab
        // taps for 600 ms.
        if (busy && !AppState.isDebugMode) return
        busy = true
        // Each accepted touch posts its own reset. Two accepted touches in debug mode therefore
        // leave two pending resets, and the earlier one can clear busy before 600 ms pass since
        // the later touch.
        handler.postDelayed({
            busy = false
        }, 600)
        // The add button and plan label open the dialog and return before any fragment
        // transaction, so the visible tab and currentTab stay unchanged.
        if (view.id == R.id.add || view.id == R.id.plan_label) {
            UserEventReporter.reportEvent("tab_newplan_touch")
            UserEventReporter.reportMap("tab_newplan_touch")
            openNewPlan()
            return
        }

        // The drag listener is cleared for every tab and re-installed only by the date and plan
        // branches, so the widget and mine tabs have none.
        binding.root.setOnDragListener(null)

        // One transaction collects the removals, the hides and the show or add for the chosen tab,
        // so the switch is applied as a single step.
        val transaction = activity.supportFragmentManager.beginTransaction()
        val fm = activity.supportFragmentManager
        removeOtherFragments(fm, transaction)

        // Hiding every cached fragment first means each branch below only has to show or add its
        // own fragment.
        listFragment?.run { transaction.hide(listFragment!!) }
        dateFragment?.run { transaction.hide(dateFragment!!) }
        widgetFragment?.run { transaction.hide(widgetFragment!!) }
        mineAltFragment?.run { transaction.hide(mineAltFragment!!) }
        mineFragment?.run { transaction.hide(mineFragment!!) }
        // Resets the whole bar to its unselected state: static icons visible, animated icons
        // stopped and hidden, all labels in the dimmed color, and the header hidden.
        binding.run {
            mine.visibility = View.VISIBLE
            widget.visibility = View.VISIBLE
            date.visibility = View.VISIBLE
            plan.visibility = View.VISIBLE
            // The plan label stays at half opacity unless the plan branch restores it to 1.
            planLabel.alpha = 0.5f

            if (animMine.isAnimating) {
                animMine.cancelAnimation()
            }
            if (animWidget.isAnimating) {
                animWidget.cancelAnimation()
            }
            if (animDate.isAnimating) {
                animDate.cancelAnimation()
            }
            if (animPlan.isAnimating) {
                animPlan.cancelAnimation()
            }

            animMine.visibility = View.GONE
            animWidget.visibility = View.GONE
            animDate.visibility = View.GONE
            animPlan.visibility = View.GONE

            // The two colors are read from resources on every click; the selected branch switches
            // its own label to cTextSelected.
            val cTextNormal = ContextCompat.getColor(activity, R.color.color_1f211d80)
            val cTextSelected = ContextCompat.getColor(activity, R.color.color_1f211d)
            textMine.setTextColor(cTextNormal)
            textWidget.setTextColor(cTextNormal)
            textDate.setTextColor(cTextNormal)
            textPlan.setTextColor(cTextNormal)
            head.visibility = View.GONE

            when (view.id) {
                // Tab 3: clears the standby hint, shows the mine variant for the current style
                // and, for style 1, acknowledges the version before the red dot is recomputed.
                R.id.root_mine -> {
                    UserEventReporter.reportEvent("tab_4_touch")
                    if (AppState.isEnabled) {
                        SoundEffectManager.playClick()
                        VibratorHelper.onStepA()
                    }
                    // Clearing the flag before updatePopupStandby makes that call take its hide
                    // branch.
                    Preference.isStandbyPopupShown = false
                    updatePopupStandby()
                    showMineFragment(transaction)
                    // The version is acknowledged only in style 1, the only style that shows the
                    // red dot, and before updateMineRedDot so the dot reflects the
                    // acknowledgement.
                    if (Preference.lastTabStyle == 1) {
                        NewVersionHelper.acknowledgeVersion()
                    }
                    updateMineRedDot()
                    textMine.setTextColor(cTextSelected)
                    // The animated icon swap runs only when no custom bottomTabIcons are
                    // configured; with custom icons the static image stays visible.
                    if (SyviNexManager.resources.bottomTabIcons
                        == null
                    ) {
                        mine.visibility = View.GONE
                        animMine.visibility = View.VISIBLE
                        animMine.playAnimation()
                    }
                    // The branch sets currentTab only after building its part of the transaction,
                    // so showMineFragment and the dialogs still see the previous tab during that
                    // work.
                    currentTab = 3
                }

                R.id.root_widget -> {
                    UserEventReporter.reportEvent("tab_3_touch")
                    if (AppState.isEnabled) {
                        SoundEffectManager.playClick()
                        VibratorHelper.onStepA()
                    }
                    textWidget.setTextColor(cTextSelected)
                    if (SyviNexManager.resources.bottomTabIcons
                        == null
                    ) {
                        widget.visibility = View.GONE
                        animWidget.visibility = View.VISIBLE
                        animWidget.playAnimation()
                    }
                    // run returns Unit after show, so the elvis fallback only runs when
                    // widgetFragment is null, creating and adding it under tag "2".
                    widgetFragment?.run { transaction.show(widgetFragment!!) }
                        ?: run {
                            widgetFragment = FocusesFragment()
                            transaction.add(
                                binding.fragments.id,
                                widgetFragment!!,
                                "2"
                            )
                        }
                    currentTab = 2
                    // Marks focus as active when this tab is selected; no code in this class sets
                    // it back to false.
                    FocusFloatManager.focusActive = true
                }

                R.id.root_date -> {
                    UserEventReporter.reportEvent("tab_2_touch")
                    if (AppState.isEnabled) {
                        SoundEffectManager.playClick()
                        VibratorHelper.onStepA()
                    }
                    textDate.setTextColor(cTextSelected)
                    if (SyviNexManager.resources.bottomTabIcons
                        == null
                    ) {
                        date.visibility = View.GONE
                        animDate.visibility = View.VISIBLE
                        animDate.playAnimation()
                    }
                    // Reuses the fragment recovered by removeOtherFragments or by preloadSubView;
                    // otherwise it creates one and adds it under tag "1".
                    dateFragment?.run { transaction.show(dateFragment!!) }
                        ?: run {
                            dateFragment = DatelessHolderFragment()
                            transaction.add(
                                binding.fragments.id,
                                dateFragment!!,
                                "1"
                            )
                        }
                    // The migration guide check runs on every tap of the date tab.
                    currentTab = 1
                    CollectionBoxMigrateHelper.showMigrateGuide(
                        activity,
                        binding
                    )
                    // Dragging over the root is handled by the date tab's listener only while this
                    // tab is selected; the next tab tap clears it.
                    binding.root.setOnDragListener(DatelessFlightListener(activity))
                }

                R.id.root_plan -> {
                    // The task icon animation plays if any of the five pending task or sign-in
                    // checks is true.
                    if (UnifiedJobsManager.hasUnclaimedDailyTask() ||
                        UnifiedJobsManager.hasPendingGroupTasks() ||
                        UnifiedJobsManager.hasPendingTimeLimitedTask() ||
                        UnifiedJobsManager.hasPendingSignIn() ||
                        UnifiedJobsManager.isClockInAvailable()
                    ) {
                        binding.renwu.playAnimation()
                    }

                    UserEventReporter.reportEvent("tab_1_touch")
                    if (AppState.isEnabled) {
                        SoundEffectManager.playClick()
                        VibratorHelper.onStepA()
                    }
                    binding.head.visibility = View.VISIBLE
                    // Scales the avatar and its frame around their centers to 110% and back;
                    // repeatCount 1 with REVERSE gives 750 ms up plus 750 ms down.
                    val anim = ScaleAnimation(
                        1f, 1.1f, 1f, 1.1f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                    )
                    // The same Animation instance is started on both views so they pulse together.
                    anim.repeatCount = 1
                    anim.repeatMode = Animation.REVERSE
                    anim.duration = 750
                    binding.ivAvatar.startAnimation(anim)
                    binding.viewAvatarFrame.startAnimation(anim)
                    // The plan tab's backgrounds are reloaded from the current SyviNexManager
                    // resources each time the tab is tapped.
                    applyBackground()
                    textPlan.setTextColor(cTextSelected)
                    planLabel.alpha = 1f
                    if (SyviNexManager.resources.bottomTabIcons
                        == null
                    ) {
                        plan.visibility = View.GONE
                        animPlan.visibility = View.VISIBLE
                        animPlan.playAnimation()
                    }
                    // Shows the cached plan fragment or creates one through newInstance and adds
                    // it under tag "0".
                    listFragment?.run { transaction.show(listFragment!!) }
                        ?: run {
                            listFragment = PlanedHolderFragment.newInstance()
                            transaction.add(binding.fragments.id, listFragment!!, "0")
                        }
                    currentTab = 0
                    // The plan tab installs its own drag listener, replacing the one cleared at
                    // the top of onClick.
                    binding.root.setOnDragListener(PlanedFlightListener(activity))
                }
            }
            // commitNow applies the changes before tabListener runs. Any throwable, such as one
            // raised when the activity state is already saved, is only logged, leaving the
            // fragments unchanged while currentTab has already moved.
            try {
                transaction.commitNow()
            } catch (err: Throwable) {
                LogUtils.logError(
                    err,
                    "Add tab fragment with exception"
                )
            }

            // Runs even if the commit failed, and also for a view id that matches none of the
            // branches, in which case the previous currentTab is passed.
            tabListener.invoke(currentTab)
        }
    }

    // 启动按钮长按
    override fun onLongClick(view: View): Boolean {
        // Returning false while busy lets the view handle the press as it normally would.
        if (busy && !AppState.isDebugMode) return false
        busy = true
        handler.postDelayed({
            busy = false
        }, 600)
        when (view.id) {
            // plan_add_icon is handled only here; onClick has no case for it.
            R.id.add, R.id.plan_add_icon, R.id.plan_label -> {
                Preference.setHasLongTouchAiChat(true)
                UserEventReporter.reportEvent("tab_add_long_touch")
                UserEventReporter.reportMap("tab_add_long_touch")
                binding.aiTouchTipsTv.visibility = View.GONE
                holdNewPlanTouch()
                // Returning true consumes the long press, so Android does not also deliver a click
                // for the same touch and the new-plan dialog does not open.
                return true
            }
            else -> return false
        }

    }

    // 启动按钮长按
    private fun holdNewPlanTouch() {
        // Long pressing the add controls opens the chat dialog for the current tab, while a tap on
        // add opens the new-plan dialog.
        VibratorHelper.onStepA()
        EventTracker.trackEvent("tab_newplan_holdtouch")
        ChatDialogManager.show(activity, binding.root, currentTab)
    }

    /**
     * savedInstanceState is not used. The mine labels and the red dot are set up immediately, and
     * the red dot is recomputed again when the jobs refresh completes.
     */
    fun onCreateSetup(savedInstanceState: Bundle?) {
        // 检查任务状态更新红点
        updateTabLabels()
        // The refresh is tied to the activity's lifecycleScope, and its callback recomputes the
        // red dot once job data is available.
        UnifiedJobsManager.launchRefresh(activity.lifecycleScope) {
            updateMineRedDot()
        }

        updateMineRedDot()

        // 待机模式
        updatePopupStandby()
    }

    /**
     * Loads three backgrounds from SyviNexManager resources: the pull-down image, the date view
     * color and the top background, each with a built-in default.
     */
    fun applyBackground() {
        val wallpaperPath = SyviNexManager.resources.planPullBackground
        // An empty or null path falls back to the bundled ic_todo_def image; a non-empty path is
        // decoded straight from the file.
        if (wallpaperPath.isNullOrEmpty()) {
            binding.drop.setImageResource(R.drawable.ic_todo_def)
        } else {
            binding.drop.setImageBitmap(BitmapFactory.decodeFile(wallpaperPath))
        }

        var color: String? = null
        val theme = SyviNexManager.resources.dressBgColor
        // When dressBgColor is absent the color stays null and the white default below is used.
        if (theme != null) {
            color = theme.todo_bg_color
        }
        if (color.isNullOrEmpty()) {
            // -0x1 is the ARGB int 0xFFFFFFFF, opaque white.
            binding.dateview.background = ColorDrawable(-0x1)
        } else {
            // The string must be a format Color.parseColor accepts, such as "#RRGGBB"; it throws
            // IllegalArgumentException otherwise, and this call is not inside a try.
            binding.dateview.background = ColorDrawable(Color.parseColor(color))
        }

        val bgUrl = SyviNexManager.resources.planTopBackground
        val aniPath = SyviNexManager.resources.planTopBackgroundGif
        LogUtils.logVerboseWithTag("V_462",
            "TodolistClickListener: background=$bgUrl, animation=$aniPath"
        )
        // Priority is an existing animation file first, then the static bgUrl file, then the
        // bundled defaults. If the animation path is set but its file is missing and bgUrl is
        // blank, nothing is set and the view keeps its previous content.
        if (!bgUrl.isNullOrBlank() || !aniPath.isNullOrBlank()) {
            // The animation is used only if its file exists on disk; a missing file falls through
            // to bgUrl without trying the animation.
            if (!aniPath.isNullOrBlank() && File(aniPath).exists()) {
                try {
                    binding.topBackground.setResourceCreator(
                        AnimatedViewWrapper.FileResource(
                            activity,
                            aniPath
                        ), true
                    )
                } catch (err: Throwable) {
                    // If loading the animation throws, the static image is used when there is one,
                    // and otherwise the bundled ic_todo_top_def bitmap.
                    if (bgUrl.isNullOrBlank()) {
                        binding.topBackground.setResourceHolder(
                            object : AnimatedViewWrapper.BitmapResourceHolder {
                                override suspend fun getResource(): Bitmap {
                                    return BitmapFactory.decodeResource(
                                        activity.resources,
                                        R.drawable.ic_todo_top_def
                                    )
                                }
                            })
                    } else {
                        binding.topBackground.setResourceCreator(
                            AnimatedViewWrapper.FileResource(
                                activity, bgUrl
                            )
                        )
                    }
                }
            } else {
                // Reached when the animation path is blank or its file is missing; only a
                // non-blank bgUrl is applied.
                if (!bgUrl.isNullOrBlank()) {
                    binding.topBackground.setResourceCreator(
                        AnimatedViewWrapper.FileResource(
                            activity, bgUrl
                        )
                    )
                }
            }
        } else {
            // With no custom top background configured, the bundled ic_menu_anim GIF is played.
            try {
                binding.topBackground.setResourceCreator(
                    AnimatedViewWrapper.RawResource(
                        activity,
                        R.raw.ic_menu_anim, AnimatedViewWrapper.ResourceType.GIF
                    ), true
                )
            } catch (err: Throwable) {
                // If the bundled GIF cannot be set up, the static ic_todo_top_def bitmap is
                // decoded on demand through the suspend holder.
                binding.topBackground.setResourceHolder(
                    object : AnimatedViewWrapper.BitmapResourceHolder {
                        override suspend fun getResource(): Bitmap {
                            return BitmapFactory.decodeResource(
                                activity.resources,
                                R.drawable.ic_todo_top_def
                            )
                        }

                    })
            }
        }
    }

    /**
     * Forwards header text to the widget tab's fragment; showDateWord defaults to -1, and nothing
     * happens before that tab has been opened or recovered.
     */
    fun updateWidgetTitle(title: String, timestamp: Long, showDateWord: Int = -1) {
        widgetFragment?.onHeaderInputText(title, timestamp, showDateWord)
    }

    /**
     * Same forwarding rule as updateWidgetTitle: it is a no-op while widgetFragment is null.
     */
    fun updateWidgetTodo(todo: TodoBean) {
        widgetFragment?.bindHeaderTodo(todo)
    }

    // 预加载日期页面，已存在时跳过
    fun preloadSubView() {
        // The handler is keyed with CoroutineExceptionHandler.Key, so the coroutine finds it and
        // exceptions from the preload are only logged instead of reaching the default handler.
        val exceptionHandler = ExceptionHandler(CoroutineExceptionHandler.Key)
        // Runs on the activity's lifecycleScope, which is cancelled when the activity is
        // destroyed.
        activity.lifecycleScope.launch(exceptionHandler) {
            val fm = activity.supportFragmentManager
            // The check looks at the manager, not the field. If a date fragment already exists,
            // the field can still be null until removeOtherFragments captures it on the next tab
            // tap.
            if (fm.fragments.filterIsInstance<DatelessHolderFragment>().isNotEmpty()) {
                return@launch
            }
            val transaction = fm.beginTransaction()
            // A new instance is always stored in the field, so a later tap on the date tab shows
            // this fragment instead of adding another one.
            dateFragment = DatelessHolderFragment()
            val fragment = dateFragment
            // For a freshly created instance isAdded is false, so the add under tag "1" always
            // happens on this path.
            if (fragment != null && !fragment.isAdded) {
                transaction.add(
                    binding.fragments.id,
                    dateFragment!!, "1"
                )
            }
            // The preloaded fragment starts hidden so the plan tab stays on screen until the date
            // tab is selected.
            transaction.hide(dateFragment!!)
            // Committed synchronously so the fragment is in the manager before any later tab tap
            // builds its transaction.
            transaction.commitNow()
        }
    }

    /**
     * A coroutine exception handler for preloadSubView that writes failures to the log with the
     * "_TL_" tag. The caller supplies its key, and that key must be CoroutineExceptionHandler.Key
     * for coroutines to use it as the handler.
     */
    class ExceptionHandler(key: CoroutineExceptionHandler.Key)
        : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        /**
         * Only logs; the failed preload is not retried, and the date tab falls back to creating
         * its fragment on first tap if the field is still null.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            LogUtils.logErrorWithTag("_TL_", "预加载出错", exception)
        }
    }
}
