/*
 * A dialog built on BaseDialog, which inflates BottomSheetShareBinding for its view. It adds no
 * setup beyond the base class and is marked deprecated.
 */
package app.share2

import android.os.Bundle
import android.view.View
import com.valmevik.todolist.databinding.BottomSheetShareBinding
import dialog.BaseDialog

@Deprecated(message = "unused")
class ShareBottomSheetFragment :
    BaseDialog<BottomSheetShareBinding>(BottomSheetShareBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
