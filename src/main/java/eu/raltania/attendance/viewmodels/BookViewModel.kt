/*
 * Drives the check-in sheet. load() fetches the unchecked users into a cached list, selectUser and
 * checkSelectedUser confirm one and check them in, and checkUserManually logs a user in before
 * checking them in. Every outcome passes through request, which turns exceptions into an unknown
 * error, and then through show. A check-in result shows for one second before the sheet returns;
 * after an error, the sheet is loaded again.
 */
package eu.raltania.attendance.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import eu.raltania.attendance.data.SessionManager
import eu.raltania.attendance.data.User
import eu.raltania.attendance.repo.BookRepository
import eu.raltania.attendance.repo.LoginRepository
import eu.raltania.attendance.repo.RepoBookErrorCode
import eu.raltania.attendance.repo.RepoBookResponse
import eu.raltania.attendance.repo.RepoLoginResponse
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Idle lists the sheet with the unknown-user entry appended; Manual asks for a username and
 * password.
 */
sealed interface BookUiState {
    data class Idle(val users: List<User>) : BookUiState
    data class Confirmation(val user: User) : BookUiState
    data class Error(val errorCode: BookErrorCode) : BookUiState
    data object Loading : BookUiState
    data object Success : BookUiState
    data object Manual : BookUiState
}

enum class BookErrorCode {
    RENTAL_NOT_FOUND,
    DUPLICATE_CHECKIN,
    UNKNOWN_ERROR
}

/** The sheet's entry for a user who is not on it. */
private val UNKNOWN_USER = User(-1, "", "", 0)

@HiltViewModel
class BookViewModel @Inject constructor(
    private val bookRepo: BookRepository,
    private val loginRepo: LoginRepository,
    private val sessionManager: SessionManager
) : ViewModel() {

    // Starts in Loading, since nothing is shown until load() answers.
    private val _bookUiState = MutableStateFlow<BookUiState>(BookUiState.Loading)
    val bookUiState: StateFlow<BookUiState> = _bookUiState

    // The last list the server returned, without the unknown-user entry; it is replaced only on
    // success, so cancel() and errors keep the old one.
    private var users: List<User> = emptyList()
    // Not cleared after a check-in, so checkSelectedUser acts on the same user until another is
    // selected.
    private var selectedUser: User? = null

    fun load() {
        _bookUiState.value = BookUiState.Loading
        viewModelScope.launch { show(request { bookRepo.uncheckedList(sessionManager.token) }) }
    }

    // Takes the first user with that name in the cached list; with no match, state and selection
    // stay as they were.
    fun selectUser(username: String) {
        users.find { it.username == username }?.let {
            selectedUser = it
            _bookUiState.value = BookUiState.Confirmation(it)
        }
    }

    // Does nothing until a user has been selected.
    fun checkSelectedUser() {
        selectedUser?.let { user -> check { bookRepo.check(sessionManager.token, user.id) } }
    }

    fun checkUnknownUser() {
        _bookUiState.value = BookUiState.Manual
    }

    /** Logs the user in by hand, then checks them in. */
    fun checkUserManually(username: String, password: String) = check {
        when (val login = loginRepo.login(username, password)) {
            is RepoLoginResponse.Success -> bookRepo.check(sessionManager.token, login.userId)
            is RepoLoginResponse.Error -> RepoBookResponse.Error(RepoBookErrorCode.UNKNOWN_ERROR)
        }
    }

    fun cancel() {
        _bookUiState.value = BookUiState.Idle(users + UNKNOWN_USER)
    }

    /** Shows the outcome of a check-in for a second, then the sheet as it stands. */
    private fun check(block: suspend () -> RepoBookResponse) {
        _bookUiState.value = BookUiState.Loading
        viewModelScope.launch {
            val response = request(block)
            // On success the new sheet comes with the check response, so no extra request is made;
            // on error it is fetched afresh by load().
            if (response is RepoBookResponse.Success) {
                _bookUiState.value = BookUiState.Success
                delay(1000)
                show(response)
            } else {
                show(response)
                delay(1000)
                load()
            }
        }
    }

    // Any exception from the block, network failures included, becomes UNKNOWN_ERROR, so the
    // caller always gets a response.
    private suspend fun request(block: suspend () -> RepoBookResponse) = try {
        block()
    } catch (e: Exception) {
        RepoBookResponse.Error(RepoBookErrorCode.UNKNOWN_ERROR)
    }

    private fun show(response: RepoBookResponse) {
        _bookUiState.value = when (response) {
            is RepoBookResponse.Success -> {
                users = response.users
                BookUiState.Idle(users + UNKNOWN_USER)
            }
            is RepoBookResponse.Error -> BookUiState.Error(
                when (response.error) {
                    // Maps repository codes to screen codes; every other code shows as
                    // UNKNOWN_ERROR.
                    RepoBookErrorCode.MISSING_RENTAL -> BookErrorCode.RENTAL_NOT_FOUND
                    RepoBookErrorCode.DUPLICATE_CHECKIN -> BookErrorCode.DUPLICATE_CHECKIN
                    else -> BookErrorCode.UNKNOWN_ERROR
                }
            )
        }
    }
}
