package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.valmevik.todolist.R

/**
 * Shown over the login screen when the app signed the user out (login opened with isPassive).
 */
class PassiveLoginDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.login_hello)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
