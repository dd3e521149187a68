/*
 * Wraps the profile, interests and term-registration service calls and runs each one on the
 * injected IO dispatcher. Each method checks the reply's error field first. A known error string
 * maps to its matching code and an unknown one maps to UNKNOWN_ERROR. A null error leads to a
 * Success built from the reply's data fields.
 */
package eu.raltania.attendance.repo

import eu.raltania.attendance.api.IceAppService
import eu.raltania.attendance.data.Interest
import eu.raltania.attendance.data.User
import eu.raltania.attendance.di.IoDispatcher
import eu.raltania.attendance.utils.toDateTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ConsoleRepository @Inject constructor(
  private val service: IceAppService,
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

  /**
   * If error is null but username, email or credit is null, the non-null assertion throws instead
   * of returning Error.
   */
  suspend fun profile(token: String) = withContext(ioDispatcher) {
    service.profile(token).run {
      error?.let { e ->
        RepoProfileResponse.Error(
          RepoConsoleErrorCode.values().find { it.serverField == e }
            ?: RepoConsoleErrorCode.UNKNOWN_ERROR
        )
      } ?: RepoProfileResponse.Success(
        User(
          0,
          username!!,
          email!!,
          credit!!
        )
      )
    }
  }

  /**
   * A null interests list gives an empty Success, and registered maps to true only when it equals
   * 1.
   */
  suspend fun interests(token: String) = withContext(ioDispatcher) {
    service.interests(token).run {
      error?.let { e ->
        RepoInterestsResponse.Error(
          RepoConsoleErrorCode.values().find { it.serverField == e }
            ?: RepoConsoleErrorCode.UNKNOWN_ERROR
        )
      } ?: RepoInterestsResponse.Success(
        interests?.let { existingInterests ->
          existingInterests.map { interest ->
            Interest(
              interest.duration!!,
              interest.price!!,
              interest.rentalId!!,
              interest.start!!.toDateTime(),
              interest.registered == 1
            )
          }
        } ?: emptyList()
      )
    }
  }

  /**
   * On success the reply carries no data, so Success is a plain object.
   */
  suspend fun registeTerm(token: String, rentalId: Int) = withContext(ioDispatcher) {
    service.registerTerm(token, rentalId).run {
      error?.let { e ->
        RepoRegisterTermResponse.Error(
          RepoConsoleErrorCode.values().find { it.serverField == e }
            ?: RepoConsoleErrorCode.UNKNOWN_ERROR
        )
      } ?: RepoRegisterTermResponse.Success
    }
  }
}
