/*
 * Shows a two-option choice for the splash screen style and stores it in Preference.splashMode as
 * 0 for normal or 1 for simple. onCreate inflates the layout, wires the back button and keeps the
 * VIP badge in step with the VIP state. onStart repaints the selected icon from the stored value
 * and wires both options. Choosing simple goes through VipChecker first, so the stored value
 * changes only when that check lets it through.
 */
package com.valmevik.todolist.user.settings.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.popup2.VipChecker
import app.ui.SoundEffectManager
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ActivitySettingSplashBinding
import com.valmevik.todolist.user.login.LoginManager
import user.vip.VipStateHolder

class SplashSettingActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySettingSplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySettingSplashBinding.inflate(layoutInflater)
        setContentView(binding.root)


        binding.back.setOnClickListener {
            SoundEffectManager.playClick()
            onBackPressed()
        }

        // This call sets the badge from LoginManager's current value before the function is handed
        // to VipStateHolder for later changes.
        onVipStatusChanged(LoginManager.isVip())
        VipStateHolder.registerVipStateWithLifecycle(this, ::onVipStatusChanged)
    }

    override fun onStart() {
        super.onStart()

        // Any value other than 0 paints the simple option as selected.
        if (Preference.splashMode == 0) {
            selectNormalMode()
        } else {
            selectSimpleMode()
        }


        binding.modeNormal.setOnClickListener {
            SoundEffectManager.playClick()
            Preference.splashMode = 0
            selectNormalMode()
        }

        binding.modeSimple.setOnClickListener {
            SoundEffectManager.playClick()
            // A true result ends the handler, which leaves both the stored mode and the icons
            // unchanged.
            if (VipChecker.checkVipAccessForActivity(this, 13)) return@setOnClickListener
            Preference.splashMode = 1
            selectSimpleMode()
        }
    }

    private fun selectNormalMode() {
        binding.modeNormalIcon.setImageResource(R.drawable.ic_mode_select)
        binding.modeSimpleIcon.setImageResource(R.drawable.ic_mode_unselect)
    }

    private fun selectSimpleMode() {
        binding.modeNormalIcon.setImageResource(R.drawable.ic_mode_unselect)
        binding.modeSimpleIcon.setImageResource(R.drawable.ic_mode_select)
    }

    private fun onVipStatusChanged(isVip: Boolean) {
        // The badge is hidden for VIP users and shown otherwise.
        binding.vipMode.visibility = if (isVip) View.GONE else View.VISIBLE
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SplashSettingActivity::class.java)
            context.startActivity(intent)
        }
    }

}
