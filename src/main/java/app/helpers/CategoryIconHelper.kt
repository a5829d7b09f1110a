/*
 * Fills a pair of views for a plan category. When the category has an icon URL, Glide loads it
 * into the ImageView and the TextView is hidden. Otherwise the TextView shows the first character
 * of the name and the image is hidden. setCategoryIconOrText looks the category up by id and
 * passes its name and url to bindCategoryIcon.
 */
package app.helpers

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoCatBean

/**
 * Shows a plan category (清单) as its icon (url) when it has one, else as the first letter of its
 * name.
 */
object CategoryIconHelper {

    fun setCategoryIconOrText(categoryId: String?, categoryView: TextView, image: ImageView) {
        val category: TodoCatBean? = categoryId?.let { TodolistDatabase.getCategoryById(it) }
        bindCategoryIcon(category?.let { it.name to it.url }, categoryView, image)
    }

    fun setCategoryIconOrTextForFocus(categoryId: String?, categoryView: TextView, image: ImageView) =
        setCategoryIconOrText(categoryId, categoryView, image)

    /** category is (name, icon url). */
    fun bindCategoryIcon(category: Pair<String?, String?>?, categoryView: TextView, image: ImageView) {
        val url = category?.second
        if (!url.isNullOrEmpty()) {
            categoryView.visibility = View.GONE
            image.visibility = View.VISIBLE
            Glide.with(image.context).load(url).into(image)
        } else {
            image.visibility = View.GONE
            // A null category or an empty name hides the text too, so neither view shows. For
            // example, name "Work" with no url shows "W".
            categoryView.visibility = if (category?.first.isNullOrEmpty()) View.GONE else View.VISIBLE
            categoryView.text = category?.first?.take(1)
        }
    }

    fun setCategoryIcon(category: TodoCatBean?, image: ImageView) {
        val url = category?.url
        // Unlike bindCategoryIcon, there is no text fallback here; an empty url only hides the
        // image.
        image.visibility = if (url.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!url.isNullOrEmpty()) Glide.with(image.context).load(url).into(image)
    }
}
