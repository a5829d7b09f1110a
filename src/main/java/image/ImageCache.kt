/*
 * add collects urls. load starts one Glide request for each url that has neither a drawable nor a
 * request in flight, and the results go into drawables, which get reads. Nothing loads before
 * attach. attach loads everything collected so far, and later adds load through a post to the
 * view.
 */
package image

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Drawables of the image urls a calendar draws (the mood icons), loaded through Glide once the
 * cache is attached to its view; animated ones run while the view is visible and redraw it.
 */
class ImageCache {
    /**
     * Insertion-ordered, and a repeated url is stored once.
     */
    private val urls = LinkedHashSet<String>()
    /**
     * Urls with a request in flight, so a repeated load does not start a second request for them.
     */
    private val loading = HashSet<String>()
    private val drawables = HashMap<String, Drawable>()
    private var view: View? = null
    private var visible = false

    fun add(url: String?) {
        if (url.isNullOrEmpty()) return
        synchronized(urls) { urls.add(url) }
        view?.post { load() }
    }

    fun attach(view: View) {
        this.view = view
        load()
    }

    /**
     * Only drawables already loaded are updated here; later ones take the stored flag in
     * onResourceReady.
     */
    fun updateVisibility(visible: Boolean, restart: Boolean) {
        this.visible = visible
        drawables.values.forEach { it.setVisible(visible, restart) }
    }

    operator fun get(url: String?): Drawable? = if (url == null) null else drawables[url]

    private fun load() {
        val target = view ?: return
        // The pending urls are copied under the lock, so requests start outside it.
        val pending = synchronized(urls) { urls.filter { it !in drawables && it !in loading } }
        pending.forEach { url ->
            loading.add(url)
            Glide.with(target).load(url).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    loading.remove(url)
                    drawables[url] = resource
                    // Using the view as the callback lets animated frames invalidate it.
                    resource.callback = target
                    resource.setVisible(visible, true)
                    (resource as? Animatable)?.start()
                    target.invalidate()
                }

                // Removing the entry makes get return null and lets the next load request the url
                // again.
                override fun onLoadCleared(placeholder: Drawable?) {
                    loading.remove(url)
                    drawables.remove(url)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // A failed url keeps no entry, so the next load, triggered by add or attach,
                    // tries it again.
                    loading.remove(url)
                }
            })
        }
    }
}
