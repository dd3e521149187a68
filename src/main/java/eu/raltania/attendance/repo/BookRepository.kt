package eu.raltania.attendance.repo

import eu.raltania.attendance.api.IceAppService
import eu.raltania.attendance.data.User
import eu.raltania.attendance.di.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The attendance sheet of the current term, run on the injected IO dispatcher.
 */
class BookRepository @Inject constructor(
  private val service: IceAppService,
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

  /**
   * The users registered for the current term and not yet checked in.
   */
  suspend fun uncheckedList(token: String): RepoBookResponse = withContext(ioDispatcher) {
    // A server error wins over any list; a response with neither counts as INCOMPATIBLE_VERSIONS.
    service.uncheckedList(token).run {
      // A user with no id or username throws NullPointerException; a missing email becomes empty
      // and a missing credit 0.
      error?.let { e -> RepoBookResponse.Error(errorCode(e)) }
        ?: uncheckedList?.let { users ->
          RepoBookResponse.Success(users.map { User(it.id!!, it.username!!, it.email.orEmpty(), it.credit ?: 0) })
        }
        ?: RepoBookResponse.Error(RepoBookErrorCode.INCOMPATIBLE_VERSIONS)
    }
  }

  /**
   * Checks the user in; on success gives the sheet as it stands afterwards.
   */
  suspend fun check(token: String, userId: Int): RepoBookResponse = withContext(ioDispatcher) {
    // Two requests: a successful check is followed by a fresh sheet, whose own error can still
    // come back.
    service.check(token, userId).error?.let { e -> RepoBookResponse.Error(errorCode(e)) }
      ?: uncheckedList(token)
  }

  /**
   * Strings with no entry become UNKNOWN_ERROR; entries without a serverField never match.
   */
  private fun errorCode(error: String) =
    RepoBookErrorCode.values().find { it.serverField == error } ?: RepoBookErrorCode.UNKNOWN_ERROR
}
