/*
 * Records a mood entry. Local images are compressed and uploaded in parallel on the IO dispatcher,
 * and their beans are rewritten in place with the returned URLs. The text then goes through a
 * sensitive-word step, and either a full record or only the mood state is sent for today's date.
 * The server reply decides a toast on the main thread, an optional share card, and a second toast
 * when filtering changed the text or an upload produced no URL.
 */
package mood

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.valmevik.todolist.R
import app.log.LogUtils
import app.mood.grid.ImageSource
import app.mood.grid.MoodImageBean
import app.mood3.MoodLabel
import app.model3.ImageUploadResult
import app.request.SensitiveRequest
import app.ui.SensitiveWordFilter
import app.ui.UserEventReporter
import api.NetworkClient
import requests.UpdateExperienceRequest
import image.ImageCompressor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import widget.ext.showLongToast

class MoodCommitter(
    private val activity: FragmentActivity,
    private val container: ViewGroup = activity.findViewById(android.R.id.content)
) {
    /**
     * Returns true only when the server replied with code 200; timestamp is sent as the record id
     * and defaults to 0.
     */
    suspend fun commit(
        timestamp: Long = 0L,
        mood: String,
        images: List<MoodImageBean>,
        label: MoodLabel,
        saveLocal: Boolean = false
    ): Boolean {
        UserEventReporter.reportDiaryFinishTouch(mood, label)
        LogUtils.logInfoWithTag("_TL_MOOD_", "mood: $mood")
        LogUtils.logInfoWithTag("_TL_MOOD_", "images: ${images.joinToString()}")
        LogUtils.logInfoWithTag("_TL_MOOD_", "label: $label")
        return withContext(Dispatchers.IO) {
            // 上传本地图片并更新URL
            val localImages = images.filter { it.source == ImageSource.LOCAL }
            // Each local image gets its own async child, so uploads run concurrently and awaitAll
            // waits for every one of them.
            val uploadDeferredList = localImages.map { image ->
                async {
                    val localFile = File(image.image)
                    val compressedFile = ImageCompressor.compress(activity, localFile)
                    val localPlaceholder = image.image
                    val response = NetworkClient.instance.uploadAvatar(compressedFile)
                    // The original local path is kept so the result can be matched back to its
                    // bean; fileUrl is null when the response or its data is missing.
                    ImageUploadResult(localPlaceholder, response?.data?.fileUrl)
                }
            }
            val results = uploadDeferredList.awaitAll()
            // Beans are found by their current path and mutated, so the caller's list holds
            // network URLs afterwards.
            results.filter { !it.uploadedImageUrl.isNullOrEmpty() }.forEach { uploadResult ->
                val foundImage = images.find { it.image == uploadResult.localImageFilepath }
                if (foundImage != null) {
                    foundImage.image = uploadResult.uploadedImageUrl!!
                    foundImage.source = ImageSource.NETWORK
                }
            }
            val networkImages = images.filter { it.source == ImageSource.NETWORK }
            // True when any image is still LOCAL, for example when one of two uploads returned no
            // URL.
            val uploadFailed = networkImages.containsAll(images).not()

            // 敏感词过滤
            val filteredMood = if (mood.isNotEmpty()) {
                // The text passes through SensitiveWordFilter unless saving locally; then the
                // server's returned content is used, falling back to the original text when it is
                // null or empty.
                if (!saveLocal) {
                    SensitiveWordFilter.filter(activity, mood)
                } else {
                    NetworkClient.instance.fetchPurchaseInfo(SensitiveRequest(mood))
                        ?.data?.content?.takeIf { it.isNotEmpty() } ?: mood
                }
            } else {
                mood
            }
            // Any change to the text counts as a filter hit and triggers the extra toast below.
            val filterFailed = (filteredMood != mood)

            // 之后如果要提交
            val dateStr = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
            // A full record is sent when there is text or at least one uploaded image; with
            // neither, only the label id is sent as today's mood.
            val retVal = if (filteredMood.isNotEmpty() || networkImages.isNotEmpty()) {
                withContext(Dispatchers.Default) {
                    NetworkClient.instance.uploadEventRecord(
                        UpdateExperienceRequest(
                            id = timestamp,
                            moodLabelId = label.id,
                            date = dateStr,
                            content = filteredMood,
                            images = networkImages.map { it.image }
                        )
                    )
                }
            } else {
                withContext(Dispatchers.Default) {
                    NetworkClient.instance.updateMood(date = dateStr, state = label.id)
                }
            }

            // Toasts need the main thread.
            withContext(Dispatchers.Main) {
                if (retVal?.code == 200) {
                   activity.showLongToast(R.string.mood_record_success)
                } else {
                    // The server's message is preferred when it is non-blank; otherwise a generic
                    // error string is shown.
                    if (retVal != null && !retVal.message.isNullOrBlank()) {
                        activity.showLongToast(retVal.message)
                    } else {
                        activity.showLongToast(R.string.voice_error)
                    }
                }
            }
            // The share card uses the filtered text and only the images that reached the network.
            if (saveLocal) {
                MoodShareHelper.shareMoodCard(label, MoodHelper.formatDate(System.currentTimeMillis()), filteredMood, networkImages, activity)
            }

            if (filterFailed || uploadFailed) {
                withContext(Dispatchers.Main) { activity.showLongToast(R.string.mood_enter_sensitive_word) }
            }
            return@withContext (retVal?.code == 200)
        }
    }
}
