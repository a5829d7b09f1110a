package app.api

import api.NetworkClient
import api.TodoApiService
import javax.inject.Inject

/**
 * The injected [TodoApiService]: the app's one backend client.
 */
class TodoApiServiceImpl @Inject constructor() : TodoApiService by NetworkClient
