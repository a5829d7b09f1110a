/*
 * Base fragment that inflates a ViewBinding through a factory passed to its constructor, exposes
 * it only while the view exists, and ties analytics page tracking and coroutine cleanup to the
 * fragment lifecycle. Subclasses set up their views in onViewBound, which runs inside onCreateView
 * after the binding is stored.
 */
package app.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.valmevik.todolist.Preference
import com.umeng.analytics.MobclickAgent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

abstract class BaseBindingFragment<VB : ViewBinding>(
    private val bindingFactory: (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) -> VB
) : Fragment(), CoroutineScope by MainScope() {

    private var _binding: VB? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; isBindingCleared lets callers
     * check first.
     */
    val binding: VB get() = _binding!!

    fun requireBinding(): VB = binding

    private val scopeJob = SupervisorJob()

    /**
     * A SupervisorJob on the main dispatcher, so one failing child does not cancel its siblings.
     */
    override val coroutineContext: CoroutineContext = scopeJob + Dispatchers.Main

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = bindingFactory(inflater, container, false)
        onViewBound(binding.root, savedInstanceState)
        return binding.root
    }

    open fun onViewBound(view: View, savedInstanceState: Bundle?) = Unit

    override fun onResume() {
        super.onResume()
        if (Preference.isAuthorized()) {
            // Start and end use the same class simple name, so onPause closes the page that was
            // opened here.
            MobclickAgent.onPageStart(javaClass.simpleName)
        }
    }

    override fun onPause() {
        super.onPause()
        if (Preference.isAuthorized()) {
            MobclickAgent.onPageEnd(javaClass.simpleName)
        }
    }

    fun isBindingCleared() = _binding == null

    override fun onDestroyView() {
        if (!scopeJob.isCancelled) {
            // Only the child coroutines are cancelled, so the job stays active and launches made
            // for a recreated view still run.
            scopeJob.cancelChildren()
        }
        super.onDestroyView()
        _binding = null
    }
}
