package repository

import api.NetworkClient
import app.response.FocusMusic

/** The focus background musics offered by the server. */
object MusicRepository {
    /** Null when the request fails. */
    suspend fun getMusicList(): List<FocusMusic>? = NetworkClient.instance.fetchFocusMusics()
}
