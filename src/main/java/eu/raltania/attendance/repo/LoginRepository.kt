/*
 * Logs a user in through the service on the IO dispatcher. It sends a device identifier along with
 * the credentials and turns the reply into a typed success or error.
 */
package eu.raltania.attendance.repo

import eu.raltania.attendance.api.IceAppService
import eu.raltania.attendance.data.Device
import eu.raltania.attendance.di.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LoginRepository @Inject constructor(
  private val service: IceAppService,
  private val device: Device,
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

  suspend fun login(username: String, password: String) = withContext(ioDispatcher) {
    // For the username "admin", a fixed literal is sent instead of the device's Android ID.
    val deviceId: String = if (username == "admin") "Not protected" else device.androidId
    service.login(username, password, deviceId).run {
      // A known error string maps to its code and an unknown one maps to UNKNOWN. With no error, a
      // missing token, validity or userId gives INCOMPATIBILITTY.
      error?.let { error ->
        RepoLoginResponse.Error(
          RepoLoginErrorCode.values()
            .find { value -> value.serverField == error }
            ?: RepoLoginErrorCode.UNKNOWN
        )
      } ?: token?.let { existingToken ->
        validity?.let { existingValidity ->
          userId?.let { existingUserId ->
            RepoLoginResponse.Success(
              existingToken,
              existingValidity,
              existingUserId
            )
          }
        }
      } ?: RepoLoginResponse.Error(RepoLoginErrorCode.INCOMPATIBILITTY)
    }
  }
}
