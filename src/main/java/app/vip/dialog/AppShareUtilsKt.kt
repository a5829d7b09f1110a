/*
 * Helpers for handing off to the Xiaohongshu app. presence checks whether a package is installed,
 * and launchXiaohongshuFabu uses that check before it starts a new-task view intent for an
 * xhsdiscover URI.
 */
package app.vip.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * 检查指定包名的应用是否安装
 *
 * @param context 上下文环境，用于获取PackageManager实例
 * @param packageName 需要检查的应用包名
 * @return 如果指定包名的应用已安装，则返回true；否则返回false
 */
fun presence(context: Context, packageName: String): Boolean {
    val packageManager = context.packageManager
    // Returns false when the package is installed but has no launcher activity.
    return packageManager.getLaunchIntentForPackage(packageName) != null
}

/**
 * 在小红书中打开指定的用户主页
 *
 * @param context Android上下文对象，用于获取PackageManager和启动Activity
 * 跳转过程中出现的异常会被捕获并打印
 */
fun launchXiaohongshuFabu(context: Context) {
    try {
        if (presence(context, "com.xingin.xhs")) {
            val intent = Intent()
            intent.data =
                Uri.parse("xhsdiscover://user/000000000000000000000000")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The intent is started only if some activity resolves it; otherwise the call does
            // nothing.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            }
        }
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
    }
}
