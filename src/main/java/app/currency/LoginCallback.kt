package app.currency

/**
 * Told of login and logout by TodoUserCallback once added with addLoginListener. Every member has
 * an empty default, so an implementer overrides only what it needs.
 */
interface LoginCallback {
    fun onLogin() {}

    fun onLogout() {}

    fun onResumeRefresh() {}

    fun onStopRefresh() {}

    fun onDetach() {}
}
