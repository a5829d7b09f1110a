package com.valmevik.todolist.user.centro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.di.settings.SettingFragment
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ActivitySettingBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Settings page opened on its own (from the reports and the category panel). It hosts the
 * SettingFragment of the mine tab, with the back button shown.
 */
@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity<ActivitySettingBinding>(ActivitySettingBinding::inflate) {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, SettingFragment(showBack = true))
                .commit()
        }
    }
}
