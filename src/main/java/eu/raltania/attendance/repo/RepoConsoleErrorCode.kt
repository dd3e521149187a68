/*
 * serverField holds the server's error string; UNKNOWN_ERROR has none.
 */
package eu.raltania.attendance.repo

enum class RepoConsoleErrorCode(
  val serverField: String?
) {
  INSUFFICIENT_CREDIT(
    serverField = "insufficient-credit"
  ),
  UNKNOWN_ERROR(
    serverField = null
  )
}
