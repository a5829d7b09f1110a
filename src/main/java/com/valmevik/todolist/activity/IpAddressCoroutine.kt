/*
 * Suspends while the network client fetches the IP address and returns its nullable result.
 */
package com.valmevik.todolist.activity

import api.NetworkClient
import app.response.IpAddress
import app.response.ReturnValues

suspend fun fetchIpAddress(): ReturnValues<IpAddress>? {
    return NetworkClient.fetchIpAddress()
}
