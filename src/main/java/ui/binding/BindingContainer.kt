/*
 * Inflates a view binding into a given parent and keeps it so subclasses can reach the inflated
 * views. attach inflates without attaching, adds the root itself, then stores binding; reading
 * binding earlier throws.
 */
package ui.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * 容器视图锚点基类，包含容器视图及内部视图
 */
abstract class BindingContainer<VB : ViewBinding>(
    private val viewBinder: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> VB
) : ViewAttacher {

    /**
     * 内部视图Binding，通过viewBinder初始化
     */
    lateinit var binding: VB

    /**
     * 将Binding中的视图贴到根视图中
     */
    override fun attach(parent: ViewGroup) {
        val inflater = LayoutInflater.from(parent.context)
        val binding = viewBinder(inflater, parent, false)
        parent.addView(binding.root)
        this.binding = binding
    }
}
