/*
 * Shows a bind result's message as a short toast, using the application context, so no activity
 * reference is needed.
 */
package com.valmevik.todolist.activity

import android.widget.Toast
import app.response.BindMethodResponse
import app.response.ReturnValues
import com.valmevik.todolist.ThirdLibInterface

fun bindToast(returnBindMethod: ReturnValues<BindMethodResponse>) {
    Toast.makeText(ThirdLibInterface.application, returnBindMethod.message, Toast.LENGTH_SHORT)
            .show()
}
