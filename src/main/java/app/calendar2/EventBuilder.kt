/*
 * Holds a title and a private list of ListFilter items, each configured by a lambda passed to
 * addItem.
 */
package app.calendar2

class EventBuilder {
    var title: String = ""
    private val items: MutableList<ListFilter> = mutableListOf()
    fun addItem(builder: ListFilter.()->Unit){
        val item = ListFilter()
        item.apply(builder)
        items.add(item)
    }

    fun parseRRules(): String {
        return ""
    }
}
