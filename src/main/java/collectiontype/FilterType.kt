package collectiontype

/**
 * Which plans the collection box lists: all of them, only the unfinished or only the finished ones.
 */
enum class FilterType {
    ALL,
    UNFINISHED,
    FINISHED,
}
