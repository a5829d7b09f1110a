/*
 * A row is either a Dress item or a text header; the class is sealed, so a when must cover both.
 */
package app.listing

import com.valmevik.todolist.network.entities.responses.Dress

sealed class ListItem {
    data class Item(val dress: Dress): ListItem()
    data class Header(val text: String): ListItem()
}
