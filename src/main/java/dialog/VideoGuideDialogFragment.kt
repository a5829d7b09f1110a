/*
 * Plays a guide video in a full-width dialog at the bottom of the screen, with an optional button
 * that opens a given Intent. The companion launchers pick a video URL, some of them by device
 * maker, and set the URL and button on a new fragment before showing it. onCreateView creates the
 * MediaPlayer, loads the video's first frame as a placeholder image, and registers the fragment as
 * the SurfaceHolder callback. surfaceCreated then gives the URL to the player, which starts once
 * prepared. The surface stays transparent until rendering starts, and at that point the
 * placeholder is hidden.
 */
package dialog

import app.ui.ext.getString
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.ui.SoundEffectManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogAddWidgetBinding
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import java.util.Locale

/**
 * 动画引导视频
 */
class VideoGuideDialogFragment : DialogFragment(), CoroutineScope, SurfaceHolder.Callback {

    private val scope = MainScope()
    override val coroutineContext get() = scope.coroutineContext

    private lateinit var binding: DialogAddWidgetBinding
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Must be set through setVideoUrl before onCreateView runs, because the placeholder load and
     * surfaceCreated both read it; showVideo sets it before showing.
     */
    private lateinit var video: String
    private var surfaceHolder: SurfaceHolder? = null

    private var buttonEntity: ButtonEntity? = null

    companion object VideoGuideLauncher {

        fun showForDevice(fm: FragmentManager) {
            // Upper-casing with Locale.ROOT makes the match independent of letter case and device
            // language; for example, a maker value of Xiaomi matches the XIAOMI branch, and any
            // unlisted maker gets the else URL.
            val url = when (Build.MANUFACTURER?.uppercase(Locale.ROOT)) {
                "HUAWEI", "HONOR" -> "https://cdn.todo.example/video/20221123/29d6a7a5cf07832c7a54b5b3efc909fc.mp4"
                "XIAOMI", "REDMI" -> "https://cdn.todo.example/video/20221123/c04c82b80c7504945506fbaf2c3937bb.mp4"
                "OPPO" -> "https://cdn.todo.example/video/20221123/0fbf57582dec77644882a4c1ffa70c3e.mp4"
                "VIVO" -> "https://cdn.todo.example/video/20221123/ce296da5e145605d6520f722c0b727e0.mp4"
                else -> "https://cdn.todo.example/video/20220606/79579e71d48efba7ddfe70379a4e608e.mp4"
            }
            showVideo(fm, url)
        }

        fun show(fm: FragmentManager, intent: Intent? = null) {
            // With no intent the button entity stays null, so the button keeps its layout text and
            // a tap only dismisses.
            val button = intent?.let {
                ButtonEntity(
                    getString(com.valmevik.todolist.R.string.task_widget_to_set),
                    it
                )
            }
            when (Build.MANUFACTURER?.uppercase(Locale.ROOT)) {
                "HUAWEI", "HONOR" -> showVideo(
                    fm,
                    "https://cdn.todo.example/video/20221124/424e0b2fa211559566d391ff622ce036.MP4",
                    button
                )
                else -> showVideo(
                    fm,
                    "https://cdn.todo.example/video/20221124/424e0b2fa211559566d391ff622ce036.MP4",
                    button
                )
            }
        }

        fun showForDeviceAlt(fm: FragmentManager) {
            // Only HUAWEI is matched here, not HONOR or REDMI, so those makers fall through to the
            // else URL.
            val url = when (Build.MANUFACTURER?.uppercase(Locale.ROOT)) {
                "HUAWEI" -> "https://cdn.todo.example/video/20230814/222db0b6ff031797559cab59c60d6b52.mp4"
                "XIAOMI" -> "https://cdn.todo.example/video/20230814/d3ea672217cf6364a8a24e3d174e06f0.mp4"
                "OPPO" -> "https://cdn.todo.example/video/20230814/c315904277364748e19f7f2f1a38eedd.mp4"
                "VIVO" -> "https://cdn.todo.example/video/20230814/32f3c11c1858b9da9a71383ad463d8cf.mp4"

                else -> "https://cdn.todo.example/video/20230814/222db0b6ff031797559cab59c60d6b52.mp4"
            }
            showVideo(fm, url)
        }

        /**
         * The other launchers all end here; the URL and button are set on the new instance before
         * it is shown through showDialogSafely.
         */
        fun showVideo(fm: FragmentManager, url: String, button: ButtonEntity? = null) {
            val fragment = VideoGuideDialogFragment().apply {
                setVideoUrl(url = url)
                setButtonEntity(button)
            }
            fragment.showDialogSafely(fm)
        }

    }


    private fun setVideoUrl(url: String) {
        video = url
    }

    private fun setButtonEntity(entity: ButtonEntity?) {
        buttonEntity = entity
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAddWidgetBinding.inflate(inflater, container, false)
        mediaPlayer = MediaPlayer()
        // The surface stays invisible until the first video frame renders, so the placeholder
        // image underneath shows through instead of an empty surface.
        binding.surfaceView.alpha = 0f
        surfaceHolder = binding.surfaceView.holder
        mediaPlayer?.setOnInfoListener { mp, what, extra ->
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                binding.surfaceView.alpha = 1f
                binding.image.visibility = View.GONE
                true
            } else false
        }
        binding.surfaceView.holder.addCallback(this)
        binding.surfaceView.holder.setFormat(PixelFormat.TRANSPARENT)
        // The prepareAsync call in surfaceCreated completes here, so playback starts as soon as
        // the source is ready.
        mediaPlayer?.setOnPreparedListener { it.start() }
        buttonEntity?.let {
            binding.button.text = it.getLabel()
        }

        binding.button.setOnClickListener {
            SoundEffectManager.playSaveKey()
            buttonEntity?.let {
                startActivity(it.getTargetIntent())
            }
            dismissSafely()
        }
        binding.allView.setOnClickListener {
            dismissSafely()
        }
        // Loads the frame at time 0 of the video URL, center-cropped, as a still preview;
        // runCatching drops any exception Glide throws here.
        runCatching {
            Glide.with(this)
                .setDefaultRequestOptions(RequestOptions().frame(0L).centerCrop())
                .load(video)
                .into(binding.image)
        }
        return binding.root
    }

    /**
     * Removing the decor padding lets the MATCH_PARENT width reach the screen edges, while the
     * height wraps the content and the window is anchored to the bottom with the BottomAnimation
     * style.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val mDialog = VideoGuideDialog(requireContext())
        mDialog.window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            it.attributes.width = FrameLayout.LayoutParams.MATCH_PARENT
            it.attributes.height = FrameLayout.LayoutParams.WRAP_CONTENT
            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(com.valmevik.todolist.R.style.BottomAnimation)
        }
        return mDialog
    }

    class VideoGuideDialog(context: Context) : Dialog(context,R.style.Dialog_Fragment)

    /**
     * The player is released with the view and set to null, so any later surface callback finds no
     * player and does nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissSafely()
    }

    /**
     * Resetting before giving the player the holder and URL returns it to the idle state, so a
     * surface recreated after surfaceDestroyed can be prepared again; runCatching discards errors
     * from a bad URL or a player in the wrong state.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        runCatching {
            mediaPlayer?.setDisplay(surfaceHolder)
            mediaPlayer?.reset()
            mediaPlayer?.setDisplay(holder)
            mediaPlayer?.setDataSource(video)
            mediaPlayer?.prepareAsync()
        }.getOrNull()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    /**
     * Reset returns the player to idle so that surfaceCreated can set the data source again if the
     * surface comes back.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        mediaPlayer?.let {
            it.reset()
        }
    }

    /**
     * The fields are private, so callers read them only through getLabel and getTargetIntent.
     */
    data class ButtonEntity(private val text: String, private val intent: Intent) {
        fun getLabel(): String = text
        fun getTargetIntent(): Intent = intent
    }
}
