package app.ui

import android.net.Uri
import android.widget.VideoView
import androidx.annotation.RawRes

/** Plays a video bundled in res/raw (android.resource://<package>/<id>). */
fun VideoView.setVideoResource(@RawRes resId: Int) {
    setVideoURI(Uri.parse("android.resource://" + context.packageName + "/" + resId))
}
