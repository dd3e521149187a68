package eu.raltania.attendance

import android.os.Looper
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import eu.raltania.attendance.di.NetworkModule
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SheetTest {
    @get:Rule(order = 0)
    val server = IceServerRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /** Registers the user for the term going on now, the first the server lists. */
    private fun registerForCurrentTerm(username: String, password: String) = runBlocking {
        val service = NetworkModule().provideIceAppService()
        service.registerTerm(service.login(username, password, "").token!!, 1)
    }

    private fun openSheet() {
        compose.logIn("admin", "admin")
        compose.waitForText("Sheet")
        compose.onNodeWithText("Sheet").performClick()
    }

    /** The sheet shows an outcome for a second, on the main looper's clock. */
    private fun waitForOutcome(message: String) {
        compose.waitForText(message)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun checkInByHand(username: String, password: String) {
        compose.onNodeWithText("Add manually").performClick()
        compose.onNodeWithText("User name").performTextReplacement(username)
        compose.onNodeWithText("Password").performTextReplacement(password)
        compose.onNodeWithText("Log in").performClick()
    }

    @Test
    fun adminChecksInTheRegisteredUsers() {
        registerForCurrentTerm("anna", "anna123")
        registerForCurrentTerm("carl", "carl123")
        openSheet()
        compose.waitForText("carl")
        compose.onNodeWithText("anna").performClick()
        compose.onNodeWithText("Cancel").performClick()
        compose.onNodeWithText("anna").performClick()
        compose.onNodeWithText("Confirm").performClick()
        waitForOutcome("Checked in")
        compose.waitForText("carl")
        compose.onNodeWithText("anna").assertDoesNotExist()
        checkInByHand("carl", "carl123")
        waitForOutcome("Checked in")
        compose.waitForText("Add manually")
        compose.onNodeWithText("carl").assertDoesNotExist()
    }

    @Test
    fun aSecondCheckInAndNoCurrentTermShowTheirMessages() {
        openSheet()
        compose.waitForText("Add manually")
        checkInByHand("bert", "bert123")
        waitForOutcome("Checked in")
        compose.waitForText("Add manually")
        checkInByHand("bert", "bert123")
        waitForOutcome("Checking in failed")
        compose.waitForText("Add manually")
        server.advanceClock(Duration.ofHours(2))
        compose.onNodeWithText("Console").performClick()
        compose.onNodeWithText("Sheet").performClick()
        compose.waitForText("No term is going on now")
    }
}
