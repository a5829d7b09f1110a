package share

import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.valmevik.todolist.ThirdLibInterface

/**
 * Last step of ThirdLibInterface.initPlatformConfig: the share SDK asks for the user's info with
 * authorisation, as the login screen sets it.
 */
object ShareInitializer {
    fun initialize() {
        UMShareAPI.get(ThirdLibInterface.application).setShareConfig(UMShareConfig().isNeedAuthOnGetUserInfo(true))
    }
}
