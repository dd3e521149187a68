package eu.raltania.attendance

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule(order = 0)
    val server = IceServerRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun userLogsInToTheConsoleAndOut() {
        compose.logIn("anna", "anna123")
        compose.waitForText("Welcome, Anna")
        compose.waitForText("anna@rink.example")
        compose.waitForText("Scanner")
        compose.logOut()
    }

    @Test
    fun adminLogsInToTheAdminConsole() {
        compose.logIn("admin", "admin")
        compose.waitForText("Add credit")
        compose.waitForText("Sheet")
    }

    @Test
    fun eachLoginErrorShowsItsMessageThenTheForm() {
        compose.logIn("anna", "wrong")
        compose.waitForText("Incorrect password")
        compose.logIn("nobody", "anna123")
        compose.waitForText("Incorrect user name")
        server.server.stop()
        compose.logIn("anna", "anna123")
        compose.waitForText("Logging in failed")
        compose.waitForText("User name")
    }
}
