/*
 * Error codes for booking replies; entries with a null serverField can't match any server string.
 */
package eu.raltania.attendance.repo

enum class RepoBookErrorCode(
  val serverField: String?
) {
  INCOMPATIBLE_VERSIONS(
    serverField = null
  ),
  MISSING_RENTAL(
    serverField = "missing-rental"
  ),
  DUPLICATE_CHECKIN(
    serverField = "duplicate-checkin"
  ),
  UNKNOWN_ERROR(
    serverField = null
  )
}
