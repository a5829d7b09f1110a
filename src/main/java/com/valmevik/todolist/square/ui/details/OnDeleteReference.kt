/*
 * Wraps SquareDetailsActivity.onDelete as a no-argument function value usable as a callback;
 * invoke forwards to it.
 */
package com.valmevik.todolist.square.ui.details

class OnDeleteReference(

    private val receiver: SquareDetailsActivity

    ) : () -> Unit {
        override fun invoke() {
            callOnDelete()
        }

        fun callOnDelete() {
            receiver.onDelete()
        }
    }
