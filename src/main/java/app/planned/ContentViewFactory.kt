/*
 * Creates ContentView items for an ItemViewFactory; one shared factory is kept in the companion
 * and exposed read-only through instance1.
 */
package app.planned

import android.content.Context
import app.quadrant.ItemViewFactory

class ContentViewFactory : ItemViewFactory<ContentView>() {
    override fun createView(context: Context): ContentView {
        return ContentView(context)
    }

    companion object {

        /**
         * 单例对象
         */
        private val instance = ContentViewFactory()

        val instance1: ContentViewFactory
            get() = instance
    }
}
