package eu.raltania.attendance

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import eu.raltania.attendance.utils.toDateTime
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeParseException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

private const val REGISTER = "Register for this term"

/** Tall enough for the list to show every term. */
@Config(qualifiers = "h800dp")
@RunWith(RobolectricTestRunner::class)
class TermsTest {
    @get:Rule(order = 0)
    val server = IceServerRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private fun openTerms(registerButtons: Int) {
        compose.onNodeWithText("Terms").performClick()
        compose.waitUntil(10_000) {
            compose.onAllNodesWithContentDescription(REGISTER).fetchSemanticsNodes().size == registerButtons
        }
    }

    @Test
    fun userRegistersForATermPaidFromCredit() {
        compose.logIn("anna", "anna123")
        compose.waitForText("Credit: 100")
        openTerms(3)
        compose.onAllNodesWithContentDescription(REGISTER)[0].performClick()
        compose.waitForText("My terms")
        openTerms(2)
        compose.onNodeWithText("Profile").performClick()
        compose.waitForText("Credit: 80")
    }

    @Test
    fun notEnoughCreditNoTermsAndOtherErrorsShowTheirMessages() {
        compose.logIn("bert", "bert123")
        compose.waitForText("Credit: 10")
        openTerms(3)
        compose.onAllNodesWithContentDescription(REGISTER)[0].performClick()
        compose.waitForText("Not enough credit")
        openTerms(3)
        server.advanceClock(Duration.ofDays(8))
        compose.logOut()
        compose.logIn("bert", "bert123")
        compose.waitForText("Credit: 10")
        compose.onNodeWithText("Terms").performClick()
        compose.waitForText("No terms")
        server.server.stop()
        compose.onNodeWithText("Profile").performClick()
        compose.onNodeWithText("Terms").performClick()
        compose.waitForText("Something went wrong")
    }

    @Test
    fun serverDatesAreParsed() {
        assertEquals(LocalDateTime.of(2026, 12, 12, 18, 30), "2026-12-12 18:30:00".toDateTime())
        assertThrows(DateTimeParseException::class.java) { "2026-12-12T18:30".toDateTime() }
    }
}
