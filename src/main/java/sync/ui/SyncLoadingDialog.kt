/*
 * Shows a dialog that cannot be dismissed with Back and that animates a progress bar's width and a
 * percentage label in three phases. Once the layout is ready, start() eases progress from 6% to
 * 50% over 3 seconds at about 60 frames per second. When that ends, it either finishes at once or
 * hands off to loopPhase2(), which adds 1% every 250 ms up to 99%. doFinish() may be called at any
 * time: it records the request, and runs the final animation to 100% only once phase one is done
 * and the loop has stopped. The dialog is then dismissed 1 second later.
 */
package sync.ui

import kotlinx.coroutines.Dispatchers
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.ext.dismissSafely
import app.log.LogUtils
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogSyncLoadingBinding
import dialog.BaseDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class SyncLoadingDialog : BaseDialog<DialogSyncLoadingBinding>(DialogSyncLoadingBinding::inflate) {

    private val messages: List<String> = listOf("Hi~ 鸭鸭正在进行数据转换/同步，请耐心等待一下哦~")
    private var progress = 6
    private var lastProgress = 0
    private var stubWidth = 0
    private var startTime = 0L
    private var endTime = 0L
    private var syncCompleted = false
    private var loopRunning = false
    private var finishRequested = false
    private val frameRate = 60


    private fun updateProgressBar(newProgress: Int) {
        val viewProgress: View = binding.viewProgress
        val params: ViewGroup.LayoutParams = viewProgress.layoutParams
        // Width is a share of stubWidth, measured once in start(); for example, a stubWidth of 400
        // at 50% gives 200 px.
        params.width = stubWidth * newProgress / 100
        viewProgress.layoutParams = params
        binding.tvProgress.text = "$newProgress%"
    }

    private fun start() {
        LogUtils.logVerboseWithTag("InanSync", "SyncLoadingDialog.start()")
        stubWidth = binding.stub.width
        updateProgressBar(progress)
        binding.viewProgress.visibility = View.VISIBLE
        binding.tvProgress.visibility = View.VISIBLE
        binding.duck.visibility = View.VISIBLE
        Glide.with(this).load(R.drawable.img_sync_loading).into(binding.duck)
        val durationMs = 3000L
        startTime = System.currentTimeMillis()
        endTime = startTime + durationMs

        lifecycleScope.launch {
            // durationMs 内从 6% 增长到 50%
            flow {
                var currentTime = 0L
                while (currentTime < endTime) {
                    currentTime = System.currentTimeMillis()
                    val factor = (currentTime - startTime) * 1f / (endTime - startTime)
                    // Capping the factor keeps the last frame, which can pass endTime, at 50; for
                    // example, 1.5 s in gives 6 + 22 = 28.
                    progress = 6 + (factor.coerceAtMost(1f) * 44).toInt()
                    emit(progress)
                    delay(1000L / frameRate)
                }
            }.onCompletion {
                LogUtils.logVerboseWithTag("InanSync", "SyncLoadingDialog.completion()")
                syncCompleted = true
                onComplete()
                if (finishRequested) {
                    try { doFinish() } catch (e: IllegalStateException) { /* ignore */ }
                } else {
                    loopPhase2()
                }
            }.flowOn(Dispatchers.IO).collect { updateProgressBar(it) }
        }

    }

    private fun loopPhase2() {
        // 进度 > 50%循环, 250ms/1%
        loopRunning = true
        lifecycleScope.launch {
            flow {
                while (true) {
                    if (finishRequested) break
                    if (progress >= 99) break
                    delay(250)
                    progress += 1
                    emit(progress)
                    // Checking again right after emitting stops the loop at 99 or on a finish
                    // request without waiting another 250 ms.
                    if (finishRequested || progress >= 99) break
                }
            }.onCompletion { loopRunning = false; if (finishRequested) doFinish() }
                .flowOn(Dispatchers.IO)
                .collect { updateProgressBar(it) }
        }
    }

    fun onComplete() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting defers start() until the stub has been laid out, so that its width is not zero.
        binding.stub.post { start() }
    }

    override fun canDismissOnBack() = false

    fun doFinish() {
        // Returns when the view is gone, since the animation writes to binding views.
        this.view ?: return
        LogUtils.logVerboseWithTag("InanSync", "SyncLoadingDialog.doFinish()")
        finishRequested = true
        // An early call only sets the flag; a later completion of phase one or of the loop calls
        // doFinish() again to run the final animation.
        if (!syncCompleted || loopRunning) return
        LogUtils.logVerboseWithTag("InanSync", "SyncLoadingDialog.doFinish2()")
        val from = progress
        val to = 100
        val durationMs = 1000L // EXP  s 耗时
        val expProgress = to - from

        startTime = System.currentTimeMillis()
        endTime = startTime + durationMs

        lifecycleScope.launch {
            // durationMs 内增长到 100%, 结束 1s 后关闭
            flow {

                var currentTime = 0L
                while (currentTime < endTime) {
                    currentTime = System.currentTimeMillis()
                    val factor = (currentTime - startTime) * 1f / (endTime - startTime)
                    // Starting from 70, expProgress is 30, so half a second in shows 85.
                    emit(from + (factor.coerceAtMost(1f) * expProgress).toInt())
                    delay(1000L / frameRate)
                }

            }.onCompletion {
                // Posting on the view dismisses the dialog 1 second after the bar reaches 100.
                binding.viewProgress.postDelayed({
                    dismissSafely()
                }, 1000L)
            }.flowOn(Dispatchers.IO).collect { updateProgressBar(it) }
        }
    }
}
