/*
 * Redeems scanned credit codes: addCredit sends the code with the session token and shows Success
 * or Error. Only the Scanner state accepts codes, and only observe() returns to it, so after one
 * result further scans are ignored until the tab shows again.
 */
package eu.raltania.attendance.viewmodels.console

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import eu.raltania.attendance.compose.IHasNavigationBar
import eu.raltania.attendance.data.SessionManager
import eu.raltania.attendance.repo.CreditRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

sealed interface UserScannerUiState {
    data object Scanner : UserScannerUiState
    data object Loading : UserScannerUiState
    data object Success : UserScannerUiState
    /** The server refused the code: unknown, or already used. */
    data object Error : UserScannerUiState
}

@HiltViewModel
class UserScannerViewModel @Inject constructor(
    private val sessionManager: SessionManager,
    private val creditRepo: CreditRepository
) : ViewModel(), IHasNavigationBar {

    private val _userScannerUiState = MutableStateFlow<UserScannerUiState>(UserScannerUiState.Scanner)
    val userScannerUiState: StateFlow<UserScannerUiState> = _userScannerUiState

    /** Redeems a scanned authorisation; codes seen while one is redeemed are dropped. */
    fun addCredit(sn: String) {
        // Any state but Scanner drops the code, so repeated reports of one code send a single
        // request.
        if (_userScannerUiState.value != UserScannerUiState.Scanner) return
        _userScannerUiState.value = UserScannerUiState.Loading
        viewModelScope.launch {
            // An exception counts like a refusal: response becomes null and the state becomes
            // Error.
            val response = try {
                creditRepo.addCredit(sessionManager.token, sn)
            } catch (e: Exception) {
                null
            }
            // Success needs a response with no error field; anything else, including a thrown
            // call, is Error.
            _userScannerUiState.value =
                if (response != null && response.error == null) UserScannerUiState.Success else UserScannerUiState.Error
        }
    }

    /** Scans again each time the tab shows. */
    override suspend fun observe() {
        _userScannerUiState.value = UserScannerUiState.Scanner
    }
}
