/*
 * Runs the standby screen as a landscape, edge-to-edge Compose activity with the system bars
 * hidden. The screen stays on only between onStart and onStop. The content's navigate-up callback
 * finishes the activity.
 */
package com.valmevik.todolist.standby

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowCompat
import dagger.hilt.android.AndroidEntryPoint
import app.insets.setOrientation
import app.standby.StandbyScreen
import androidx.core.view.WindowInsetsCompat

/** 待机模式页面 */
@AndroidEntryPoint
class StandbyActivity : Hilt_StandbyActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    enableEdgeToEdge()
    // The orientation and edge-to-edge setup run before super.onCreate.
    setOrientation(SCREEN_ORIENTATION_LANDSCAPE)
    super.onCreate(savedInstanceState)

    // 设置沉浸式效果
    val controller = WindowCompat.getInsetsController(window, findViewById<android.view.View>(android.R.id.content)!!)
    // Combining the two type masks with or hides the status and navigation bars in a single call.
    controller.hide(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
    controller.setSystemBarsBehavior(2)
    // 设置界面内容
    setContent { StandbyScreen(onNavigateUp = { finish() }) }
  }

  override fun onStart() {
    super.onStart()
    // 设置常亮屏幕
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
  }

  override fun onStop() {
    super.onStop()
    // 关闭常亮屏幕
    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
  }
}
