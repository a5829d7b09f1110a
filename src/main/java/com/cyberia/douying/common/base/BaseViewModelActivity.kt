package com.cyberia.douying.common.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * An activity whose layout is the binding [VB] and whose state is the view model [VM], both taken
 * from the subclass's type arguments. [initView] and then [initData] run once the content is set.
 */
abstract class BaseViewModelActivity<VB : ViewBinding, VM : ViewModel> : AppCompatActivity() {
    lateinit var binding: VB

    val viewModel: VM by lazy {
        @Suppress("UNCHECKED_CAST")
        ViewModelProvider(this)[typeArgument(1) as Class<VM>]
    }

    private fun typeArgument(index: Int): Class<*> {
        var type: Class<*> = javaClass
        while (type.genericSuperclass !is ParameterizedType ||
            (type.genericSuperclass as ParameterizedType).rawType != BaseViewModelActivity::class.java
        ) {
            type = type.superclass
        }
        return (type.genericSuperclass as ParameterizedType).actualTypeArguments[index] as Class<*>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        binding = typeArgument(0).getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
        setContentView(binding.root)
        initView()
        initData(savedInstanceState)
    }

    open fun initView() {}

    open fun initData(savedInstanceState: Bundle?) {}
}
