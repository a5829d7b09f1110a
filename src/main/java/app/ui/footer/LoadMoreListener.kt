package app.ui.footer

/**
 * Asked for the next page when the footer is bound while idle (FooterAdapter.listener).
 */
fun interface LoadMoreListener {
    fun onLoadMore()
}
