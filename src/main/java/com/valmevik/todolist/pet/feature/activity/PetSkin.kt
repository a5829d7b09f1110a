package com.valmevik.todolist.pet.feature.activity

import androidx.annotation.DrawableRes

/**
 * A look for the pet's pages. rankBgRes is the backdrop of the sport page's rank strip; null keeps
 * the default art.
 */
data class PetSkin(
    val id: Int,
    @DrawableRes val rankBgRes: Int? = null,
)
