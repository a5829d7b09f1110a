package viewext

import com.github.gzuliyujiang.wheelview.widget.WheelView

/**
 * 滚轮滚动监听适配类
 */
abstract class WheelScrollAdapter : Qb.a_2 {
    /**
     * All four wheel callbacks do nothing; subclasses override only those they need.
     */
    override fun a(view: WheelView) {}
    override fun b(view: WheelView, position: Int) {}
    override fun c(view: WheelView, position: Int) {}
    override fun d(view: WheelView, position: Int) {}
}
