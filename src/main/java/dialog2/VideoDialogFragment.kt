/*
 * Shows a looping video from the app's raw resources inside a non-cancelable dialog narrower than
 * the screen. onViewCreated binds the close button, looks up the video and background views and
 * sets the video source. Playback starts in onResume and pauses in onPause, so it follows the
 * fragment's visible lifecycle.
 */
package dialog2

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.VideoView
import androidx.fragment.app.DialogFragment
import app.ext.dismissSafely
import com.valmevik.todolist.R
import app.ext.dpToPx

class VideoDialogFragment : DialogFragment() {

    private var videoView: VideoView? = null
    private var backgroundView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_video_reward, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        isCancelable = false
        dialog.window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            val layoutParams = it.attributes
            val displayMetrics = DisplayMetrics()
            it.windowManager.defaultDisplay.getMetrics(displayMetrics)
            // The width is the screen width less a 90dp margin: if dpToPx(90) returns 270, a
            // 1080-pixel screen gives an 810-pixel dialog.
            layoutParams.width = displayMetrics.widthPixels - dpToPx(90)
            it.setBackgroundDrawable(null)
            it.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        return dialog
    }

    override fun onPause() {
        // Playback pauses before super runs.
        videoView?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onViewCreated, so the video URI is already set when playback starts
        // here.
        videoView?.start()
        videoView?.requestFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.close).setOnClickListener { dismissSafely() }
        backgroundView = view.findViewById(R.id.backgroundImageView)
        videoView = view.findViewById(R.id.videoView)
        val uri = Uri.parse("android.resource://" + requireContext().packageName + "/" + R.raw.daliwan)
        videoView?.setVideoURI(uri)
        videoView?.setOnPreparedListener {
            // The background image is applied only once the video is prepared, and looping is
            // switched on for the MediaPlayer passed in.
            backgroundView?.background = requireContext().getDrawable(R.drawable.app_bg)
            it.isLooping = true
        }
    }

}
