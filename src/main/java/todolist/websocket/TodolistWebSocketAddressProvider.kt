package todolist.websocket

import api.NetworkClient
import app.timer3.AddressProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TodolistWebSocketAddressProvider : AddressProvider {
  override suspend fun provideAddress(): String {
    val address = withContext(Dispatchers.IO) {
      val recentActivities = NetworkClient.instance.fetchWebSocketAccessCode()
      // The token is null whenever the fetch or any nested field returns null; no address is
      // provided then.
      recentActivities?.data?.getTokenValue()?.getTokenValue()
        ?: throw IllegalStateException("Token unavailable")
    }
    return SdkContext.addressFormat().format(address)
  }
}
