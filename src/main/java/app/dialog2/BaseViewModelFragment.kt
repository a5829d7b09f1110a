/*
 * Generic Fragment base that reads its two type arguments from the subclass's direct generic
 * superclass. It inflates the first through the binding's static inflate method and gets the
 * second from a ViewModelProvider. After the view is created it calls initView, initData and
 * onViewReady in that order. The type arguments must be concrete classes written on the direct
 * superclass; otherwise binding or viewModel stays null.
 */
package app.dialog2

import androidx.viewbinding.ViewBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import java.lang.reflect.ParameterizedType
import app.ui.footer.EmptyViewModel

/**
 *@description 基础Fragment封装, 结合*ViewBinding*和*ViewModel*，可不重写[onCreateView]方法,
 * 可直接使用属性方法[requireBinding]和[requireViewModel]。子类继承此类时，必须指定泛型类型
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseViewModelFragment<VB : ViewBinding, VM : EmptyViewModel> : Fragment() {

    private var binding: VB? = null

    private var viewModel: VM? = null

    /**
     * 宿主Activity。如果向Activity共享数据，可以通过此属性定义宿主Activity，共享同一个ViewModel
     */
    var viewModelStoreOwner: ViewModelStoreOwner? = null

    /**
     * Throws if read before onCreateView or after inflation failed.
     */
    val requireBinding: VB
        get() = binding!!

    val requireViewModel: VM
        get() = viewModel!!

    private fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?) {
        // A subclass whose direct superclass is not parameterized returns here, leaving binding
        // null and the fragment without a view.
        val type = javaClass.genericSuperclass as? ParameterizedType ?: kotlin.run {
            return
        }
        val clazz = type.actualTypeArguments[0] as Class<VB>
        // Boolean::class.java is the primitive boolean, matching the inflate(LayoutInflater,
        // ViewGroup, boolean) signature.
        val method = clazz.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        )
        // attachToParent is false because the fragment manager adds the returned root itself.
        this.binding = method.invoke(null, inflater, parent, false) as VB
    }

    private fun initViewModel() {
        val type = javaClass.genericSuperclass as? ParameterizedType ?: kotlin.run {
            return
        }
        val clazz = type.actualTypeArguments[1] as Class<VM>
        // viewModelStoreOwner must be set before onViewCreated; when it is set, fragments with the
        // same owner get the same ViewModel instance.
        this.viewModel = ViewModelProvider(viewModelStoreOwner ?: this).get(clazz)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Any reflection failure is swallowed, and the null root means the fragment shows no view,
        // so onViewCreated does not run.
        runCatching {
            inflateBinding(inflater, parent)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initView(view)
        initData(savedInstanceState)
        onViewReady(view, savedInstanceState)
    }

    abstract fun initView(view: View)

    abstract fun initData(savedInstanceState: Bundle?)

    abstract fun onViewReady(view: View, savedInstanceState: Bundle?)
}
