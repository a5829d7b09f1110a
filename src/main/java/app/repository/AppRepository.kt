package app.repository

import javax.inject.Inject

/**
 * The app-wide repository that AppBindingsModule binds (AppRepositoryImpl behind it). Nothing in the tree calls a
 * member of it yet, so it has none.
 */
interface AppRepository

class AppRepositoryImpl @Inject constructor() : AppRepository
