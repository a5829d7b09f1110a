/*
 * Keeps a pet's per-user state in a Preferences DataStore and exposes it as flows: a
 * last-settlement timestamp, a pet object stored as JSON, and several goods lists stored as JSON
 * arrays. Every key includes userContext.userId(), so each user's values sit under separate keys
 * in one shared store. Save methods serialize with Gson inside dataStore.edit, and the matching
 * observe members map dataStore.data back through Gson, so each flow re-emits after an edit to the
 * store. Clearing the pet writes an empty string, which the pet flow reads back as null.
 */
package app.pet.datastore

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.preference.PreferenceMyPet
import user.UserContext
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valmevik.todolist.network.entities.responses.PetBaseGoods
import com.valmevik.todolist.network.entities.responses.PetGiftGoods
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PetPreferenceDataStore @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userContext: UserContext
) {
    private val tag = "PetPreferenceDataStore"

    /**
     * Built once per instance and used by every reader and writer below, so all keys live in this
     * one Preferences store.
     */
    private val dataStore: DataStore<Preferences> = context.createDataStore()
    private val gson: Gson = Gson()

    /**
     * A getter rather than a stored key, so the user id is read each time the key is used and,
     * after a user change, points at that user's entry. For example, user id 7 gives
     * "last_date_of_settlement:7".
     */
    private val lastSettlementDateKey: Preferences.Key<Long>
        get() = longPreferencesKey("last_date_of_settlement:${userContext.userId()}")
    
    val observeLastSettlementDate: Flow<Long>
        get() = dataStore.data
            .map { preferences ->
                try {
                    // A missing key yields 0, which callers receive as "no settlement recorded".
                    // The date is logged only for positive values.
                    val lastDate = preferences[lastSettlementDateKey] ?: 0
                    Log.d(tag, "=== 读取上次结算时间 ===")
                    Log.d(tag, "key: $lastSettlementDateKey")
                    Log.d(tag, "value: $lastDate")
                    if (lastDate > 0) {
                        val dateStr = java.text.SimpleDateFormat(
                            "yyyy-MM-dd HH:mm:ss",
                            java.util.Locale.getDefault()
                        ).format(java.util.Date(lastDate))
                        Log.d(tag, "转换为日期: $dateStr")
                    }
                    lastDate
                } catch (e: Exception) {
                    Log.e(tag, "读取上次结算时间失败", e)
                    // Any exception while reading is caught and reported as 0, the same value as a
                    // missing record, so the flow keeps emitting instead of failing.
                    0L
                }
            }
    
    /**
     * Same per-user getter pattern as the settlement key, e.g. "mypet:7" for user id 7.
     */
    private val myPetKey: Preferences.Key<String>
        get() = stringPreferencesKey("mypet:${userContext.userId()}")

    val observeMyPet: Flow<PreferenceMyPet?>
        get() = dataStore.data
            .map { preferences ->
                try {
                    // A missing key and the empty string written by saveMyPet(null) both reach the
                    // empty branch and emit null.
                    val json = preferences[myPetKey] ?: ""
                    when {
                        json.isEmpty() -> {
                            Log.d(tag, "=== 读取 MyPet 数据 ===")
                            Log.d(tag, "key: $myPetKey")
                            Log.d(tag, "value: 空（未保存或已清除）")
                            null
                        }
                        else -> {
                            val jsonSize = json.length
                            Log.d(tag, "=== 读取 MyPet 数据 ===")
                            Log.d(tag, "key: $myPetKey")
                            Log.d(tag, "json 长度: $jsonSize 字符")
                            val calendar = java.text.SimpleDateFormat(
                                "yyyy-MM-dd HH:mm:ss",
                                java.util.Locale.getDefault()
                            ).format(java.util.Date())
                            Log.d(tag, "加载时间: $calendar")
                            // 使用 Gson 直接反序列化
                            try {
                                // Gson can return null here, for example for the JSON literal
                                // null, which is why the log below uses a safe call.
                                val myPet = gson.fromJson(json, PreferenceMyPet::class.java)
                                Log.d(tag, "Gson 反序列化成功，myPet: $myPet, 更新时间: ${myPet?.last_updated_time ?: "null"}")
                                myPet
                            } catch (e: com.google.gson.JsonSyntaxException) {
                                Log.e(tag, "MyPet JSON 反序列化失败", e)
                                null
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.e(tag, "读取 MyPet 数据失败", e)
                    null
                }
            }

    // 保存食物列表
    suspend fun saveFoodList(list: List<PetBaseGoods>) {
        // Writes the same key that observeFoodList reads, replacing the whole list rather than
        // merging into it.
        dataStore.edit { preferences ->
            preferences[stringPreferencesKey("pet_food_list_${userContext.userId()}")] = 
                Gson().toJson(list)
        }
    }

    // 观察食物列表
    fun observeFoodList(): Flow<List<PetBaseGoods>> {
        return dataStore.data.map { prefs ->
            prefs[stringPreferencesKey("pet_food_list_${userContext.userId()}")]?.let {
                // The TypeToken carries the element type that List<PetBaseGoods> loses at runtime,
                // so Gson can build PetBaseGoods elements. An absent key gives emptyList().
                Gson().fromJson<List<PetBaseGoods>>(it, object : TypeToken<List<PetBaseGoods>>() {}.type)
            } ?: emptyList()
        }
    }

    /**
     * A missing key defaults to "[]", which Gson parses into an empty list. The key string must
     * match the one in saveFoodStoreList.
     */
    val observeFoodStoreList: Flow<List<PetBaseGoods>>
        get() = dataStore.data
            .map { preferences ->
                val json = preferences[stringPreferencesKey("pet_food_store_list_${userContext.userId()}")] ?: "[]"
                gson.fromJson(json, object : TypeToken<List<PetBaseGoods>>() {}.type)
            }

    val observePropsStoreList: Flow<List<PetBaseGoods>>
        get() = dataStore.data
            .map { preferences ->
                val json = preferences[stringPreferencesKey("pet_props_store_list_${userContext.userId()}")] ?: "[]"
                gson.fromJson(json, object : TypeToken<List<PetBaseGoods>>() {}.type)
            }

    val observeSportList: Flow<List<PetBaseGoods>>
        get() = dataStore.data
            .map { preferences ->
                val json = preferences[stringPreferencesKey("pet_sport_list_${userContext.userId()}")] ?: "[]"
                gson.fromJson(json, object : TypeToken<List<PetBaseGoods>>() {}.type)
            }

    val observeSportStoreList: Flow<List<PetBaseGoods>>
        get() = dataStore.data
            .map { preferences ->
                val json = preferences[stringPreferencesKey("pet_sport_store_list_${userContext.userId()}")] ?: "[]"
                gson.fromJson(json, object : TypeToken<List<PetBaseGoods>>() {}.type)
            }

    /**
     * Gift lists use PetGiftGoods, so this TypeToken's element type must match the type that
     * saveGiftStoreList serializes.
     */
    val observeGiftStoreList: Flow<List<PetGiftGoods>>
        get() = dataStore.data
            .map { preferences ->
                val json = preferences[stringPreferencesKey("pet_gift_store_list_${userContext.userId()}")] ?: "[]"
                gson.fromJson(json, object : TypeToken<List<PetGiftGoods>>() {}.type)
            }

    /**
     * Each save below pairs with the observe property that uses the identical key prefix. Renaming
     * one prefix without the other leaves the flow reading an absent entry, which shows up as an
     * empty list.
     */
    suspend fun saveFoodStoreList(list: List<PetBaseGoods>) {
        dataStore.edit { preferences ->
            preferences[stringPreferencesKey("pet_food_store_list_${userContext.userId()}")] = 
                Gson().toJson(list)
        }
    }

    suspend fun savePropsStoreList(list: List<PetBaseGoods>) {
        dataStore.edit { preferences ->
            preferences[stringPreferencesKey("pet_props_store_list_${userContext.userId()}")] = 
                Gson().toJson(list)
        }
    }

    suspend fun saveSportList(list: List<PetBaseGoods>) {
        dataStore.edit { preferences ->
            preferences[stringPreferencesKey("pet_sport_list_${userContext.userId()}")] = 
                Gson().toJson(list)
        }
    }

    suspend fun saveSportStoreList(list: List<PetBaseGoods>) {
        dataStore.edit { preferences ->
            preferences[stringPreferencesKey("pet_sport_store_list_${userContext.userId()}")] = 
                Gson().toJson(list)
        }
    }

    suspend fun saveGiftStoreList(list: List<PetGiftGoods>) {
        dataStore.edit { preferences ->
            preferences[stringPreferencesKey("pet_gift_store_list_${userContext.userId()}")] = 
                Gson().toJson(list)
        }
    }

    /**
     * 更新上次结算时间
     */
    suspend fun updateLastDateOfSettlement(time: Long) {
        // Stores the Long exactly as given. observeLastSettlementDate formats it through
        // java.util.Date, which treats it as epoch milliseconds.
        dataStore.edit { preferences ->
            preferences[lastSettlementDateKey] = time
        }
    }
    
    /**
     * 保存 MyPet 数据
     * @param myPet 宠物数据对象，如果为 null 则清除数据
     */
    suspend fun saveMyPet(myPet: PreferenceMyPet?) {
        // The write or the clear runs inside a single edit transaction, so each call applies as
        // one update to the store.
        dataStore.edit { preferences ->
            if (myPet != null) {
                val json = gson.toJson(myPet)
                val jsonSize = json.length
                Log.d(tag, "=== 保存 MyPet 数据 ===")
                Log.d(tag, "key: $myPetKey")
                Log.d(tag, "JSON 长度: $jsonSize 字符")
                Log.d(tag, "更新时间: ${myPet.last_updated_time}")
                Log.d(tag, "保存时间: ${java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault()).format(java.util.Date())}")
                preferences[myPetKey] = json
                Log.d(tag, "MyPet 数据保存成功，更新时间: ${myPet.last_updated_time}")
            } else {
                Log.d(tag, "=== 清除 MyPet 数据 ===")
                Log.d(tag, "key: $myPetKey")
                // A cleared pet is marked with an empty string instead of removing the key.
                // observeMyPet maps this to null, so readers must keep treating "" as absent.
                preferences[myPetKey] = ""
            }
        }
    }
}
