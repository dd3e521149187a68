package eu.raltania.attendance

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @get:Rule(order = 0)
    val server = IceServerRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun eachUserSeesTheirOwnProfile() {
        compose.logIn("anna", "anna123")
        compose.waitForText("anna@rink.example")
        compose.waitForText("Credit: 100")
        compose.logOut()
        compose.logIn("bert", "bert123")
        compose.waitForText("bert@rink.example")
        compose.waitForText("Credit: 10")
    }

    @Test
    fun aSessionTheServerNoLongerKnowsShowsTheError() {
        compose.logIn("anna", "anna123")
        compose.waitForText("anna@rink.example")
        server.advanceClock(Duration.ofHours(9))
        compose.onNodeWithText("Terms").performClick()
        compose.onNodeWithText("Profile").performClick()
        compose.waitForText("The profile could not be loaded")
    }
}
