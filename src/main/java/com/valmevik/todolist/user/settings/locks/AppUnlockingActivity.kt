/*
 * Shows a six-digit PIN lock screen that the user must pass before the app can be used again, with
 * an optional biometric prompt as a second route. Each onResume runs initViews, which wires the
 * forgotten-password action, starts the PIN flow in onDefaultUnlocking and, if Preference enables
 * it, asks BiometricAuthHelper to check status. Typed digits collect in passwordDigits, and
 * updatePasswordViews mirrors the count onto six indicator views, comparing the PIN once six are
 * entered. A matching PIN or onAuthSucceeded resets the stored background time to 0 and finishes
 * the activity.
 */
package com.valmevik.todolist.user.settings.locks

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.lifecycle.lifecycleScope
import app.ui.anim.playScalePulse
import com.bumptech.glide.Glide
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ActivityAppUnlockingBinding
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.views.PasswordKeyBordView
import dialog.LoadingDialogFragment
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.helper.ActivityStack
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.SoundEffectManager
import widget.ext.setOnClickListenerDebounced

class AppUnlockingActivity : AppCompatActivity(), BiometricAuthHelper.AuthResultListener
{
	
	private lateinit var binding: ActivityAppUnlockingBinding
	// Digits typed so far. onDigitInput keeps this at six or fewer, and it is emptied on each new
	// unlock pass or after a wrong PIN.
	private val passwordDigits = arrayListOf<Int>()
	// Reports back through this activity's AuthResultListener callbacks.
	private val lockManager = BiometricAuthHelper()
	
	
	private fun initViews() {
		// Logs the user out instead of unlocking, then finishes any open AppLockSettingActivity
		// and this screen.
		binding.passwordKeyboard.getForgetPasswordView().setOnClickListenerDebounced {
			SoundEffectManager.playClick()
			val dialogFragment = LoadingDialogFragment()
			lifecycleScope.launch {
				dialogFragment.showDialogSafely(supportFragmentManager)
				LoginManager.logout(this@AppUnlockingActivity)
				Toast.makeText(this@AppUnlockingActivity, "退出成功", Toast.LENGTH_LONG).show()
				dialogFragment.dismissSafely()
				ActivityStack.instance
						.getActivitiesOf(AppLockSettingActivity::class.java)
						.forEach { it.finish() }
				finish()
			}
		}
		
		//设置默认密码解锁界面
		onDefaultUnlocking()
		
		//如果存在指纹解锁
		if (Preference.isFingerprintUnlocking()) {
			// The result arrives in onStatusChecked, and the PIN keyboard stays active either way.
			lockManager.start(this, this)
		}
	}
	
	
	// Indicator n is selected once at least n digits are entered, so a size of 3 selects viewPwd1
	// to viewPwd3.
	private fun updatePasswordViews() {
		when (passwordDigits.size) {
			0 -> {
				binding.viewPwd1.isSelected = false
				binding.viewPwd2.isSelected = false
				binding.viewPwd3.isSelected = false
				binding.viewPwd4.isSelected = false
				binding.viewPwd5.isSelected = false
				binding.viewPwd6.isSelected = false
			}
			1 -> {
				binding.viewPwd1.isSelected = true
				binding.viewPwd2.isSelected = false
				binding.viewPwd3.isSelected = false
				binding.viewPwd4.isSelected = false
				binding.viewPwd5.isSelected = false
				binding.viewPwd6.isSelected = false
			}
			2 -> {
				binding.viewPwd1.isSelected = true
				binding.viewPwd2.isSelected = true
				binding.viewPwd3.isSelected = false
				binding.viewPwd4.isSelected = false
				binding.viewPwd5.isSelected = false
				binding.viewPwd6.isSelected = false
			}
			3 -> {
				binding.viewPwd1.isSelected = true
				binding.viewPwd2.isSelected = true
				binding.viewPwd3.isSelected = true
				binding.viewPwd4.isSelected = false
				binding.viewPwd5.isSelected = false
				binding.viewPwd6.isSelected = false
			}
			4 -> {
				binding.viewPwd1.isSelected = true
				binding.viewPwd2.isSelected = true
				binding.viewPwd3.isSelected = true
				binding.viewPwd4.isSelected = true
				binding.viewPwd5.isSelected = false
				binding.viewPwd6.isSelected = false
			}
			5 -> {
				binding.viewPwd1.isSelected = true
				binding.viewPwd2.isSelected = true
				binding.viewPwd3.isSelected = true
				binding.viewPwd4.isSelected = true
				binding.viewPwd5.isSelected = true
				binding.viewPwd6.isSelected = false
			}
			6 -> {
				binding.viewPwd1.isSelected = true
				binding.viewPwd2.isSelected = true
				binding.viewPwd3.isSelected = true
				binding.viewPwd4.isSelected = true
				binding.viewPwd5.isSelected = true
				binding.viewPwd6.isSelected = true
				
				//不再接受点击
				binding.passwordKeyboard.setKeyClickListener(null)
				
				//比对密码
				val appLockPassword = Preference.getAppLockPassword()
				// joinToString uses ", " by default, so digits 1,2,3,4,5,6 give "1, 2, 3, 4, 5,
				// 6". That string is what gets compared with the stored value.
				val currentPassword = passwordDigits.joinToString()
				if (appLockPassword.contentEquals(currentPassword)) {
					// A background time of zero followed by finish is how a passed unlock is
					// recorded, and onAuthSucceeded does the same.
					Preference.setAppRunningBackgroundTime(0)
					finish()
				} else {
					//不正确
					passwordInputError()
					// The list is cleared at once while the keyboard stays disabled, so new digits
					// start from empty when passwordInputError re-enables it.
					passwordDigits.clear()
				}
			}
		}
	}
	
	
	private fun onDefaultUnlocking() {
		// This runs again on every onResume, so the keyboard listener is replaced and the digits
		// reset whenever the screen returns.
		lifecycleScope.launch {
			binding.groupContent.visibility = View.GONE
			// The content stays hidden for 600 ms before the avatar and keyboard appear.
			delay(600)
			binding.groupContent.visibility = View.VISIBLE
			
			if (LoginManager.isLoggedIn()) {
				//显示头像
				Glide.with(this@AppUnlockingActivity)
						.load(LoginManager.getPhoto())
						.placeholder(R.drawable.ic_default_avatar)
						.error(R.drawable.ic_default_avatar)
						.into(binding.sivAvatar)
				//显示昵称
				binding.tvNickname.text = LoginManager.getNickname()
			}
			
			//重置数据
			passwordDigits.clear()
			
			//初始化控件
			binding.passwordKeyboard.apply {
				setOnPasswordInputListener(object : PasswordKeyBordView.OnPasswordInputListener {
					override fun onDigitInput(digit: Int) {
						// Digits past the sixth are dropped, but the views are still refreshed.
						if (passwordDigits.size < 6) {
							passwordDigits.add(digit)
						}
						updatePasswordViews()
					}
					
					override fun onDelete() {
						if (passwordDigits.isNotEmpty()) {
							passwordDigits.removeLast()
						}
						updatePasswordViews()
					}
				})
				hideDeleteButton()
				setTheme(R.drawable.ic_keyboard_del)
			}
			
			//更新pwd视图
			updatePasswordViews()
		}
	}
	
	
	private fun passwordInputError() {
		lifecycleScope.launch {
			// Pulses the indicators from the sixth back to the first, 100 ms apart, deselecting
			// each one. It then waits 1000 ms, about 1.5 s in all before the keys work again.
			binding.viewPwd6.playScalePulse { it.isSelected = false }
			delay(100)
			binding.viewPwd5.playScalePulse { it.isSelected = false }
			delay(100)
			binding.viewPwd4.playScalePulse { it.isSelected = false }
			delay(100)
			binding.viewPwd3.playScalePulse { it.isSelected = false }
			delay(100)
			binding.viewPwd2.playScalePulse { it.isSelected = false }
			delay(100)
			binding.viewPwd1.playScalePulse { it.isSelected = false }
			delay(1000)
			// Called with no argument to restore the key clicks that were turned off when the
			// sixth digit was entered.
			binding.passwordKeyboard.setKeyClickListener()
		}
	}
	
	
	private fun setupStatusBar(@ColorInt navColor: Int = Color.TRANSPARENT) {
		window.run {
			addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
			clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
			// Lets the layout draw under the transparent status bar.
			decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
			statusBarColor = navColor
		}
	}
	
	
	override fun onStatusChecked(status: Int) {
		// Any other status leaves the PIN as the only route.
		if (status == BiometricManager.BIOMETRIC_SUCCESS) {
			lockManager.showBiometricPrompt(this)
		}
	}
	
	
	override fun onAuthError() {
		//无需处理
	}
	
	
	override fun onAuthSucceeded() {
		// Hides the PIN content before finishing, then records the unlock as the PIN path does.
		binding.groupContent.visibility = View.GONE
		Preference.setAppRunningBackgroundTime(0)
		finish()
	}
	
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setupStatusBar()
		binding = ActivityAppUnlockingBinding.inflate(layoutInflater).also { setContentView(it.root) }
	}
	
	
	override fun onResume() {
		super.onResume()
		initViews()
	}
	
	
	// Left empty, so pressing back does not leave the lock screen.
	override fun onBackPressed() {}
	
}
