/*
 * Logs a user in: login() calls the repository, starts the session on success and exposes the
 * outcome as a LoginUiState. An exception from the repository shows as an unknown error. logout()
 * clears the session and the password but keeps the username.
 */
package eu.raltania.attendance.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import eu.raltania.attendance.data.Device
import eu.raltania.attendance.data.SessionManager
import eu.raltania.attendance.repo.LoginRepository
import eu.raltania.attendance.repo.RepoLoginErrorCode
import eu.raltania.attendance.repo.RepoLoginResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

sealed interface LoginUiState {
    data object Idle : LoginUiState
    data object Loading : LoginUiState
    data class Success(val username: String) : LoginUiState
    data class Error(val errorCode: LoginErrorCode) : LoginUiState
}

enum class LoginErrorCode {
    INCORRECT_USERNAME,
    INCORRECT_PASSWORD,
    UNKNOWN_ERROR
}

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val repo: LoginRepository,
    private val sessionManager: SessionManager,
    device: Device,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Form fields shared with the screen; login() writes the username it was given, and logout()
     * empties only the password.
     */
    val username = MutableStateFlow("")
    val password = MutableStateFlow("")

    private val _loginUiState = MutableStateFlow<LoginUiState>(LoginUiState.Idle)
    val loginUiState: StateFlow<LoginUiState> = _loginUiState

    fun login(username: String, password: String) {
        this.username.value = username
        _loginUiState.value = LoginUiState.Loading
        viewModelScope.launch {
            // Any exception, such as a network failure, becomes the UNKNOWN code.
            val response = try {
                repo.login(username, password)
            } catch (e: Exception) {
                RepoLoginResponse.Error(RepoLoginErrorCode.UNKNOWN)
            }
            _loginUiState.value = when (response) {
                is RepoLoginResponse.Success -> {
                    // The session starts before Success is published, so anything reacting to
                    // Success finds the token already in place.
                    sessionManager.start(response.token, response.validity, response.userId, username)
                    LoginUiState.Success(username)
                }
                is RepoLoginResponse.Error -> LoginUiState.Error(
                    when (response.error) {
                        // INCOMPATIBILITTY and UNKNOWN both fall through to UNKNOWN_ERROR.
                        RepoLoginErrorCode.INCORRECT_USERNAME -> LoginErrorCode.INCORRECT_USERNAME
                        RepoLoginErrorCode.INCORRECT_PASSWORD -> LoginErrorCode.INCORRECT_PASSWORD
                        else -> LoginErrorCode.UNKNOWN_ERROR
                    }
                )
            }
        }
    }

    /** Shows the form again, after an error. */
    fun reset() {
        _loginUiState.value = LoginUiState.Idle
    }

    /**
     * The session is cleared before the form returns to Idle.
     */
    fun logout() {
        sessionManager.clear()
        password.value = ""
        reset()
    }
}
