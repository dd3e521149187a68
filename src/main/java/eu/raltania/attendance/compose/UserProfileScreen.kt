/*
 * Shows a user's profile from UserProfileViewModel. The first overload collects the model's state
 * and passes each value to the second, which draws a loading message, the user's details or an
 * error message. When the state is an error, it waits one second and then calls onFailure, so the
 * caller decides where to go next.
 */
package eu.raltania.attendance.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import eu.raltania.attendance.R
import eu.raltania.attendance.viewmodels.console.ProfileErrorCode
import eu.raltania.attendance.viewmodels.console.UserProfileUiState
import eu.raltania.attendance.viewmodels.console.UserProfileViewModel

import kotlinx.coroutines.delay
import androidx.compose.runtime.LaunchedEffect

@Composable
fun UserProfileScreen(
    model: UserProfileViewModel = hiltViewModel(),
    onFailure: () -> Unit
) {
    // Reading value subscribes this composable, so each new state recomposes the stateless
    // overload with it.
    UserProfileScreen(
        model.userProfileUiState.collectAsState().value,
        onFailure
    )
}

@Composable
fun UserProfileScreen(
    state: UserProfileUiState,
    onFailure: () -> Unit,
) {
    when (state) {
        is UserProfileUiState.Error -> {
            // A code without a branch here shows no message, though the delayed onFailure still
            // runs.
            when (state.errorCode) {
                ProfileErrorCode.UNKNOWN_ERROR ->
                    Message(stringResource(R.string.message_user_profile_unknown))
            }
            // Show the error briefly before reporting the failure
            LaunchedEffect(Unit) {
                // Because the key is Unit, the timer starts once when the Error branch enters
                // composition, and recomposition does not restart it. Leaving Error before one
                // second cancels it, so onFailure is never called.
                delay(1000L)
                onFailure()
            }
        }

        is UserProfileUiState.Idle -> {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val user = state.user
                Text(user.username, style = MaterialTheme.typography.headlineLarge)
                // The 8 dp gap keeps name and email together, and the 32 dp gap below sets the
                // credit apart.
                Spacer(Modifier.size(8.dp))
                Text(
                    user.email, style = MaterialTheme.typography.titleLarge,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
                Spacer(Modifier.size(32.dp))
                // user.credit fills the first format argument of text_credit.
                Text(
                    stringResource(R.string.text_credit, user.credit),
                    style = MaterialTheme.typography.titleLarge,
                )
            }
        }

        is UserProfileUiState.Loading -> {
            Message(stringResource(R.string.message_user_loading))
        }
    }
}
