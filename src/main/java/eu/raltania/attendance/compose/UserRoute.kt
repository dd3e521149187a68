/*
 * Route strings that identify each user navigation destination.
 */
package eu.raltania.attendance.compose

object UserRoute {
    const val PROFILE = "Profile"
    const val SCANNER = "Scanner"
    const val TERMS = "Terms"
}
