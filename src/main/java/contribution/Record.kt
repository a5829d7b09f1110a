/*
 * Holds a text and a date as plain strings, compared by value.
 */
package contribution

data class Record(
        val text: String,
        val date: String
)
