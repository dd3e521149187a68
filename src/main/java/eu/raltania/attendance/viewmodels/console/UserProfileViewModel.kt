/*
 * Shows the signed-in user's profile as a tab: observe() loads it with the session token and maps
 * the outcome to Idle or Error. Every repository error, and every exception other than
 * cancellation, collapses to the single UNKNOWN_ERROR code.
 */
package eu.raltania.attendance.viewmodels.console

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import eu.raltania.attendance.compose.IHasNavigationBar
import eu.raltania.attendance.data.SessionManager
import eu.raltania.attendance.data.User
import eu.raltania.attendance.repo.ConsoleRepository
import eu.raltania.attendance.repo.RepoProfileResponse
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

sealed interface UserProfileUiState {
    data object Loading : UserProfileUiState
    data class Idle(val user: User) : UserProfileUiState
    data class Error(val errorCode: ProfileErrorCode) : UserProfileUiState
}

enum class ProfileErrorCode {
    UNKNOWN_ERROR
}

@HiltViewModel
class UserProfileViewModel @Inject constructor(
    private val sessionManager: SessionManager,
    private val consoleRepo: ConsoleRepository
) : ViewModel(), IHasNavigationBar {

    /**
     * Loading until the first observe() call completes.
     */
    private val _userProfileUiState = MutableStateFlow<UserProfileUiState>(UserProfileUiState.Loading)
    val userProfileUiState: StateFlow<UserProfileUiState> = _userProfileUiState

    /** Loads the profile afresh each time the tab shows. */
    override suspend fun observe() {
        // Loading is set first, so a tab shown again does not display the old profile while it
        // fetches.
        _userProfileUiState.value = UserProfileUiState.Loading
        _userProfileUiState.value = try {
            when (val response = consoleRepo.profile(sessionManager.token)) {
                is RepoProfileResponse.Success -> UserProfileUiState.Idle(response.user)
                is RepoProfileResponse.Error -> UserProfileUiState.Error(ProfileErrorCode.UNKNOWN_ERROR)
            }
        } catch (e: CancellationException) {
            // Cancellation is passed on, so a cancelled observe() ends instead of storing an error
            // state.
            throw e
        } catch (e: Exception) {
            // Other failures, such as a network error, show as UNKNOWN_ERROR.
            UserProfileUiState.Error(ProfileErrorCode.UNKNOWN_ERROR)
        }
    }
}
