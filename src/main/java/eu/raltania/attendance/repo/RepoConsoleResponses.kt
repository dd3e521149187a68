/*
 * Result types of the console calls: each is either a Success carrying its data or an Error
 * carrying one RepoConsoleErrorCode, so callers handle both cases in an exhaustive when.
 */
package eu.raltania.attendance.repo

import eu.raltania.attendance.data.Interest
import eu.raltania.attendance.data.User

sealed interface RepoProfileResponse {

  data class Success(
    val user: User
  ) : RepoProfileResponse

  data class Error(
    val error: RepoConsoleErrorCode
  ) : RepoProfileResponse
}

sealed interface RepoInterestsResponse {

  data class Success(
    val interests: List<Interest>
  ) : RepoInterestsResponse

  data class Error(
    val error: RepoConsoleErrorCode
  ) : RepoInterestsResponse
}

/**
 * Success carries no data.
 */
sealed interface RepoRegisterTermResponse {

  data object Success : RepoRegisterTermResponse

  data class Error(
    val error: RepoConsoleErrorCode
  ) : RepoRegisterTermResponse
}
