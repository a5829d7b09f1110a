/*
 * Supplies widget frames from a list of image URIs; layoutId reports the list size, and index
 * picks one URI.
 */
package appwidget.frames

import android.net.Uri
import android.widget.RemoteViews

class UriFrameSource(private val uris: List<Uri>) : WidgetUpdater {
    override fun getLayoutId(): Int = uris.size
    override fun apply(remoteViews: RemoteViews, viewId: Int, index: Int) {
        remoteViews.setImageViewUri(viewId, uris[index])
    }
}
