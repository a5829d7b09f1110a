/*
 * Drives page-by-page loading for a RecyclerView: when scrolling down brings the last item into
 * view, it sets the loading flag and passes the current page number to onLoad. The caller must
 * then call updateState, which clears the flag, advances the page and records whether more data
 * exists; until then, scroll events request nothing.
 */
package paging

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.properties.Delegates

class EndlessScrollListener(private val onLoad:(Int)->Unit):RecyclerView.OnScrollListener(){
    private var target: RecyclerView by Delegates.notNull()
    private val loading= AtomicBoolean(false)
    private val hasMore= AtomicBoolean(true)
    private val page= AtomicInteger(0)
    override fun onScrolled(recyclerView:RecyclerView,dx:Int,dy:Int){
        if(dy<=0||loading.get()||!hasMore.get())return
        val layoutManager=recyclerView.layoutManager?:return
        val visibleItemCount=layoutManager.childCount
        val totalItemCount=layoutManager.itemCount
        // Requires a LinearLayoutManager; for example, 10 children from first position 40 with 50
        // items gives 50 >= 50, so a load fires.
        val firstVisibleItemPosition=(layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // request the next page once the end of the list comes into view
        if(visibleItemCount+firstVisibleItemPosition>=totalItemCount)loadNextPage()
    }
    fun attach(recyclerView:RecyclerView){
        target=recyclerView
        recyclerView.addOnScrollListener(this)
    }
    fun updateState(incrementPage:Boolean=true,hasMoreData:Boolean=true){
        loading.set(false)
        if(incrementPage)page.incrementAndGet()
        hasMore.set(hasMoreData)
    }
    fun loadNextPage(){
        loading.set(true)
        onLoad(page.get())
    }
    fun restartLoading(){
        loading.set(true)
        resetPage()
        onLoad(page.get())
    }
    fun resetPage(){
        page.set(0)
    }
}
