package com.valmevik.todolist.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import app.insets.setOrientation
import com.valmevik.todolist.Preference
import com.umeng.analytics.MobclickAgent

/**
 * Base of the Compose screens (content set with setContent): the same orientation, edge-to-edge
 * and analytics handling as [BaseActivity], without a view binding.
 */
abstract class BaseComposeActivity : AppCompatActivity() {

    open fun shouldUseEdgeToEdge(): Boolean = true

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        setOrientation()
        if (shouldUseEdgeToEdge()) {
            enableEdgeToEdge()
        }
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        if (Preference.isAuthorized()) {
            MobclickAgent.onPause(this)
        }
    }

    override fun onResume() {
        super.onResume()
        if (Preference.isAuthorized()) {
            MobclickAgent.onResume(this)
        }
    }
}
