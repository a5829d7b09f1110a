/*
 * Shows the four-quadrant picker in a wrap-content bottom dialog. Callers set type and
 * onTypeChecked before showing it, and onViewCreated copies both into fourQuadrantView.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmevik.todolist.databinding.DialogSelectQuadrantBinding

class SelectQuadrantDialog : BaseBottomDialog() {

    /**
     * Initial selection for the picker. It is read only once, in onViewCreated, so changing it
     * afterwards does not update the shown view.
     */
    var type: Int = 2
    var onTypeChecked: ((Int) -> Unit)? = null

    private lateinit var binding: DialogSelectQuadrantBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSelectQuadrantBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.fourQuadrantView.type = type
        binding.fourQuadrantView.onTypeCheckChanged = onTypeChecked
    }
}
