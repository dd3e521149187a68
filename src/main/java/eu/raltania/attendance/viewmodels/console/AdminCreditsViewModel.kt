/*
 * Lets an administrator issue a credit authorisation. issueAuthorization asks the server for a
 * token worth the given credit and shows it as Authorized. It shows Error when the server returns
 * no token or the call throws. done() returns to Idle for the next one.
 */
package eu.raltania.attendance.viewmodels.console

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import eu.raltania.attendance.data.SessionManager
import eu.raltania.attendance.repo.CreditRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

sealed interface AdminCreditsUiState {
    data object Idle : AdminCreditsUiState
    data object Loading : AdminCreditsUiState
    /** An authorisation for credit, to be shown as a QR code. */
    data class Authorized(val authToken: String) : AdminCreditsUiState
    data object Error : AdminCreditsUiState
}

@HiltViewModel
class AdminCreditsViewModel @Inject constructor(
    private val sessionManager: SessionManager,
    private val creditRepo: CreditRepository
) : ViewModel() {

    /**
     * Idle until an amount is submitted; no state besides this is kept between issues.
     */
    private val _adminCreditsUiState = MutableStateFlow<AdminCreditsUiState>(AdminCreditsUiState.Idle)
    val adminCreditsUiState: StateFlow<AdminCreditsUiState> = _adminCreditsUiState

    fun issueAuthorization(credit: Int) {
        _adminCreditsUiState.value = AdminCreditsUiState.Loading
        viewModelScope.launch {
            _adminCreditsUiState.value = try {
                creditRepo.issueAuthorization(sessionManager.token, credit).let {
                    // Gson leaves both fields null on a refusal, whatever their declared types.
                    val authToken: String? = it.authToken
                    // A missing token counts as a refusal, whatever else the response holds.
                    if (authToken != null) AdminCreditsUiState.Authorized(authToken) else AdminCreditsUiState.Error
                }
            } catch (e: Exception) {
                AdminCreditsUiState.Error
            }
        }
    }

    /**
     * Clears a shown code or error so another can be issued.
     */
    fun done() {
        _adminCreditsUiState.value = AdminCreditsUiState.Idle
    }
}
