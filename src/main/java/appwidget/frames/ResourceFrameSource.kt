/*
 * Supplies widget frames from a list of drawable resource ids, with layoutId reporting how many
 * there are.
 */
package appwidget.frames

import android.widget.RemoteViews

class ResourceFrameSource(private val images: List<Int>) : WidgetUpdater {
    override fun getLayoutId(): Int = images.size

    override fun apply(remoteViews: RemoteViews, viewId: Int, index: Int) {
        remoteViews.setImageViewResource(viewId, images[index])
    }
}
