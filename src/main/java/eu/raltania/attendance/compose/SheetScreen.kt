/*
 * Renders the attendance sheet flow by turning each BookUiState into one screen. The first
 * overload collects the view model's state and wires each user action to a view model call. The
 * second overload only draws the given state and raises callbacks, so it can run without a view
 * model.
 */
package eu.raltania.attendance.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import eu.raltania.attendance.R
import eu.raltania.attendance.data.User
import eu.raltania.attendance.viewmodels.BookErrorCode
import eu.raltania.attendance.viewmodels.BookUiState
import eu.raltania.attendance.viewmodels.BookViewModel

@Composable
fun SheetScreen(
    model: BookViewModel = hiltViewModel(),
) {
    // collectAsState recomposes this screen each time bookUiState emits a new state.
    val uiState by model.bookUiState.collectAsState()
    // Both cancel callbacks lead to the same cancel() call, and only the username of a clicked
    // user reaches selectUser.
    SheetScreen(
        bookUiState = uiState,
        onUserClick = { user -> model.selectUser(user.username) },
        onAddManuallyClick = { username, password -> model.checkUserManually(username, password) },
        onCheckUnknownUser = { model.checkUnknownUser() },
        onManualCancelled = { model.cancel() },
        onConfirmationCancelled = { model.cancel() },
        onCheckSelectedUser = { model.checkSelectedUser() },
    )
}

@Composable
fun SheetScreen(
    bookUiState: BookUiState,
    onUserClick: (User) -> Unit,
    onAddManuallyClick: (String, String) -> Unit,
    onCheckUnknownUser: () -> Unit,
    onManualCancelled: () -> Unit,
    onConfirmationCancelled: () -> Unit,
    onCheckSelectedUser: () -> Unit,
) {
    // Data-carrying states are matched with is, and Loading, Success and Manual with equality; a
    // state matching no branch draws nothing.
    if (bookUiState is BookUiState.Idle) {
        SheetForm(
            users = bookUiState.users,
            onUserClick = { 
                // An id of -1 marks the entry for an unknown user
                if (it.id == -1) {
                    onCheckUnknownUser()
                } else {
                    // Entries with any id other than -1 are treated as known users.
                    onUserClick(it)
                }
            }
        )
    } else if (bookUiState is BookUiState.Confirmation) {
        Confirmation(
            user = bookUiState.user,
            checkSelectedUser = onCheckSelectedUser,
            onCancel = onConfirmationCancelled,
        )
    } else if (bookUiState is BookUiState.Error) {
        // Only RENTAL_NOT_FOUND gets the missing-sheet text; every other error code shares one
        // generic message.
        if (bookUiState.errorCode == BookErrorCode.RENTAL_NOT_FOUND) {
            Message(
                message = stringResource(R.string.message_sheet_missing)
            )
        } else {
            Message(
                message = stringResource(R.string.message_sheet_error)
            )
        }
    } else if (bookUiState == BookUiState.Loading) {
        Message(
            message = stringResource(R.string.message_sheet_loading)
        )
    } else if (bookUiState == BookUiState.Success) {
        Success()
    } else if (bookUiState == BookUiState.Manual) {
        // The entered username and password pass unchanged to checkUserManually.
        LoginForm(
            onLogin = onAddManuallyClick,
            showSubmitButton = true,
            onCancel = onManualCancelled,
        )
    }
}
