package com.valmevik.todolist.activity

import android.os.Bundle
import app.currency.PhoneNumberLoginHelper
import app.ui.SoundEffectManager
import com.valmevik.todolist.databinding.ActivityLoginCodeBinding

class LoginCodeActivity : BaseActivity<ActivityLoginCodeBinding>(ActivityLoginCodeBinding::inflate) {
    lateinit var mPhoneNumberLoginHelper: PhoneNumberLoginHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.back.setOnClickListener{
            SoundEffectManager.playClick()
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading this lateinit field throws if it was never assigned, so the helper is only
        // used once it has been set.
        if (::mPhoneNumberLoginHelper.isInitialized) {
            mPhoneNumberLoginHelper.cancelCountdown()
        }
    }
}
