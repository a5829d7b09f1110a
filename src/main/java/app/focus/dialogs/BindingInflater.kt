/*
 * Exposes the generated binding's inflate function as a value that the dialog base class uses to
 * build its layout.
 */
package app.focus.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmevik.todolist.databinding.DialogConfirmPurchaseBinding

internal val BindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogConfirmPurchaseBinding =
    DialogConfirmPurchaseBinding::inflate
