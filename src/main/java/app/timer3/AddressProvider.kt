package app.timer3

/**
 * Gives OkHttpWebSocketClient the url to (re)connect to; called again whenever the address is no
 * longer valid.
 */
interface AddressProvider {
    suspend fun provideAddress(): String
}
