/*
 * A singleton function object that turns a LayoutInflater into the user info screen's view
 * binding.
 */
package com.valmevik.todolist.activity

import android.view.LayoutInflater
import com.valmevik.todolist.databinding.ActivityUserInfoBinding

internal object ActivityBindingInflater : (LayoutInflater) -> ActivityUserInfoBinding {

    override fun invoke(p1: LayoutInflater): ActivityUserInfoBinding {
        return ActivityUserInfoBinding.inflate(p1)
    }

}
