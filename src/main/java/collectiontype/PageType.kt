package collectiontype

/**
 * The two pages of the collection box: the undated plans (collection) and the unfinished plans of
 * past days (history).
 */
enum class PageType {
    COLLECTION,
    HISTORY,
}
