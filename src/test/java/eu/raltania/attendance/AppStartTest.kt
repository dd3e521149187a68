package eu.raltania.attendance

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import eu.raltania.attendance.di.SERVER_URL_PROPERTY
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app as its host starts it. Given -Dattendance.server.url, it runs against that server and
 * this is the README's start command; it prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule(order = 0)
    val server: TestRule = if (System.getProperty(SERVER_URL_PROPERTY) == null) IceServerRule() else RuleChain.emptyRuleChain()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun startShowsTheLoginForm() {
        compose.onNodeWithText("User name").assertExists()
        compose.onNodeWithText("Log in").assertExists()
        println(compose.onRoot(useUnmergedTree = true).printToString())
    }
}
