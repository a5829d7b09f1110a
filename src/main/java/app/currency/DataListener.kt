package app.currency

/**
 * Told by TodoUserCallback.notifyDataListeners that the user's data changed.
 */
fun interface DataListener {
    fun onDataChanged()
}
