package eu.raltania.attendance.repo

/**
 * A login result: the session's token, validity and user id, or one error code.
 */
sealed interface RepoLoginResponse {

  /**
   * validity stays a string; LoginViewModel passes it unchanged to SessionManager.start.
   */
  data class Success(
    val token: String,
    val validity: String,
    val userId: Int
  ) : RepoLoginResponse

  data class Error(
    val error: RepoLoginErrorCode
  ) : RepoLoginResponse
}
