/*
 * Passes the inflater, container and attach flag straight to the generated binding's inflate,
 * giving FourPlanedFragment a function value it hands to BasePlanedFragment's constructor to
 * create its FragmentFourPlanedBinding.
 */
package app.planned

import android.view.LayoutInflater
import android.view.ViewGroup

internal object BindingInflater :
    Function3<LayoutInflater,
            ViewGroup?,
            Boolean,
            com.valmevik.todolist.databinding.FragmentFourPlanedBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attach: Boolean
    ): com.valmevik.todolist.databinding.FragmentFourPlanedBinding {
        return com.valmevik.todolist.databinding.FragmentFourPlanedBinding.inflate(
            inflater,
            container,
            attach
        )
    }
}
