/*
 * Keeps one login session for the whole app as a Hilt singleton, so every injected user sees the
 * same values. Only start writes them, all four at once; clear resets them to empty strings and
 * user id 0.
 */
package eu.raltania.attendance.data

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The session of the logged-in user, shared by every screen.
 */
@Singleton
class SessionManager @Inject constructor() {
    var token: String = ""
        private set
    var validity: String = ""
        private set
    var userId: Int = 0
        private set
    var username: String = ""
        private set

    fun start(token: String, validity: String, userId: Int, username: String) {
        this.token = token
        this.validity = validity
        this.userId = userId
        this.username = username
    }

    fun clear() = start("", "", 0, "")
}
