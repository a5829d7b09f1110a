/*
 * Queues a Coil image request for each section icon and each option icon so they load ahead of
 * display.
 */
package research.ui

import coil.imageLoader
import coil.request.ImageRequest
import com.valmevik.todolist.App
import research.ResearchOptionSection

object ResearchHelper {
    fun reportSections(sections: List<ResearchOptionSection>) {
        for (section in sections) {
            // enqueue returns without waiting for the load, and the results are not kept here.
            App.context.imageLoader.enqueue(ImageRequest.Builder(App.context).data(section.icon).build())
            for (option in section.options) {
                App.context.imageLoader.enqueue(ImageRequest.Builder(App.context).data(option.icon).build())
            }
        }
    }
}
