/*
 * Shows the user's interests and registers for terms: load() and register() both run through
 * request, which shows Loading, runs the block and stores the state it returns. A successful
 * registration reloads the interests, so the screen shows them as they stand afterwards. Any
 * failure becomes Error with the repository's code, or UNKNOWN_ERROR for an exception.
 */
package eu.raltania.attendance.viewmodels.console

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import eu.raltania.attendance.data.Interest
import eu.raltania.attendance.data.SessionManager
import eu.raltania.attendance.repo.ConsoleRepository
import eu.raltania.attendance.repo.RepoConsoleErrorCode
import eu.raltania.attendance.repo.RepoInterestsResponse
import eu.raltania.attendance.repo.RepoRegisterTermResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

sealed interface UserTermsUiState {
    data object Loading : UserTermsUiState
    data class Idle(val interests: List<Interest>) : UserTermsUiState
    data class Error(val errorCode: RepoConsoleErrorCode) : UserTermsUiState
}

@HiltViewModel
class UserTermsViewModel @Inject constructor(
    private val consoleRepo: ConsoleRepository,
    private val sessionManager: SessionManager
) : ViewModel() {

    private val _userTermsUiState = MutableStateFlow<UserTermsUiState>(UserTermsUiState.Loading)
    val userTermsUiState: StateFlow<UserTermsUiState> = _userTermsUiState

    fun load() = request { interests() }

    /** Registers for the term, paid from the user's credit, then shows the terms again. */
    fun register(rentalId: Int) = request {
        // Loading stays shown through both calls; an Error such as INSUFFICIENT_CREDIT ends it
        // without a reload.
        when (val response = consoleRepo.registeTerm(sessionManager.token, rentalId)) {
            is RepoRegisterTermResponse.Success -> interests()
            is RepoRegisterTermResponse.Error -> UserTermsUiState.Error(response.error)
        }
    }

    private suspend fun interests() = when (val response = consoleRepo.interests(sessionManager.token)) {
        is RepoInterestsResponse.Success -> UserTermsUiState.Idle(response.interests)
        is RepoInterestsResponse.Error -> UserTermsUiState.Error(response.error)
    }

    /**
     * Each call launches a new coroutine without cancelling a running one, so the last to finish
     * sets the state.
     */
    private fun request(block: suspend () -> UserTermsUiState) {
        _userTermsUiState.value = UserTermsUiState.Loading
        viewModelScope.launch {
            _userTermsUiState.value = try {
                block()
            } catch (e: Exception) {
                // Any exception, network failures included, shows as UNKNOWN_ERROR.
                UserTermsUiState.Error(RepoConsoleErrorCode.UNKNOWN_ERROR)
            }
        }
    }
}
