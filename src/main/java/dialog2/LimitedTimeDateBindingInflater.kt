/*
 * Wraps DialogLimitedTimeDateBinding.inflate in a function object, so LimitedTimeDateSettingDialog
 * can pass it to BaseDialog as its bind argument.
 */
package dialog2

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmevik.todolist.databinding.DialogLimitedTimeDateBinding

internal object LimitedTimeDateBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> DialogLimitedTimeDateBinding {

    override operator fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attach: Boolean
    ): DialogLimitedTimeDateBinding = DialogLimitedTimeDateBinding.inflate(
        layoutInflater, viewGroup, attach
    )
}
