package bratetia

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

/**
 * Shares a web link (title, description and a thumbnail from thumbUrl) to platform through Umeng
 * Share. Cancel and error are told to the user by a toast; start and success show nothing.
 */
fun shareWebLinkDefault(
    activity: Activity,
    platform: SHARE_MEDIA,
    title: String,
    description: String,
    url: String,
    thumbUrl: String,
) {
    val thumb = if (thumbUrl.isNotEmpty()) UMImage(activity, thumbUrl) else null
    ShareAction(activity)
        .setPlatform(platform)
        .setCallback(object : UMShareListener {
            override fun onStart(p0: SHARE_MEDIA?) {}
            override fun onCancel(p0: SHARE_MEDIA?) {
                ToastUtils.showLong("分享已取消")
            }

            override fun onResult(p0: SHARE_MEDIA?) {}
            override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                ToastUtils.showLong(p1?.message ?: "没有安装应用")
            }
        })
        .withMedia(UMWeb(url, title, description, thumb))
        .share()
}
