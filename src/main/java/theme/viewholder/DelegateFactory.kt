/*
 * Chooses the list delegate for a theme tab from the entity's dressRequestName and returns it
 * under one common item type.
 */
package theme.viewholder

import android.content.Context
import com.valmevik.todolist.theme.ThemeTabEntity
import kotlinx.coroutines.CoroutineScope

object DelegateFactory {

    /**
     * Each delegate has its own item type. The cast makes them all fit one return type, and
     * because of generic erasure it does not check items at runtime.
     */
    fun createDelegate(context: Context, scope: CoroutineScope, entity: ThemeTabEntity): BaseListDelegate<Any?> {
        // Any dressRequestName not listed, including "theme", falls back to the theme list delegate.
        return when (entity.dressRequestName) {
            "singlelist" -> ThemeSingleListViewHolder(context, scope)
            "tabbar" -> TabBarDressViewHolder(context, scope)
            "wallpaper" -> ThemeListWallPaperViewHolder(context, scope)
            "quadrant" -> ThemeQuadrantViewHolder(context, scope)
            "headimg" -> ThemeListHeaderViewHolder(context, scope)
            "cateicon" -> ThemeListCategoryViewHolder(context, scope)
            else -> ThemeListThemeViewHolder(context, scope)
        } as BaseListDelegate<Any?>
    }
}
