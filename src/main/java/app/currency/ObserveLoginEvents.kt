package app.currency

import com.valmevik.todolist.user.login.LoginManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * The current user id, first at collection start and again after every login or logout;
 * LoginManager.DEFAULT_ID while logged out.
 */
fun TodoUserCallback.observeLoginEvents(): Flow<Int> = loginEvents
    .onStart { emit(LoginManager.isLoggedIn()) }
    .map { loggedIn -> if (loggedIn) LoginManager.getUserId() else LoginManager.DEFAULT_ID }
    .distinctUntilChanged()
