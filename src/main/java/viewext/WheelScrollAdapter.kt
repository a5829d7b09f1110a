/*
 * Gives each wheel callback an empty body, so a subclass overrides only the wheel events it needs.
 */
package viewext

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView

/**
 * 滚轮滚动监听适配类
 */
abstract class WheelScrollAdapter : OnWheelChangedListener {
    override fun onWheelLoopFinished(view: WheelView) {}
    override fun onWheelScrolled(view: WheelView, position: Int) {}
    override fun onWheelScrollStateChanged(view: WheelView, position: Int) {}
    override fun onWheelSelected(view: WheelView, position: Int) {}
}
