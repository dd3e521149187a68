package eu.raltania.attendance

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement

typealias AppRule = AndroidComposeTestRule<*, MainActivity>

/** Waits, on the app's clock and the server's answers, until the text shows. */
@OptIn(ExperimentalTestApi::class)
fun AppRule.waitForText(text: String, substring: Boolean = false) =
    waitUntilAtLeastOneExists(hasText(text, substring = substring), 10_000)

fun AppRule.logIn(username: String, password: String) {
    waitForText("User name")
    onNodeWithText("User name").performTextReplacement(username)
    onNodeWithText("Password").performTextReplacement(password)
    onNodeWithText("Log in").performClick()
}

fun AppRule.logOut() {
    onNodeWithText("Log out").performClick()
    waitForText("User name")
}
