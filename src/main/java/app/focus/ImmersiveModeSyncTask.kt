package app.focus

import api.NetworkClient
import app.helper.ReminderHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Uploads the focus settings (which hold the immersive mode type) after the type changes, as
 * SettingFocusesActivity does after its changes.
 */
class ImmersiveModeSyncTask {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            NetworkClient.instance.uploadSetting("focus", ReminderHelper.buildFocusSetting())
        }
    }
}
