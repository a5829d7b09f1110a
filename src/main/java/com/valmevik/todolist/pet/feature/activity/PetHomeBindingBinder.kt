/*
 * Binds a fragment's existing root view as FragmentPetHomeBinding; requireView throws if the
 * fragment has no view yet.
 */
package com.valmevik.todolist.pet.feature.activity

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.valmevik.todolist.databinding.FragmentPetHomeBinding

class PetHomeBindingBinder : Function1<Fragment, ViewBinding> {
    override fun invoke(fragment: Fragment): ViewBinding {
        return FragmentPetHomeBinding.bind(fragment.requireView())
    }
}
