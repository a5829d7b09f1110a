/*
 * Wraps SquareDetailsActivity.onSubItemToggle as a no-argument function value; each invoke goes
 * through callOnSubItemToggle to reach it.
 */
package com.valmevik.todolist.square.ui.details

class OnSubItemToggleReference(

    private val receiver: SquareDetailsActivity
    ) : () -> Unit {
        override fun invoke() {
            callOnSubItemToggle()
        }

        fun callOnSubItemToggle() {
            receiver.onSubItemToggle()
        }
    }
