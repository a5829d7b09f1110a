package theme.trial

import app.syvinex.SyviNexManager
import com.valmevik.todolist.network.entities.responses.Dress

/**
 * Applies the given dress as the current theme and reports whether it succeeded.
 */
class TryThemeOnTrialResultCoroutine (private val dress: Dress){
    suspend operator fun invoke(): Boolean{
        // The result comes straight from setupTheme, with no retry or fallback here.
        return SyviNexManager.setupTheme(dress)
    }
}
