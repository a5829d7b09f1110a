/*
 * Singleton callback that forwards a selected position to onItemSelected.
 */
package com.valmevik.todolist.user.vip

object ProductSelectListener  : (Int) -> Unit {

    override fun invoke(p1: Int) {
        onItemSelected(p1)
    }


    fun onItemSelected(position: Int) {

    }
}
