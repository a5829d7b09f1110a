package app.focus2

import api.TodoApiService
import app.response.ReturnValues
import javax.inject.Inject

class TodolistRepositoryImpl @Inject constructor(private val todolistServiceProtocol: TodoApiService) : FocusRepository {
    override suspend fun fetchFocusCards(): ReturnValues<GetFocusProductsResponse> = todolistServiceProtocol.fetchFocusCards()
    override suspend fun fetchFocusStats(): ReturnValues<GetFocusPrivilegeStateResponse> = todolistServiceProtocol.fetchFocusStats()
}
