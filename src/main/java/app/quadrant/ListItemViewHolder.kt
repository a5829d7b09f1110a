package app.quadrant

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.valmevik.todolist.R

/**
 * ListItem ViewHolder抽象类
 *
 * 未传入的子控件默认从view中按id查找
 */
abstract class ListItemViewHolder(
    view: View,
    val container: ViewGroup = view.findViewById(R.id.container),
    val leadingIcon: ImageView? = view.findViewById(R.id.leading_icon),
    val accessoryView: View? = view.findViewById(R.id.accessory_view),
    val toggle: ImageView = view.findViewById(R.id.toggle_icon),
    val trailingIcon: ImageView? = view.findViewById(R.id.trailing_icon),
    val title: TextView = view.findViewById(R.id.title_text),
    val fireworks: LottieAnimationView = view.findViewById(R.id.fireworks_view),
    val actionContainer: LinearLayout? = view.findViewById(R.id.action_container),
) : BaseViewHolder2(view) {

}
