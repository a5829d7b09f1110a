package app.di.network

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import user.UserContext

/**
 * The focus room values kept per user in the "focus_room" DataStore: the seat-unlock diamond
 * price and the tips text of the last created room, and the number of the room joined.
 */
class RoomDataStore @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val userContext: UserContext,
) {
    private val diamondKey get() = intPreferencesKey("unlock_diamond_${userContext.userId()}")
    private val tipsKey get() = stringPreferencesKey("tips_${userContext.userId()}")
    private val roomNumberKey get() = intPreferencesKey("added_room_number_${userContext.userId()}")

    fun observeDiamond(): Flow<Int> = applicationContext.dataStore.data.map { it[diamondKey] ?: 0 }

    fun observeTipsText(): Flow<String> = applicationContext.dataStore.data.map { it[tipsKey] ?: "" }

    suspend fun saveTips(tips: String) {
        applicationContext.dataStore.edit { it[tipsKey] = tips }
    }

    suspend fun saveUnlockDiamond(diamond: Int) {
        applicationContext.dataStore.edit { it[diamondKey] = diamond }
    }

    /** 0 when no room was added. */
    suspend fun getAddedRoomNumber(): Int = applicationContext.dataStore.data.first()[roomNumberKey] ?: 0

    suspend fun clearAddedRoomNumber() {
        applicationContext.dataStore.edit { it.remove(roomNumberKey) }
    }
}
