package app.pet.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** The pet's DataStore files: reminders, and the pet with its goods lists. */
val Context.petReminderDataStore: DataStore<Preferences> by preferencesDataStore(name = "pet_reminder")

private val Context.petDataStore: DataStore<Preferences> by preferencesDataStore(name = "pet")

fun Context.createDataStore(): DataStore<Preferences> = petDataStore
