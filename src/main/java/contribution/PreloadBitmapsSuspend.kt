/*
 * Runs a one-shot share download. When the flag is set, it loads and saves every share image in
 * parallel on the IO dispatcher, then copies the share text to the clipboard. After that it shows
 * a success dialog and finally clears the flag.
 */
package contribution

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import challenge.findFragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class PreloadBitmapsSuspend(
    private val drawState: ContributionDrawState,
    private val clipboard: ClipboardManager,
    private val context: Context,
    private val flag: MutableState<Boolean>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Returns at once while the flag is false, so calls after a completed run do nothing.
        if (flag.value == false) {
            return
        }
        val imageUrls = drawState.shareInfo.imageUrls
        val loadListImage = imageUrls.map {
            scope.async(Dispatchers.IO) {
                LoadBitmapUriSuspend(context, it)()
            }
        }
        // Waiting to load all images
        loadListImage.awaitAll()
        val stringBuilder = AnnotatedString.Builder()
        stringBuilder.append(drawState.shareInfo.shareText)
        clipboard.setText(stringBuilder.toAnnotatedString())
        
        val activity = findFragmentActivity(context)
        // Without an activity the dialog is skipped, but the flag is still cleared.
        activity?.let {
            ContributionDownloadSuccessDialog.show(activity.supportFragmentManager)
        }
        flag.value = false
    }
}
