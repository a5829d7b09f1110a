package app.helpers

import android.view.View
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.databinding.ActivityTodolistBinding
import com.valmevik.todolist.databinding.FuckDuckViewBinding
import guidance.playAnimation
import java.lang.ref.WeakReference

object DuckAnimController {
    // 缓存fuckDuck的视图
    private var cachedDuckView: WeakReference<View>? = null

    /**
     * 播放鸭子的滑稽动画
     */
    private fun FuckDuckViewBinding.playDuckAnimation(animation: String) = apply {
        // 设置动画的名称，在assets目录中
        shen.setAnimation(animation)
        // 显示可见
        shen.visibility = View.VISIBLE
        // 执行播放动画
        shen.playAnimation()
        // Setting the listener again on each play replaces the previous one.
        root.setOnClickListener {
            // 鸭子的点击动画
            root.playAnimation(R.anim.duck_anim_scale)
            // 250毫秒后重置动画
            root.postDelayed({ resetDuckAnimation() }, 250)
        }
    }

    /**
     * 重置鸭子的動畫，點擊鴨子的時候調用
     */
    private fun FuckDuckViewBinding.resetDuckAnimation() = apply {
        // 进度置0
        shen.progress = 0f
        // 停止动画
        shen.cancelAnimation()
        // Both shen and root become GONE, so the next showDuck must make root visible again.
        shen.visibility = View.GONE
        root.visibility = View.GONE
    }

    /**
     * 返回鸭子
     */
    private fun inflateDuck(binding: ActivityTodolistBinding): FuckDuckViewBinding? {
        // The stub of each activity's binding is inflated once; later calls reuse the cached view.
        if (binding.fuckDuck.parent != null) {
            // inflate() detaches the stub, so its parent is null afterwards and this branch is
            // skipped.
            cachedDuckView = WeakReference(binding.fuckDuck.inflate())
        }
        // Returns null when the reference was never set or has been cleared, and the play
        // functions then return without showing anything.
        return cachedDuckView?.get()?.let { FuckDuckViewBinding.bind(it) }
    }

    private fun FuckDuckViewBinding.showDuck(animationName: String) {
        // 展示出来
        root.visibility = View.VISIBLE
        // 鸭子的出现动画
        root.playAnimation(R.anim.duck_anim_enter)
        // 500毫秒后播放动画
        root.postDelayed({ playDuckAnimation(animationName) }, 500)
    }

    /**
     * 播放 功德 的动画
     */
    fun TodolistActivity.playGongAnimation(binding: ActivityTodolistBinding) {
        val duckBinding = inflateDuck(binding) ?: return
        duckBinding.showDuck("anim/duck_gong.json")
    }

    /**
     * 播放 木鱼 的动画
     */
    fun TodolistActivity.playMuAnimation(binding: ActivityTodolistBinding) {
        val duckBinding = inflateDuck(binding) ?: return
        duckBinding.showDuck("anim/duck_mu.json")
    }
}
