/*
 * Hilt builds this view model with a SavedStateHandle; it declares no state, flows or methods of
 * its own.
 */
package com.valmevik.todolist.land

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class ZaldeTorShopViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : ViewModel()
