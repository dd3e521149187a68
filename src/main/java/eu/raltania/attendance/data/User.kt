/*
 * An account with id, name, email and integer credit.
 */
package eu.raltania.attendance.data

data class User(
    val id: Int,
    val username: String,
    val email: String,
    val credit: Int
)
