/*
 * A settings row that inflates item_setting into itself and shows an icon, a label, optional extra
 * text and an optional switch. Property setters push each value straight into the bound views.
 * Setting settingKey runs refreshSwitch, which loads the saved boolean from preferences and
 * installs a debounced click handler. That handler toggles the switch, saves the new value and
 * notifies switchChangeListener.
 */
package com.valmevik.todolist.notice.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.SoundEffectManager
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ItemSettingBinding
import kotlin.properties.Delegates
import widget.ext.setOnClickListenerDebounced

class SettingItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Reading this before init assigns it throws, and every view-touching setter depends on it.
     */
    private var binding: ItemSettingBinding by Delegates.notNull()


    init {
        LayoutInflater.from(context).inflate(R.layout.item_setting, this, true)
        // The layout is attached to this view by inflate, so the binding is built on this view
        // itself.
        binding = ItemSettingBinding.bind(this)
        binding.tvExtra.setOnClickListenerDebounced {
            extraClickListener()
        }
    }


    var extraClickListener: () -> Unit = {}
    var extra: String = ""
        set(value) {
            field = value
            binding.tvExtra.text = value
        }
    var useExtra: Boolean = false
        set(value) {
            field = value
            binding.tvExtra.visibility = if (value) View.VISIBLE else View.GONE
        }
    var label: String = ""
        set(value) {
            field = value
            binding.tv.text = value
        }


    var icon: Int = 0
        set(value) {
            field = value
            // An icon of 0 hides the image view, and any nonzero value is applied as its
            // background resource.
            binding.iv.visibility = if (icon == 0) View.GONE else View.VISIBLE
            if (value != 0) {
                binding.iv.setBackgroundResource(icon)
            }
        }
    /**
     * This is read only inside refreshSwitch, so changing it later has no effect until the key is
     * set again.
     */
    var defSetting: Boolean = false

    var settingKey: String = ""      //用于存储的key
        set(value) {
            field = value
            refreshSwitch()
        }

    var useSwitcher = true
        set(value) {
            field = value
            binding.switcher.visibility = if (value) View.VISIBLE else View.GONE
        }

    var canSwitchCallback: () -> Boolean = { true }

    var switchChangeListener: (Boolean) -> Unit = {}

    /**
     * This changes only the view and does not touch the saved preference.
     */
    fun setSwitchSelected(selected: Boolean) {
        binding.switcher.isSelected = selected
    }


    fun configure(
        iconRes: Int,
        label: String,
        settingKey: String,
        defValue: Boolean = false,
        withSwitch: Boolean = false,
        readOnly: Boolean = false,
        extraClickListener: () -> Unit = {}) {
        icon = iconRes
        this.label = label
        // This must come before settingKey, because the settingKey setter reads it through
        // refreshSwitch.
        defSetting = defValue
        useSwitcher = withSwitch
        this.settingKey = settingKey
        useExtra = readOnly
        this.extraClickListener = extraClickListener
    }

    /**
     * [configure] under the names the settings screens pass: filled shows the switch, readOnly
     * shows the extra text instead.
     */
    fun setup(
        iconRes: Int,
        title: String,
        prefKey: String,
        defaultValue: Boolean = false,
        filled: Boolean = false,
        readOnly: Boolean = false
    ) = configure(iconRes, title, prefKey, defaultValue, filled, readOnly)

    // 读取保存的开关状态，点击时切换并保存
    fun refreshSwitch() {
        val sp = Preference.getPreferences()
        binding.switcher.isSelected = sp.getBoolean(settingKey, defSetting)
        // Each call replaces the previous click handler. When canSwitchCallback returns false, the
        // sound, the toggle, the save and the listener are all skipped.
        binding.switcher.setOnClickListenerDebounced {
            if (!canSwitchCallback()) {
                return@setOnClickListenerDebounced
            }
            SoundEffectManager.playClick()
            binding.switcher.isSelected = !binding.switcher.isSelected
            // The value saved and the value passed to the listener are both the state after
            // toggling.
            sp.edit().putBoolean(settingKey, binding.switcher.isSelected).apply()
            switchChangeListener(binding.switcher.isSelected)
        }
    }

}
