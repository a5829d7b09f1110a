package app.ui2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import java.io.File

/**
 * This file represents a file belonging to your
 * FileProvider's path, pass it to this method to retrieve the Uri
 */
fun getFileUri(ctx: Context, file: File): Uri {
    // The authority is the package name plus ".fileProvider". FileProvider throws
    // IllegalArgumentException if the file lies outside that provider's configured paths.
    return FileProvider.getUriForFile(ctx, ctx.packageName + ".fileProvider", file)
}

fun openPptFile(ctx: Context, file: File) {
    val intent = Intent(Intent.ACTION_GET_CONTENT)
    val uri = getFileUri(ctx, file)
    Log.d("uri:", uri.toString())
    intent.setDataAndType(uri, "file/*")

    // Open the file for viewing.
    intent.action = Intent.ACTION_VIEW
    // Required when ctx is not an Activity, because starting an activity from another context
    // needs a new task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    // This replaces the data and type set earlier, so the PowerPoint MIME type is what resolves
    // the viewer.
    intent.setDataAndType(uri, "application/vnd.ms-powerpoint")
    intent.addCategory(Intent.CATEGORY_DEFAULT)
    // The viewer gets temporary read access to this content URI only.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // If no app can handle the intent, startActivity throws ActivityNotFoundException. It is
    // caught and only printed, so the caller gets no failure signal.
    try {
        ctx.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
const val PPT_SUFFIX = "ppt"

fun prepareShareIntent(ctx: Context, file: File, tyep: String) {
    val testIntent = Intent(Intent.ACTION_GET_CONTENT)
    val uri = getFileUri(ctx, file)
    Log.d("uri:", uri.toString())
    testIntent.setDataAndType(uri, "file/*")
}
