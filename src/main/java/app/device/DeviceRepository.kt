/*
 * Runs four remote device and scan-login calls on the injected IO dispatcher and turns each reply
 * into a Kotlin Result. Each method follows one pattern. A reply with code 200 counts as success,
 * and the read methods also need a payload. Any other reply, including a null response, fails with
 * the server message, or an empty string if there is none. Cancellation is rethrown, and other
 * throwables are logged and returned as failures.
 */
package app.device

import api.TodoApiService
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import app.response.GetDevicesResponse
import com.valmevik.todolist.network.entities.responses.ViewScanLoginResponse
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DeviceRepository @Inject constructor(
    private val service: TodoApiService,
    @Dispatcher(dispatcher = DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Success needs both code 200 and non-null data; if the data is not a GetDevicesResponse, the
     * cast throws and the Throwable catch turns that into a failure.
     */
    suspend fun getDevices(): Result<List<GetDevicesResponse.Device>> = try {
        withContext(ioDispatcher) {
            val r = service.fetchDevices()
            if (r?.code == 200 && r.data != null) {
                val devices = (r.data as GetDevicesResponse).list
                Result.success(devices)
            } else {
                Result.failureWith(r?.message.orEmpty())
            }
        }
    } catch (e: CancellationException) {
        // Rethrowing lets coroutine cancellation propagate instead of being caught below as an
        // ordinary failure.
        throw e
    } catch (e: Throwable) {
        // Any other throwable from the call or the casts becomes a failed result rather than
        // propagating to the caller.
        e.printStackTrace()
        Result.failure(e)
    }

    suspend fun deleteDevice(deviceId: Int): Result<Unit> = try {
        withContext(ioDispatcher) {
            val r = service.deleteDevice(deviceId)
            // Only the status code decides the outcome; the response data is ignored.
            if (r?.code == 200) {
                Result.success(Unit)
            } else {
                Result.failureWith(r?.message.orEmpty())
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        e.printStackTrace()
        Result.failure(e)
    }


    suspend fun getDeviceInfo(authorizedCode: String): Result<ViewScanLoginResponse.Info> = try {
        withContext(ioDispatcher) {
            val r = service.fetchScanLoginStatus(authorizedCode)
            // Info is read only on code 200, so a 200 reply with null data or null info still
            // fails with the server message.
            val info = if (r?.code == 200) (r.data as ViewScanLoginResponse?)?.info else null
            if (info != null) {
                Result.success(info)
            } else {
                Result.failureWith(r?.message.orEmpty())
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        e.printStackTrace()
        Result.failure(e)
    }


    suspend fun doAuthorized(authorizedCode: String): Result<Unit> = try {
        withContext(ioDispatcher) {
            val r = service.authorizeScanLogin(authorizedCode)
            // As in deleteDevice, code 200 alone means the authorization succeeded.
            if (r?.code == 200) {
                Result.success(Unit)
            } else {
                Result.failureWith(r?.message.orEmpty())
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        e.printStackTrace()
        Result.failure(e)
    }

    // Failed result carrying the server's message as an IllegalStateException.
    private fun <T> Result.Companion.failureWith(message: String): Result<T> =
        Result.failure(IllegalStateException(message))

}
