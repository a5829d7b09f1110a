package dateview

import widget.ext.intDpToPx
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.GridLayout
import androidx.appcompat.widget.AppCompatTextView
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.isFinishedBean
import theme.ThemeColors

class TodoDateTextView : AppCompatTextView {
    // 构造函数需要用上下文作为参数进行初始化，xml布局文件才能调用这个控件。
    var item: TodoBean? = null
    private val paint = Paint()
    /**
     * Both stay 0 until the first onSizeChanged call, which updates them on every size change.
     */
    var viewHeight = 0
    var viewWidth = 0
    var itemBackgroundColor : Int = 0
    var itemTextColor : Int = 0
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewHeight = h
        viewWidth = w
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    constructor(context: Context, item: TodoBean, type:Int, row:Int, column:Int): this(context, null){
        this.item = item

        // A type of -1 selects the gray scheme. Any other value is used directly as an index into
        // ThemeColors.palette, so it must be a valid index there.
        itemBackgroundColor = if (item.type == -1) ThemeColors.lightGray else ThemeColors.palette[item.type]
        itemTextColor = if (item.type == -1) ThemeColors.grayText else ThemeColors.darkQuaternary
        setBackgroundColor(itemBackgroundColor)
        setTextColor(itemTextColor)
        val layoutParams = GridLayout.LayoutParams(
            GridLayout.spec(row),
            GridLayout.spec(column))
        setLayoutParams(layoutParams)
        var paddingVertical = intDpToPx(2)
        var paddingHorizontal = intDpToPx(2)
        // Size types work as follows: 2 gives 10 dip text with 2 dp padding; 3 gives 11 dip text
        // with 7 dp vertical padding; 4 gives 12 dip text with 8 dp vertical and 7 dp horizontal
        // padding. Every other value matches type 2.
        when (type) {
            2 -> {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                paddingVertical = intDpToPx(2)
                paddingHorizontal = intDpToPx(2)
            }
            3 -> {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
                paddingVertical = intDpToPx(7)
                paddingHorizontal = intDpToPx(2)
            }
            4 -> {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                paddingVertical = intDpToPx(8)
                paddingHorizontal = intDpToPx(7)
            }
            else -> {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                paddingVertical = intDpToPx(2)
                paddingHorizontal = intDpToPx(2)
            }
        }


        getLayoutParams() as GridLayout.LayoutParams
        // Right padding is fixed at 1 dp while left padding uses the horizontal value. For type 4,
        // the text therefore sits 7 dp from the left, 1 dp from the right and 8 dp from the top
        // and bottom.
        setPadding(paddingHorizontal ,paddingVertical, intDpToPx(1), paddingVertical)
        var alpha = 1f
        // Finished and abandoned items are both drawn at 0.5 alpha, but only finished items also
        // get the strike-through set below.
        if (isFinishedBean(item) || item.abandoned) {
            alpha = 0.5f
        }
        this.setAlpha(alpha)
        // Assigning flags replaces every paint flag. Unfinished items get anti-aliasing
        // without strike-through.
        getPaint().flags = if (isFinishedBean(item)) Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG else Paint.ANTI_ALIAS_FLAG
        setSingleLine(true)
        this.setMaxLines(1)
        paint.setColor(Color.parseColor("#28292F"))
        setText(item.title)
    }

    /**
     * Builds a blank cell that uses the same size-type table but sets no text, colors or alpha.
     */
    constructor(context: Context, type:Int, row:Int, column:Int, emptyDay: Boolean): this(context, null){
        val layoutParams = GridLayout.LayoutParams(
            GridLayout.spec(row),
            GridLayout.spec(column))
        setLayoutParams(layoutParams)
        var paddingVertical = intDpToPx(2)
        var paddingHorizontal = intDpToPx(2)
        when (type) {
            2 -> {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                paddingVertical = intDpToPx(2)
                paddingHorizontal = intDpToPx(2)
            }
            3 -> {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
                paddingVertical = intDpToPx(7)
                paddingHorizontal = intDpToPx(2)
            }
            4 -> {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                paddingVertical = intDpToPx(8)
                paddingHorizontal = intDpToPx(7)
            }
            else -> {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                paddingVertical = intDpToPx(2)
                paddingHorizontal = intDpToPx(2)
            }
        }


        getLayoutParams() as GridLayout.LayoutParams
        // Unlike the item cell, padding here is symmetric, with the horizontal value on both
        // sides.
        setPadding(paddingHorizontal ,paddingVertical, paddingHorizontal, paddingVertical)
        setSingleLine(true)

    }
}
