/*
 * Uploads a focus session's recording in one of two ways, both reporting through a callback with 0
 * for started, 1 plus a tag on failure and 2 on success. uploadFailVideo takes a finished video,
 * reads its duration, uploads a cover image and then the video. uploadVideo first merges the .webp
 * frames of a temp directory into an mp4 with BitmapVideoMerger, then uploads the first frame as
 * cover and the video. Both share pendingIds, so a focus id with an upload in flight is skipped.
 */
package app.focuscamera

import kotlinx.coroutines.Dispatchers
import android.media.MediaMetadataRetriever
import android.util.Log
import api.NetworkClient
import app.capture.BitmapVideoMerger
import app.gl.VideoCallback
import com.google.gson.Gson
import com.valmevik.todolist.App
import com.valmevik.todolist.database.bean.Focus
import java.io.File
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object FocusUploader {
    /**
     * Ids whose upload is running; each path adds the id before launching and removes it right
     * before its failure or success callback.
     */
    private val pendingIds = Collections.synchronizedList(mutableListOf<String>())
    const val maxConcurrent = 8


    fun uploadFailVideo(
        focuseId: String,
        actualFocusTime: Int,
        videoFile: File,
        imageFile: File,
        callback: (result: Pair<Int, Any?>) -> Unit
    ) {
        // Check and add happen under one lock so two callers with the same id cannot both pass;
        // the second call returns with no callback at all.
        synchronized(pendingIds) {
            if (pendingIds.contains(focuseId)) return
            pendingIds.add(focuseId)
        }
        // A fresh IO scope per call, tied to no lifecycle, so the callback runs on a background
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            val retr = MediaMetadataRetriever()
            // Duration in milliseconds; a missing duration key gives 0 rather than failing.
            val length = try {
                retr.setDataSource(videoFile.path)
                (retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0)
            } catch (e: Exception) {
                Log.e("elreZaErr", "retriever = ${e.message}")
                pendingIds.remove(focuseId)
                callback(1 to "retriever")
                return@launch
            } finally {
                // Runs on both the success and the failure path, so the retriever is released
                // before any upload starts.
                retr.release()
            }
            // Start is reported only after the file proved readable.
            callback(0 to null)
            // The cover goes first because its returned server path is a parameter of the video
            // upload.
            val imageUploadResp = NetworkClient.uploadAvatar(imageFile)
            val uploadImagePath = imageUploadResp?.data?.filePath
            // A null response also fails here, since null?.code is not 200.
            if (imageUploadResp?.code != 200 || uploadImagePath.isNullOrBlank()) {
                Log.e("elreZaErr", "imageUploadResp = ${Gson().toJson(imageUploadResp)}")
                pendingIds.remove(focuseId)
                callback(1 to "imageUploadResp")
                return@launch
            }


            //上传视频
            val uploadFocusVideoResp = NetworkClient.uploadAudio(
                focuseId,
                uploadImagePath,
                actualFocusTime.toLong(),
                length / 1000,
                videoFile
            )
            // Seconds come from integer division of milliseconds, e.g. 65432 ms becomes 65.
            if (uploadFocusVideoResp?.code != 200 || uploadFocusVideoResp.data?.filePath.isNullOrBlank()) {
                Log.e("elreZaErr", "uploadFocusVideo = ${Gson().toJson(uploadFocusVideoResp)}")
                pendingIds.remove(focuseId)
                callback(1 to "resp")
                return@launch
            }
            pendingIds.remove(focuseId)
            callback(2 to "resp")

        }
    }



    fun uploadVideo(
        focuse: Focus,
        recordTime: String,
        length: Long,
        callback: (result: Pair<Int, Any?>) -> Unit
    ) {
        // Same per-id guard as the other path, keyed on focuse.id.
        synchronized(pendingIds) {
            if (pendingIds.contains(focuse.id)) return
            pendingIds.add(focuse.id)
        }
        CoroutineScope(Dispatchers.IO).launch {
            // Unlike uploadFailVideo, start is reported before any file work, so a 1 may follow
            // right after it.
            callback(0 to null)
            // Where the merger writes the mp4 and where the upload later reads it.
            val videoPath =
                App.context.cacheDir.absolutePath + File.separator + "focus_record" + File.separator + "video" + File.separator + "${focuse.id}.mp4"
            val bitmapList: MutableList<String> = ArrayList()
            val tempDir = File(App.context.cacheDir.absolutePath + "/focus_record/temp/" + recordTime + "/")
            // 收集临时目录中的 webp 帧
            tempDir.listFiles()?.forEach {
                if (it.path.endsWith(".webp", true)) {
                    bitmapList.add(it.path)
                }
            }
            // Nothing to merge, so the temp directory is removed and the failure reported.
            if (bitmapList.isEmpty()) {
                runCatching {
                    tempDir.deleteRecursively()
                }
                Log.e("elreZaErr", "imageList.isEmpty()")
                pendingIds.remove(focuse.id)
                callback(1 to "imageList.isEmpty()")
                return@launch
            }
            // Plain string sort, so frame names must sort in capture order; frame_10 would come
            // before frame_2.
            bitmapList.sort()
            BitmapVideoMerger().startCaptureVideo(
                bitmapList,
                object : VideoCallback {
                    override fun onStart() {}

                    override fun onProgress(progress: Int) {}

                    // Cleanup and reporting move to an IO coroutine because the merger decides
                    // which thread calls back.
                    override fun onError(code: String?) {
                        CoroutineScope(Dispatchers.IO).launch {
                            runCatching {
                                tempDir.deleteRecursively()
                            }
                            Log.e("elreZaErr", "onFail = $code}")
                            pendingIds.remove(focuse.id)
                            callback(1 to "onFail")

                        }

                    }

                    override fun onCancel() {
                    }

                    override fun onSuccess(url: String?) {
                        CoroutineScope(Dispatchers.IO).launch {

                            val webp =
                                File(
                                    App.context.cacheDir.absolutePath + File.separator + "focus_record" + File.separator + "video",
                                    "${focuse.id}.webp"
                                )//使用应用专属目录
                            // The earliest sorted frame becomes the cover, replacing any earlier
                            // cover for the same id.
                            File(bitmapList.first()).copyTo(webp, overwrite = true)
                            val imageUploadResp =
                                NetworkClient.uploadAvatar(webp)
                            val uploadImagePath = imageUploadResp?.data?.filePath
                            if (imageUploadResp?.code != 200 || uploadImagePath.isNullOrBlank()) {
                                runCatching {
                                    // The frames are deleted on this failure as well, so a retry
                                    // through uploadVideo would find an empty directory.
                                    File(App.context.cacheDir, "focus_record/temp/$recordTime/").deleteRecursively()
                                }
                                Log.e("elreZaErr", "imageUploadResp = ${Gson().toJson(imageUploadResp)}")
                                pendingIds.remove(focuse.id)
                                callback(1 to "imageUploadResp")
                                return@launch
                            }


                            //上传视频
                            val uploadFocusVideoResp = NetworkClient.uploadAudio(
                                focuse.id,
                                uploadImagePath,
                                focuse.actualDuration,
                                length/1000,
                                File(videoPath)
                            )
                            // The frames are deleted whatever the video upload returns; the merged
                            // mp4 and cover stay in the cache.
                            runCatching {
                                File(App.context.cacheDir, "focus_record/temp/$recordTime/").deleteRecursively()
                            }
                            if (uploadFocusVideoResp?.code != 200 || uploadFocusVideoResp.data?.filePath.isNullOrBlank()) {
                                Log.e("elreZaErr", "uploadFocusVideo = ${Gson().toJson(uploadFocusVideoResp)}")
                                pendingIds.remove(focuse.id)
                                callback(1 to "resp")
                                return@launch
                            }
                            // The id is freed before success is reported, so the callback may
                            // start a new upload for it.
                            pendingIds.remove(focuse.id)
                            callback(2 to "resp")



                        }




                    }
                },
                videoPath,
                length,
                0.5F
            )
        }
    }
}
