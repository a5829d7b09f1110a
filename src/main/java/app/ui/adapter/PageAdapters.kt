/*
 * Two selectable list adapters over String items. ImageAdapter loads each string as an image into
 * an ImageView. TextAdapter writes each string into a TextView and hides the view when the string
 * is empty. Each holder passes its layout to ItemHolderBase and finds its child view lazily, once
 * per holder, so repeated binds reuse the same reference.
 */
package app.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.ext.gone
import viewext.loadImage
import app.ui.ext.visible
import app.widget8.SelectableAdapter
import com.valmevik.todolist.R
import com.valmevik.todolist.ThirdLibInterface

class PageAdapters {

    /**
     * The !! throws when ThirdLibInterface.application is null at the moment an adapter is
     * constructed.
     */
    class ImageAdapter : SelectableAdapter<String>(ThirdLibInterface.application!!) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
            return ImageHolder()
        }

        inner class ImageHolder : SelectableAdapter<String>.ItemHolderBase(R.layout.item_image) {

            /**
             * It is resolved on first access and then cached. If findView returns null, bind
             * quietly does nothing.
             */
            val imageView: ImageView? by lazy { findImageView() }

            private fun findImageView(): ImageView? {
                // The cast fails with a ClassCastException if the id resolves to a view that is
                // not an ImageView.
                return findView(R.id.imageView) as ImageView?
            }

            override fun bind(position: Int) {
                val item = getItem(position)
                // The item string is passed unchanged to loadImage together with the number 8.
                imageView?.loadImage(item, 8)
            }

        }

        var pageIndex: Int = 0
    }

    class TextAdapter : SelectableAdapter<String>(ThirdLibInterface.application!!) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextHolder {
            return TextHolder()
        }

        inner class TextHolder : SelectableAdapter<String>.ItemHolderBase(R.layout.item_text) {

            val textView: TextView? by lazy { findTextView() }

            private fun findTextView(): TextView? {
                return findView(R.id.text) as TextView?
            }

            override fun bind(position: Int) {
                val item = getItem(position)
                // Holders are reused, so the empty case hides the view and the other case must
                // call visible again. Without that, a view hidden for an empty item would stay
                // hidden.
                if (item.isEmpty()) {
                    textView?.gone()
                } else {
                    textView?.text = item
                    textView?.visible()
                }
            }

        }
    }
}
