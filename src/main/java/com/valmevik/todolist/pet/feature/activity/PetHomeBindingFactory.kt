/*
 * Wraps the fragment's current view in FragmentPetHomeBinding, so it must run after the view is
 * created, or requireView throws.
 */
package com.valmevik.todolist.pet.feature.activity

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.valmevik.todolist.databinding.FragmentPetHomeBinding

class PetHomeBindingFactory : Function1<Fragment, ViewBinding> {
    override fun invoke(fragment: Fragment): ViewBinding {
        return FragmentPetHomeBinding.bind(fragment.requireView())
    }
}
