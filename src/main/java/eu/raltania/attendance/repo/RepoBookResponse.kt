/*
 * A booking result is either a list of users or one error code.
 */
package eu.raltania.attendance.repo

import eu.raltania.attendance.data.User

sealed interface RepoBookResponse {

  data class Success(
    val users: List<User>
  ) : RepoBookResponse

  data class Error(
    val error: RepoBookErrorCode
  ) : RepoBookResponse
}
