package com.valmevik.todolist.user.settings

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.ThirdLibInterface
import com.valmevik.todolist.activity.BaseActivity
import com.valmevik.todolist.activity.SyncCalendarRemindersActivity
import app.common.observeWithLifecycle
import com.valmevik.todolist.databinding.ActivityFunctionSettingBinding
import com.valmevik.todolist.user.centro.SettingActivity
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.settings.splash.SplashSettingActivity
import com.valmevik.todolist.user.subscription.VipBillsActivity
import app.ui.ext.setSingleClickListener
import app.ui.SoundEffectManager
import app.ui.UserEventReporter
import app.ext.isPhoneLayout
import app.insets.setOrientation
import android.content.pm.ActivityInfo
import app.helper.ActivityStack
import user.vip.VipStateHolder

/**
 * 功能设置界面
 */
class FunctionSettingActivity : BaseActivity<ActivityFunctionSettingBinding>(ActivityFunctionSettingBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The orientation is locked to portrait only when isPhoneLayout holds; on other layouts it
        // is left as the system decides.
        if (isPhoneLayout) setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

        // The binding is inflated here and set as the content view before any listener or init
        // call below touches its views.
        binding = ActivityFunctionSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener {
            SoundEffectManager.playClick()
            onBackPressed()
        }
        // Each init method paints the stored choice first and then attaches its click listeners,
        // so the screen is correct before any click arrives.
        initModeOptions()
        binding.splash.setOnClickListener {
            SoundEffectManager.playClick()
            SplashSettingActivity.start(this)
        }
        initMoodOptions()
        initFourQuadrantsTips()
        initPlanedOptions()
        initDatelessOptions()
        initIndexOptions()
        initPageOptions()
        initIndexShowOptions()
        binding.tvRepairReminderFailure.setOnClickListener {
            SoundEffectManager.playClick()
            // The Intent's component is built from the application object, but it is started from
            // this activity.
            startActivity(Intent(ThirdLibInterface.application, SyncCalendarRemindersActivity::class.java))
        }
        binding.tvSubscriptionManagement.setSingleClickListener {
            SoundEffectManager.playClick()
            VipBillsActivity.start(this)
        }
        // The handler runs once with the current login state and afterwards runs through
        // VipStateHolder for as long as this activity's lifecycle allows.
        onVipStatusChanged(LoginManager.isLoggedIn())
        VipStateHolder.registerVipStateWithLifecycle(this, ::onVipStatusChanged)
        // These two destination handlers only store 0 or 1; the highlight changes later, when
        // checkTodoDestination receives the new value from the observer set up below.
        binding.todoDestDateless.setOnClickListener {
            SoundEffectManager.playClick()
            Preference.todoDestination = 0
        }

        binding.todoDestCurrent.setOnClickListener {
            SoundEffectManager.playClick()
            Preference.todoDestination = 1
        }
        // Priority buttons map uni, ui, nuni and nui to 0, 1, 2 and 3; like destination, they rely
        // on the observer to repaint.
        binding.uni.setOnClickListener {
            SoundEffectManager.playClick()
            Preference.todoPriority = 0
        }
        binding.ui.setOnClickListener {
            SoundEffectManager.playClick()
            Preference.todoPriority = 1
        }
        binding.nuni.setOnClickListener {
            SoundEffectManager.playClick()
            Preference.todoPriority = 2
        }
        binding.nui.setOnClickListener {
            SoundEffectManager.playClick()
            Preference.todoPriority = 3
        }

        // The stream is collected only while this activity is at least STARTED. The selection for
        // these two groups comes only from its emissions, never from a direct read in onCreate.
        Preference.observeTodoDestination()
            .observeWithLifecycle(this, Lifecycle.State.STARTED, ::checkTodoDestination)

        Preference.observeTodoPriority()
            .observeWithLifecycle(this, Lifecycle.State.STARTED, ::checkTodoPriority)

    }

    /**
     * Exactly one pair is selected for 0 or 1; any other value leaves both image and text of each
     * option unselected.
     */
    private fun checkTodoDestination(current: Int) {
        binding.todoDestDatelessImage.isSelected = current == 0
        binding.todoDestDatelessText.isSelected = current == 0
        binding.todoDestCurrentImage.isSelected = current == 1
        binding.todoDestCurrentText.isSelected = current == 1
    }

    /**
     * For current = 2 only the nuni image and text become selected and the other six views are
     * cleared; a value outside 0..3 selects nothing.
     */
    private fun checkTodoPriority(current: Int) {
        binding.uniImage.isSelected = current == 0
        binding.uniText.isSelected = current == 0
        binding.uiImage.isSelected = current == 1
        binding.uiText.isSelected = current == 1
        binding.nuniImage.isSelected = current == 2
        binding.nuniText.isSelected = current == 2
        binding.nui.isSelected = current == 3
        binding.nuiText.isSelected = current == 3
    }

    private fun onVipStatusChanged(isVip: Boolean) {
    }


    /**
     * A stored mode of 0 shows normal, and every other value shows simple. Clicks store 0 or 1 and
     * repaint at once, without an observer.
     */
    private fun initModeOptions() {
        when (Preference.getMode()) {
            0 -> {
                selectModeNormal()
            }
            else -> {
                selectModeSimple()
            }
        }
        binding.modeNormal.setOnClickListener {
            SoundEffectManager.playClick()
            Preference.setMode(0)
            selectModeNormal()
        }
        binding.modeSimple.setOnClickListener {
            SoundEffectManager.playClick()
            Preference.setMode(1)
            selectModeSimple()
        }
    }

    /**
     * Both icons are set in the same call, so exactly one of the pair is white (chosen) and the
     * other gray.
     */
    private fun selectModeNormal() {
        binding.modeNormalIcon.setImageResource(R.drawable.setting_depth_white)
        binding.modeSimpleIcon.setImageResource(R.drawable.setting_depth_gray)
    }

    private fun selectModeSimple() {
        binding.modeNormalIcon.setImageResource(R.drawable.setting_depth_gray)
        binding.modeSimpleIcon.setImageResource(R.drawable.setting_depth_white)
    }

    /**
     * Only a stored value of 1 counts as enabled; 0 or any other value is shown as disabled.
     */
    private fun initMoodOptions() {
        when (Preference.getMoodMode()) {
            1 -> {
                selectMoodEnable()
            }
            else -> {
                selectMoodDisable()
            }
        }
        // Clicks write the setting first and then repaint, so the screen matches what is stored.
        binding.moodEnable.setOnClickListener {
            SoundEffectManager.playClick()
            Preference.setMoodMode(1)
            selectMoodEnable()
        }
        binding.moodDisable.setOnClickListener {
            SoundEffectManager.playClick()
            Preference.setMoodMode(0)
            selectMoodDisable()
        }
    }

    /**
     * As with mood, only 1 shows the tips as enabled and anything else shows them as disabled.
     */
    private fun initFourQuadrantsTips() {
        when (Preference.getFourQuadrantTipsMode()) {
            1 -> {
                selectFourQuadrantsTipsEnabled()
            }
            else -> {
                selectFourQuadrantsTipsDisabled()
            }
        }
        binding.fourQuadrantsTipsEnable.setOnClickListener {
            SoundEffectManager.playClick()
            Preference.setFourQuadrantTipsMode(1)
            selectFourQuadrantsTipsEnabled()
        }
        binding.fourQuadrantsTipsDisable.setOnClickListener {
            SoundEffectManager.playClick()
            Preference.setFourQuadrantTipsMode(0)
            selectFourQuadrantsTipsDisabled()
        }
    }

    /**
     * The white and gray icons follow the same pattern as the mode pair.
     */
    private fun selectMoodEnable() {
        binding.moodEnableIcon.setImageResource(R.drawable.setting_depth_white)
        binding.moodDisableIcon.setImageResource(R.drawable.setting_depth_gray)
    }

    private fun selectMoodDisable() {
        binding.moodEnableIcon.setImageResource(R.drawable.setting_depth_gray)
        binding.moodDisableIcon.setImageResource(R.drawable.setting_depth_white)
    }

    private fun selectFourQuadrantsTipsEnabled() {
        binding.fourQuadrantsTipsEnableIcon.setImageResource(R.drawable.setting_depth_white)
        binding.fourQuadrantsTipsDisableIcon.setImageResource(R.drawable.setting_depth_gray)
    }

    private fun selectFourQuadrantsTipsDisabled() {
        binding.fourQuadrantsTipsEnableIcon.setImageResource(R.drawable.setting_depth_gray)
        binding.fourQuadrantsTipsDisableIcon.setImageResource(R.drawable.setting_depth_white)
    }

    /**
     * A stored style of 4 shows the quadrant layout; any other value, for example 2, is shown as
     * the list choice, and tapping that choice stores 1.
     */
    private fun initPlanedOptions() {
        when (Preference.getPlanedStyle()) {
            4 -> {
                selectPlanedFour()
            }
            else -> {
                selectZenreTra()
            }
        }
        binding.planedFour.setOnClickListener {
            SoundEffectManager.playClick()
            // The event is reported before the new style is stored, so reporting happens even if
            // the value does not change.
            UserEventReporter.reportEvent("my_setting_todo_quadrants_touch")
            Preference.setPlanedStyle(4)
            selectPlanedFour()
        }
        binding.zenreTra.setOnClickListener {
            SoundEffectManager.playClick()
            UserEventReporter.reportEvent("my_setting_todo_list_touch")
            Preference.setPlanedStyle(1)
            selectZenreTra()
        }
    }

    /**
     * The rule is the same as for the planned style: 4 means quadrants, every other value shows
     * list, and a list click stores 1.
     */
    private fun initDatelessOptions() {
        when (Preference.getDatelessStyle()) {
            4 -> {
                selectDatelessFour()
            }
            else -> {
                selectDatelessOne()
            }
        }
        binding.datelessFour.setOnClickListener {
            SoundEffectManager.playClick()
            UserEventReporter.reportEvent("my_setting_board_quadrants_touch")
            Preference.setDatelessStyle(4)
            selectDatelessFour()
        }
        binding.datelessOne.setOnClickListener {
            SoundEffectManager.playClick()
            UserEventReporter.reportEvent("my_setting_board_list_touch")
            Preference.setDatelessStyle(1)
            selectDatelessOne()
        }
    }

    /**
     * A stored home index of 1 shows the dateless page as chosen; 0 or any other value shows the
     * planned page.
     */
    private fun initIndexOptions() {
        when (Preference.getIndexOfHomePage()) {
            1 -> {
                selectIndexDateless()
            }
            else -> {
                selectIndexPlaned()
            }
        }
        binding.indexPlaned.setOnClickListener {
            SoundEffectManager.playClick()
            Preference.setIndexOfHomePage(0)
            selectIndexPlaned()
        }
        binding.indexDateless.setOnClickListener {
            SoundEffectManager.playClick()
            Preference.setIndexOfHomePage(1)
            selectIndexDateless()
        }
    }

    /**
     * A last-tab style of 0 shows the analysis page as chosen; every other value shows mine.
     */
    private fun initPageOptions() {
        when (Preference.getLastTabStyle()) {
            0 -> {
                selectPageAnalysis()
            }
            else -> {
                selectPageMine()
            }
        }
        binding.pageAnalysis.setOnClickListener {
            SoundEffectManager.playClick()
            Preference.setLastTabStyle(0)
            selectPageAnalysis()
        }
        binding.pageMine.setOnClickListener {
            SoundEffectManager.playClick()
            Preference.setLastTabStyle(1)
            selectPageMine()
            // After mine is stored, every SettingActivity instance that ActivityStack returns is
            // finished; choosing analysis finishes nothing.
            val activities = ActivityStack.getActivitiesOf(SettingActivity::class.java)
            val iterator = activities.iterator()
            while (iterator.hasNext()) {
                iterator.next().finish()
            }
        }
    }

    /**
     * A chosen option gets the red quadrant background and the selected start drawable on its
     * text. The zeros leave the top, end and bottom drawables empty.
     */
    private fun selectPlanedFour() {
        binding.planedFourImage.setBackgroundResource(R.drawable.shape_rectangle_red_quadrant1)
        binding.planedFourText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_setting_selected, 0, 0, 0)
        binding.zenreTraImage.setBackgroundResource(R.drawable.shape_rectangle_gray_50)
        binding.zenreTraText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_setting_unselected, 0, 0, 0)
    }

    private fun selectZenreTra() {
        binding.planedFourImage.setBackgroundResource(R.drawable.shape_rectangle_gray_50)
        binding.planedFourText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_setting_unselected, 0, 0, 0)
        binding.zenreTraImage.setBackgroundResource(R.drawable.shape_rectangle_red_quadrant1)
        binding.zenreTraText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_setting_selected, 0, 0, 0)
    }

    /**
     * The painting matches selectPlanedFour, applied to the dateless preview and text pair.
     */
    private fun selectDatelessFour() {
        binding.datelessFourImage.setBackgroundResource(R.drawable.shape_rectangle_red_quadrant1)
        binding.datelessFourText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_setting_selected, 0, 0, 0)
        binding.datelessOneImage.setBackgroundResource(R.drawable.shape_rectangle_gray_50)
        binding.datelessOneText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_setting_unselected, 0, 0, 0)
    }

    private fun selectDatelessOne() {
        binding.datelessFourImage.setBackgroundResource(R.drawable.shape_rectangle_gray_50)
        binding.datelessFourText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_setting_unselected, 0, 0, 0)
        binding.datelessOneImage.setBackgroundResource(R.drawable.shape_rectangle_red_quadrant1)
        binding.datelessOneText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_setting_selected, 0, 0, 0)
    }

    /**
     * The same selected and unselected drawables mark which page opens as the home index.
     */
    private fun selectIndexDateless() {
        binding.indexImageDateless.setBackgroundResource(R.drawable.shape_rectangle_red_quadrant1)
        binding.indexTextDateless.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_setting_selected, 0, 0, 0)
        binding.indexImagePlaned.setBackgroundResource(R.drawable.shape_rectangle_gray_50)
        binding.indexTextPlaned.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_setting_unselected, 0, 0, 0)
    }

    private fun selectIndexPlaned() {
        binding.indexImageDateless.setBackgroundResource(R.drawable.shape_rectangle_gray_50)
        binding.indexTextDateless.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_setting_unselected, 0, 0, 0)
        binding.indexImagePlaned.setBackgroundResource(R.drawable.shape_rectangle_red_quadrant1)
        binding.indexTextPlaned.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_setting_selected, 0, 0, 0)
    }

    /**
     * Unlike the other groups, this pair also dims the unchosen preview to half alpha and restores
     * the chosen one to full opacity.
     */
    private fun selectPageAnalysis() {
        binding.pageImageAnalysis.alpha = 1.0F
        binding.pageImageAnalysis.setBackgroundResource(R.drawable.shape_rectangle_red_quadrant1)
        binding.pageTextAnalysis.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_setting_selected, 0, 0, 0)
        binding.pageImageMine.alpha = 0.5F
        binding.pageImageMine.setBackgroundResource(R.drawable.shape_rectangle_gray_50)
        binding.pageTextMine.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_setting_unselected, 0, 0, 0)
    }

    private fun selectPageMine() {
        binding.pageImageMine.alpha = 1.0F
        binding.pageImageMine.setBackgroundResource(R.drawable.shape_rectangle_red_quadrant1)
        binding.pageTextMine.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_setting_selected, 0, 0, 0)
        binding.pageImageAnalysis.alpha = 0.5F
        binding.pageImageAnalysis.setBackgroundResource(R.drawable.shape_rectangle_gray_50)
        binding.pageTextAnalysis.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_setting_unselected, 0, 0, 0)
    }

    /**
     * This option is stored as a boolean, not an int code, so there is no fallback branch for
     * unknown values.
     */
    private fun initIndexShowOptions() {
        if (Preference.isShowCollectionBoxNumber()) {
            selectIndexShow()
        } else {
            selectIndexNotShow()
        }
        binding.indexShowCb.setOnClickListener {
            SoundEffectManager.playClick()
            Preference.setCollectionBoxNumber(true)
            selectIndexShow()
        }
        binding.indexNotShowCb.setOnClickListener {
            SoundEffectManager.playClick()
            Preference.setCollectionBoxNumber(false)
            selectIndexNotShow()
        }
    }

    /**
     * The show preview swaps both its background and its check image, and its badge image changes
     * too. The not-show option has no badge view, so it only swaps its background, text drawable
     * and check image.
     */
    private fun selectIndexShow() {
        binding.indexImageShowCb.setBackgroundResource(R.drawable.shape_rectangle_red_quadrant1)
        binding.indexTextShowCb.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_setting_selected, 0, 0, 0)
        binding.indexImageShowCb.setImageResource(R.drawable.setting_check)
        binding.indexImageShowCbBadge.setImageResource(R.drawable.setting_badge_128_128)

        binding.indexImageNotShowCb.setBackgroundResource(R.drawable.shape_rectangle_gray_50)
        binding.indexTextNotShowCb.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_setting_unselected, 0, 0, 0)
        binding.indexImageNotShowCb.setImageResource(R.drawable.setting_uncheck)
    }

    /**
     * This mirrors selectIndexShow: the show side gets the gray background, the uncheck image and
     * the not-badge drawable, and the not-show side gets the selected look.
     */
    private fun selectIndexNotShow() {
        binding.indexImageShowCb.setBackgroundResource(R.drawable.shape_rectangle_gray_50)
        binding.indexTextShowCb.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_setting_unselected, 0, 0, 0)
        binding.indexImageShowCb.setImageResource(R.drawable.setting_uncheck)
        binding.indexImageShowCbBadge.setImageResource(R.drawable.setting_badge_128_not)

        binding.indexImageNotShowCb.setBackgroundResource(R.drawable.shape_rectangle_red_quadrant1)
        binding.indexTextNotShowCb.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_setting_selected, 0, 0, 0)
        binding.indexImageNotShowCb.setImageResource(R.drawable.setting_check)
    }

}
