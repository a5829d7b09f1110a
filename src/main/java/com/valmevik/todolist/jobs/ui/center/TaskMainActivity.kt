/*
 * A task screen with a tab area for daily and rookie task fragments, and a top bar showing two
 * balances read from LoginManager. onCreate stops after a toast when offline. Otherwise a
 * coroutine refreshes tasks through UnifiedJobsManager and picks one of two layouts. If the list
 * is non-empty and every task has rewardStatus 1, the tabs are hidden and only the daily fragment
 * is shown. Otherwise a FragmentMediator drives tab switching and a remote background image is
 * loaded. bgColor is shared between the bitmap loader and the tab switcher.
 */
package com.valmevik.todolist.jobs.ui.center

import widget.ext.intDpToPx
import app.ui.anim.toVisibleOrInvisible
import app.coroutine.suspendRunCatching
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import com.blankj.utilcode.util.NetworkUtils
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import app.currency.PairChangeListener
import app.currency.PairUpdateListener
import app.currency.TodoUserCallback
import app.ext.setImmersiveStatusBar
import app.jobs.center.RookieTaskFragment
import app.jobs.center.TaskCenterGuide
import app.log.LogUtils.logInfoWithTag
import app.log.LogUtils.logVerboseWithTag
import app.ui.SoundEffectManager
import com.valmevik.todolist.databinding.ActivityTaskMainBinding
import jobs.FragmentMediator
import jobs.UnifiedJobsManager
import jobs.bindSelectCallback
import reward.preview.RewardPreviewDialog
import com.valmevik.todolist.user.login.LoginManager
import widget.ext.setOnClickListenerDebounced
import widget.ext.showShortToast
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Deprecated("use TaskCenterMainActivity")
class TaskMainActivity : AppCompatActivity(), PairUpdateListener, PairChangeListener {

    companion object {
        /**
         * Exposed as a static method so Java callers can open the screen without going through the
         * companion.
         */
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, TaskMainActivity::class.java)
            context.startActivity(starter)
        }
    }

    private lateinit var binding: ActivityTaskMainBinding
    lateinit var fragmentMediator: FragmentMediator
    private var isFirstLoad: Boolean = false
    private var isExiting: Boolean = false
    /**
     * Once the guide's first callback has set isExiting, later back presses return early; the real
     * back navigation runs only when the guide invokes its second callback.
     */
    override fun onBackPressed() {
        if (isExiting) {
            return
        }
        TaskCenterGuide.showTaskGuide(binding, {
            isExiting = true
        }, {
            super.onBackPressed()
        })
    }

    /**
     * Both fragments are created with the activity, and the same instances are handed to either
     * the mediator or showDailyTab.
     */
    private val dailyFragment = DailyTaskFragment()
    private val rookieFragment = RookieTaskFragment()
    private val whiteColor = Color.parseColor("#FFFFFF")
    /**
     * Stays white until a background bitmap loads, then holds that bitmap's top-left pixel; read
     * whenever the rookie tab is shown.
     */
    private var bgColor = whiteColor

    fun goBack() {
        onBackPressed()
    }

    private fun updateRedDots() {
        updateDailyRedDot()
        updateRookieRedDot()
    }

    /**
     * Ignores the passed amounts and re-reads the value from LoginManager, so the label shows
     * whatever LoginManager holds at call time.
     */
    override fun onPairUpdated(coin: Int, gem: Int) {
        binding.shrimp.text = LoginManager.getJifen().toString()

    }

    override fun onPairChanged(coin: Int, gem: Int) {
        binding.diamond.text = LoginManager.getDiamond().toString()
    }

    private fun setupTopBar() {
        // The activity registers itself for both callback kinds here; onDestroy removes both
        // registrations.
        TodoUserCallback.addViewListener(this)
        TodoUserCallback.addPageListener(this)
        binding.shrimp.text = LoginManager.getJifen().toString()
        binding.diamond.text = LoginManager.getDiamond().toString()
        binding.diamondLayout.setOnClickListener {
            openDiamondDialog()
        }
        binding.shrimpLayout.setOnClickListener {
            openShrimpDialog()
        }
    }

    private fun openDiamondDialog() {
        RewardPreviewDialog.show(supportFragmentManager, "diamond")
    }

    private fun openShrimpDialog() {
        RewardPreviewDialog.show(supportFragmentManager, "shrimp")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTaskMainBinding.inflate(layoutInflater)
        val mainView = binding.root
        setContentView(mainView)

        this.setImmersiveStatusBar()

        binding.back.setOnClickListener {
            SoundEffectManager.playClick()
            onBackPressed()
        }

        // 检查网络连接
        if (!NetworkUtils.isConnected()) {
            this.showShortToast(R.string.no_network)
            return
        }

        // lifecycleScope runs on the main thread and is cancelled when the activity is destroyed,
        // so the view updates below need no thread switch; uncaught exceptions go to
        // CoroutineErrorHandler and are only logged.
        lifecycleScope.launch(CoroutineErrorHandler(CoroutineExceptionHandler.Key)) {
            UnifiedJobsManager.refreshTasks()
            val taskList = UnifiedJobsManager.taskResponse?.tasks
            val unClaimedTaskList = taskList?.filter { it.rewardStatus == 1 }
            // Example: three tasks that all have rewardStatus 1 give true; a null or empty list,
            // or any task with another status, gives false and leads to the tabbed layout.
            val completeNewUserTasks =
                taskList != null && taskList.isNotEmpty() && unClaimedTaskList?.size == taskList.size
            if (completeNewUserTasks) {
                binding.ivNewUserTask.visibility = View.VISIBLE
                binding.ivNewUserTask.setOnClickListenerDebounced {
                    RookieTaskActivity.start(this@TaskMainActivity)
                }
                binding.textDaily.visibility = View.GONE
                binding.textRookie.visibility = View.GONE
                binding.reddotDaily.visibility = View.GONE
                binding.reddotRookie.visibility = View.GONE
                binding.tabDailySelect.visibility = View.GONE
                binding.tabDailyUnselect.visibility = View.GONE
                binding.tabRookieSelect.visibility = View.GONE
                binding.tabRookieUnselect.visibility = View.GONE
                //不显示新手任务和红点
                showDailyTab()
                setupTopBar()
            } else {
                binding.ivNewUserTask.visibility = View.GONE
                //显示新手任务和红点
                initFragments()
                setupTopBar()
                updateRedDots()
            }
        }
    }

    /**
     * Replaces the container directly instead of using the mediator, so fragmentMediator stays
     * uninitialized in this branch; the fragment receives a 100 dp top margin converted to pixels.
     */
    private fun showDailyTab(){
        dailyFragment.arguments = Bundle().apply {
            putInt("paramsTopMargin", intDpToPx(100))
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, dailyFragment, "daily")
            .commit()
        binding.bg.setBackground(ColorDrawable(whiteColor))
    }

    override fun onDestroy() {
        UnifiedJobsManager.notifyTaskListeners()
        TodoUserCallback.removePageListener(this)
        TodoUserCallback.removeViewListener(this)
        super.onDestroy()

    }

    private fun updateDailyRedDot() {
        // The daily dot shows if either an unclaimed daily task or a pending sign-in exists.
        val showRedDot =
            UnifiedJobsManager.hasUnclaimedDailyTask() || UnifiedJobsManager.hasPendingSignIn()
        binding.reddotDaily.visibility = if (showRedDot) View.VISIBLE else View.GONE
    }

    private fun updateRookieRedDot() {
        val showRookieRed = UnifiedJobsManager.hasPendingGroupTasks()
        binding.reddotRookie.visibility = if (showRookieRed) View.VISIBLE else View.GONE
    }

    /**
     * Suspends while the background bitmap loads, so the tab UI is ready before the image arrives;
     * it must assign fragmentMediator before applyBackgroundBitmap reads it.
     */
    private suspend fun initFragments() {
        fragmentMediator = FragmentMediator(
            supportFragmentManager,
            binding.fragmentContainer,
            binding.textDaily to dailyFragment,
            binding.textRookie to rookieFragment
        )
        fragmentMediator.bindSelectCallback {
            updateTabSelection(it)
        }
        // Selecting index 0 up front puts the tab indicators and background into the daily state
        // before any user input.
        updateTabSelection(0)
        val taskResponse = UnifiedJobsManager.taskResponse
        val bgImg = taskResponse?.bgImg
        logInfoWithTag("InanTask",
            "bgImg="+bgImg)
        // 解析 URL 中的 image size 参数（h 为高度、w 为宽度）
        val uri = Uri.parse(bgImg.orEmpty())
        // A missing or non-numeric parameter becomes 0.
        val width = uri.getQueryParameter("w")?.toIntOrNull() ?: 0
        val height = uri.getQueryParameter("h")?.toIntOrNull() ?: 0
        val screenWidth = resources.displayMetrics.widthPixels
        // Scales the image height to the screen width: a 1080 px screen with w=750 and h=1500
        // gives 1080*1500/750 = 2160; w=0 throws ArithmeticException and yields 0.
        val originalHeight = try {
            (screenWidth * height) / width
        } catch (e: Exception) {
            // 防止除 0 等异常
            0
        }

        // 更新 ImageView 的高度，宽度保持不变
        val layoutParams = binding.ivBgRookieTask.layoutParams
        layoutParams.height = originalHeight
        binding.ivBgRookieTask.layoutParams = layoutParams

        // 计算加上 view 距离顶部的 top 距离（支持 MarginLayoutParams）
        val topMargin = if (binding.ivBgRookieTask.layoutParams is ViewGroup.MarginLayoutParams) {
            (binding.ivBgRookieTask.layoutParams as ViewGroup.MarginLayoutParams).topMargin
        } else {
            0
        }
        val totalHeight = originalHeight + topMargin
        // Glide's submit().get() blocks, so it runs on the IO dispatcher; a failure is logged and
        // yields null, leaving bgColor white.
        val resource = suspendRunCatching {
            withContext(Dispatchers.IO) {
                Glide.with(this@TaskMainActivity)
                    .asBitmap()
                    .load(bgImg)
                    .dontAnimate()
                    .submit()
                    .get()
            }
        }.onFailure { logInfoWithTag("InanTask", "bgImg load failed: " + it.message) }.getOrNull()
        resource?.let { applyBackgroundBitmap(it) }
        // Loads the same URL a second time, this time straight into the image view.
        Glide.with(this)
            .load(bgImg)
            .into(binding.ivBgRookieTask)
    }

    private fun applyBackgroundBitmap(bitmap: Bitmap) {
        // The pixel at (0, 0) becomes the rookie tab's page colour.
        bgColor = bitmap.getPixel(0, 0)
        logVerboseWithTag("InanTask", fragmentMediator.getSelectedIndex().toString() + ", " + bgColor)
        // Applied at once only when the rookie tab is already selected; otherwise
        // updateTabSelection uses bgColor on the next switch to it.
        if (fragmentMediator.getSelectedIndex() == 1) {
            binding.bg.setBackground(ColorDrawable(bgColor))
        }
    }

    private fun updateTabSelection(index: Int) {
        // Index 0 means the daily tab; any other index is treated as the rookie tab.
        val showDaily = index == 0
        binding.ivBgRookieTask.visibility = if (showDaily) View.GONE else View.VISIBLE
        binding.tabDailySelect.visibility = showDaily.toVisibleOrInvisible()
        binding.tabDailyUnselect.visibility = (!showDaily).toVisibleOrInvisible()
        binding.tabRookieSelect.visibility = (!showDaily).toVisibleOrInvisible()
        binding.tabRookieUnselect.visibility = showDaily.toVisibleOrInvisible()

        val bg = if (showDaily) whiteColor else bgColor
        binding.bg.setBackground(ColorDrawable(bg))
    }

}
