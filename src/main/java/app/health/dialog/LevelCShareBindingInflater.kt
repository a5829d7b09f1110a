/*
 * Wraps DialogPetUpgradeLevelCShareBinding.inflate as a function object with an (inflater, parent,
 * attach) signature, so it can be passed wherever a binding factory of that shape is accepted.
 */
package app.health.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmevik.todolist.databinding.DialogPetUpgradeLevelCShareBinding

object LevelCShareBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogPetUpgradeLevelCShareBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DialogPetUpgradeLevelCShareBinding =
        DialogPetUpgradeLevelCShareBinding.inflate(inflater, parent, attachToParent)
}
