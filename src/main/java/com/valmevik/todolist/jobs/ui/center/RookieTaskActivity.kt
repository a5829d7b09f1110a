package com.valmevik.todolist.jobs.ui.center

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.NetworkUtils
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.BaseActivity
import com.valmevik.todolist.databinding.ActivityRookieTaskBinding
import com.valmevik.todolist.user.login.LoginManager
import app.currency.PairChangeListener
import app.currency.PairUpdateListener
import app.currency.TodoUserCallback
import widget.ext.setOnClickListenerDebounced
import widget.ext.showShortToast
import jobs.UnifiedJobsManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.LogUtils
import reward.preview.RewardPreviewDialog
import app.jobs.center.RookieTaskFragment

/***
 * 新手任务界面
 */
class RookieTaskActivity : BaseActivity<ActivityRookieTaskBinding>(ActivityRookieTaskBinding::inflate),
    PairUpdateListener, PairChangeListener {
    /**
     * Created with the activity; this same instance is committed in initFragment and then told to
     * firstLoad.
     */
    val rookieFragment = RookieTaskFragment()

    companion object {
        // Lets Java callers write RookieTaskActivity.start(context).
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, RookieTaskActivity::class.java))
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRookieTaskBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupBackButton()
        // Offline, only the back button is wired: no fragment, counters or listeners are set up.
        if (!NetworkUtils.isConnected()) {
            this.showShortToast(R.string.base_error_network)
            return
        }
        val scope = this.lifecycleScope
        // Logs any failure from loading, the fragment or the image fetch instead of crashing;
        // whatever step threw and every step after it are skipped.
        val handler = CoroutineExceptionHandler { _, error -> LogUtils.logDebug(error) }
        scope.launch(handler) {
            // Fetches only when nothing is cached, so a later visit reuses the loaded data.
            if(UnifiedJobsManager.getRookie() == null){
                UnifiedJobsManager.loadRookie()
            }
            initFragment()
            setupViews()
            initData()
        }
    }

    /**
     * Counters are read once here; afterwards onPairUpdated and onPairChanged keep them current.
     */
    private fun setupViews() {
        TodoUserCallback.addPageListener(this)
        TodoUserCallback.addViewListener(this)
        binding.shrimp.text = LoginManager.getJifen().toString()
        binding.diamond.text = LoginManager.getDiamond().toString()
        binding.diamondLayout.setOnClickListener {
            showDiamondDialog(it)
        }
        binding.shrimpLayout.setOnClickListener {
            showShrimpDialog(it)
        }
    }

    override fun onDestroy() {
        TodoUserCallback.removePageListener(this)
        TodoUserCallback.removeViewListener(this)
        super.onDestroy()
    }
    /**
     * The view argument is not used; the two dialogs differ only by the tag passed.
     */
    private fun showDiamondDialog(view: View) {
        RewardPreviewDialog.show(
            supportFragmentManager,"diamond"
        )
    }


    private fun showShrimpDialog(view: View) {
        RewardPreviewDialog.show(
            supportFragmentManager,"shrimp"
        )
    }

    private fun setupBackButton() {
        binding.back.setOnClickListenerDebounced {
            finishOnBack(it)
        }
    }

    private fun finishOnBack(view: View) {
        onBackPressed()
    }

    /**
     * Reads the header size from the image URL's w and h query values. Example: w=750, h=300 on a
     * 1080 px wide screen gives 300*1080/750 = 432 px. Multiplying before dividing keeps integer
     * precision.
     */
    private suspend fun initData() {
        val bgImg = UnifiedJobsManager.getRookie()?.bgImg
        LogUtils.logInfoWithTag("InanTask","bgImg=${bgImg}")
        //图片宽高
        val uri = Uri.parse(bgImg)
        val w = uri.getQueryParameter("w")?.toInt() ?: 0
        val h = uri.getQueryParameter("h")?.toInt() ?: 0
        //按屏幕宽度算出背景图高度，算不出时为0
        val height = try {
            // If w is missing it becomes 0, the division throws ArithmeticException, and the
            // height falls back to 0.
            h * resources.displayMetrics.widthPixels / w
        } catch (e: Exception) {
            null
        } ?: 0
        //设置高
        binding.ivBgRookieTask.updateLayoutParams {
            this.height = height
        }
        val margin = (binding.ivBgRookieTask.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        //取高
        val topMargin = height + margin

        //取色
        val bitmap = withContext(Dispatchers.IO) {
            // submit().get() blocks until Glide finishes, so it runs on the IO dispatcher and
            // resumes on the main thread with the full bitmap.
            Glide.with(this@RookieTaskActivity).asBitmap().load(bgImg).dontAnimate().submit().get()
        }
        applyBgColor(bitmap)
        //加载并展示图片
        Glide.with(this).load(bgImg).into(binding.ivBgRookieTask)
    }
    private suspend fun initFragment(){
        // commit only schedules the transaction, so the fragment is not attached yet when this
        // returns.
        supportFragmentManager.beginTransaction().replace(R.id.fragment, rookieFragment,"rookie")
            .commit()

        // Gives the scheduled transaction time to attach the fragment before firstLoad is called
        // on it.
        delay(250)
        rookieFragment.firstLoad()
    }

    private val whiteColor = "#FFFFFF".toColorInt()
    /**
     * Stays white until applyBgColor runs.
     */
    private var bgColor = whiteColor
    private fun applyBgColor(bitmap: Bitmap) {
        // The top-left pixel of the image becomes the page background.
        bgColor = bitmap.getPixel(0, 0)
        binding.bg.background = ColorDrawable(bgColor)
    }
    /**
     * Both arguments are ignored; the value is re-read from LoginManager.
     */
    override fun onPairUpdated(int1: Int, int2: Int) {
        binding.shrimp.text = LoginManager.getJifen().toString()
    }

    override fun onPairChanged(int1: Int, int2: Int) {
        binding.diamond.text = LoginManager.getDiamond().toString()
    }
}
