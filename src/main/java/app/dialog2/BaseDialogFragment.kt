/*
 * Builds the dialog's view from the ViewBinding class a subclass names as its type argument, using
 * reflection, and can hand view creation to the AppCompat delegate. onGetLayoutInflater installs
 * that factory before onCreateView inflates, so the factory sees every view, and for any view
 * created with no parent it stores layout params in contentParams. Once the view exists,
 * onViewCreated runs initView, initArguments and initData in that order. The binding property is
 * usable only after inflation has set it.
 */
package app.dialog2

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseDialogFragment<VB : ViewBinding> : BaseParentDialogFragment() {
    private var _binding: VB? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A failure is logged and then thrown again, so it surfaces where inflation went wrong.
        runCatching { inflateBinding(inflater, container) }
            .onFailure {
                Log.e("genericSuperclass", "onFailure: ", it)
                throw it
            }
        // Stays null when the class's generic superclass is not parameterized, in which case
        // reading binding throws.
        return _binding?.root
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        if (activity is AppCompatActivity) {
            // The factory is set only when the host is an AppCompatActivity; otherwise the
            // inflater is returned unchanged.
            layoutInflater.factory2 = object :
                LayoutInflater.Factory2 { //将每个view的创建由AppCompatDelegateImpl接管
                @SuppressLint("ResourceType")
                override fun onCreateView(
                    parent: View?,
                    name: String,
                    context: Context,
                    attrs: AttributeSet
                ): View? {
                    // A null parent marks a top-level view, so its XML attributes become
                    // contentParams.
                    if (parent == null) {
                        //parent不为空表示不是顶层
                        contentParams = FrameLayout.LayoutParams(
                                context,
                                attrs
                            )
                    }
                    return activity.let {
                        it as AppCompatActivity
                        it.delegate.createView(parent, name, context, attrs)
                    }
                }

                override fun onCreateView(
                    name: String,
                    context: Context,
                    attrs: AttributeSet
                ): View? {
                    // The two-argument form passes a null parent, so views created through it also
                    // replace contentParams.
                    return onCreateView(null, name, context, attrs)
                }
            }
        }
        return layoutInflater
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initArguments(savedInstanceState)
        initData(view, savedInstanceState)
    }

    abstract fun initView(view: View)

    abstract fun initArguments(savedInstanceState: Bundle?)

    abstract fun initData(view: View, savedInstanceState: Bundle?)

    /**
     * Throws a NullPointerException when read before inflation or when no binding was created.
     */
    val binding: VB get() = _binding!!

    // Inflates the binding class given as the first type argument through its static inflate method
    private fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) {
        val genericSuperclass = javaClass.genericSuperclass
        if (genericSuperclass is ParameterizedType) {
            // Only the first type argument of the direct generic superclass is read, so that
            // argument must be the binding class and have a static inflate(LayoutInflater,
            // ViewGroup, Boolean).
            val method = (genericSuperclass.actualTypeArguments[0] as Class<VB>).getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
            // The receiver is null because inflate is static; false keeps the view unattached, so
            // the container only supplies layout params.
            _binding = method.invoke(null, inflater, container, false) as VB
        }
    }
}
