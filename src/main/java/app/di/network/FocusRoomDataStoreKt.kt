package app.di.network

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * 获取或创建 DataStore 实例
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "focus_room")
