package app.widget.config3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the "my widgets" screen shared by MineWidgetActivity and its MineWidgetFragment pages:
 * whether the installed-widget lists are in edit (remove) mode.
 */
class FocusViewModel : ViewModel() {

    val editMode = MutableLiveData(false)
}
