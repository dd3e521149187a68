/*
 * Login failures; serverField is the server's error string, and null where a code has none.
 */
package eu.raltania.attendance.repo

enum class RepoLoginErrorCode(
  val serverField: String?
) {
  INCORRECT_USERNAME(
    serverField = "incorrect-username"
  ),
  INCORRECT_PASSWORD(
    serverField = "incorrect-password"
  ),
  INCOMPATIBILITTY(
    serverField = null
  ),
  UNKNOWN(
    serverField = null
  )
}
