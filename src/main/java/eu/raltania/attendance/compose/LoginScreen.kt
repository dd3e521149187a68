/*
 * Shows a login flow driven by the `loginUiState` flow of `LoginViewModel`: a loading message, a
 * username and password form, or a success or error message. Success and error each fire a
 * callback one second later. The first overload gets the view model from Hilt and sends form
 * submits to `model.login`. The second overload takes the click handler as a parameter, so a
 * caller can supply its own.
 */
package eu.raltania.attendance.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import eu.raltania.attendance.R
import eu.raltania.attendance.viewmodels.LoginErrorCode
import eu.raltania.attendance.viewmodels.LoginUiState
import eu.raltania.attendance.viewmodels.LoginViewModel
import kotlinx.coroutines.delay

/**
 * Composable screen used for user to log into the app.
 *
 * @param onSuccess invoked after logging in successfully. String is logged username.
 * @param onFailure invoked after failing to log in.
 */
@Composable
fun LoginScreen(
    onSuccess: (String) -> Unit,
    onFailure: () -> Unit,
    model: LoginViewModel = hiltViewModel()
) {
    LoginScreen(
        loginViewModel = model,
        onLoginClick = { username, password ->
            model.login(username, password)
        },
        onSuccess = onSuccess,
        onFailure = onFailure
    )
}

/**
 * Testable login screen version.
 */
@Composable
fun LoginScreen(
    loginViewModel: LoginViewModel,
    onLoginClick: (username: String, password: String) -> Unit,
    onSuccess: (String) -> Unit,
    onFailure: () -> Unit
) {
    // Each new value from the state flow recomposes this function and chooses a branch of the
    // `when`.
    val uiState: LoginUiState by loginViewModel.loginUiState.collectAsState()
    when (uiState) {
        is LoginUiState.Loading -> Message(stringResource(id = R.string.message_logging_loading))
        is LoginUiState.Idle -> {
            val username = loginViewModel.username.collectAsState() as MutableState<String>
            val password = loginViewModel.password.collectAsState() as MutableState<String>
            LoginForm(onLoginClick, username, password)
        }
        is LoginUiState.Success -> {
            // A delegated `by` property can't be smart cast, so each branch casts `uiState` again
            // to read its fields.
            Message(
                stringResource(
                    id = R.string.message_logging_success,
                    (uiState as LoginUiState.Success).username.capitalize()
                )
            )
            // Keyed on `Unit`, this runs once while the Success branch stays composed. If the
            // state changes within 1000 ms, the coroutine is cancelled and `onSuccess` never
            // fires.
            LaunchedEffect(Unit) {
                delay(1000)
                onSuccess((uiState as LoginUiState.Success).username)
            }
        }
        is LoginUiState.Error -> {
            val errorCode = (uiState as LoginUiState.Error).errorCode
            // Each error code picks its own message string.
            when (errorCode) {
                LoginErrorCode.INCORRECT_USERNAME -> Message(stringResource(id = R.string.message_logging_error_incorrect_username))
                LoginErrorCode.INCORRECT_PASSWORD -> Message(stringResource(id = R.string.message_logging_error_incorrect_password))
                LoginErrorCode.UNKNOWN_ERROR -> Message(stringResource(id = R.string.message_logging_error))
            }
            // Same as the success path: `onFailure` fires after one second, unless the state
            // leaves Error first.
            LaunchedEffect(Unit) {
                delay(1000)
                onFailure()
            }
        }
    }
}
