/*
 * Shows the user's terms from the view model's state flow: a loading message, a message when there
 * are no terms, or an error. Otherwise the list is split into the user's registered terms and the
 * open ones, each open term with a register button. An error reloads after one second, and the
 * insufficient-credit code gets its own message. Registering passes the term's rental id to the
 * view model; what shows next depends on the state that call produces.
 */
package eu.raltania.attendance.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import eu.raltania.attendance.R
import eu.raltania.attendance.data.Interest
import eu.raltania.attendance.repo.RepoConsoleErrorCode
import eu.raltania.attendance.viewmodels.console.UserTermsUiState
import eu.raltania.attendance.viewmodels.console.UserTermsViewModel
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.delay

/**
 * Formats a start time as two-digit day and month and a four-digit year, followed by a 24-hour
 * time.
 */
private val START_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")

/**
 * The terms: the user's own first, then those open for registration. Loaded each time the tab
 * shows.
 */
@Composable
fun UserTerms(vm: UserTermsViewModel = hiltViewModel()) {
    // Keyed on Unit, so load runs once each time UserTerms enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) { vm.load() }
    val state by vm.userTermsUiState.collectAsState()
    when (val s = state) {
        is UserTermsUiState.Loading -> Message(stringResource(R.string.message_user_loading))
        is UserTermsUiState.Idle ->
            if (s.interests.isEmpty()) {
                Message(stringResource(R.string.message_user_no_interest))
            } else {
                Terms(s.interests, onRegister = vm::register)
            }
        is UserTermsUiState.Error -> {
            Message(
                stringResource(
                    if (s.errorCode == RepoConsoleErrorCode.INSUFFICIENT_CREDIT) {
                        R.string.message_user_error_insufficient_credit
                    } else {
                        R.string.message_user_error
                    }
                )
            )
            // Keyed on Unit, this starts once per entry into the Error branch and leaves the
            // message up for one second before reloading.
            LaunchedEffect(Unit) {
                delay(1000)
                vm.load()
            }
        }
    }
}

@Composable
private fun Terms(interests: List<Interest>, onRegister: (Int) -> Unit) {
    // partition keeps the server's order within each group; both headers show even when one group
    // is empty.
    val (mine, others) = interests.partition { it.registered }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        item { Header(stringResource(R.string.label_my_terms)) }
        items(mine) { Term(it) }
        item { Header(stringResource(R.string.label_register)) }
        items(others) { interest ->
            Term(interest) {
                // Only open terms get the register button; it sends the rental id, not the list
                // position.
                ExtendedFloatingActionButton(
                    text = { Text(stringResource(R.string.action_register_term)) },
                    icon = {
                        Icon(
                            Icons.Filled.Add,
                            contentDescription = stringResource(R.string.content_description_register_term_fab)
                        )
                    },
                    onClick = { onRegister(interest.rentalId) }
                )
            }
        }
    }
}

@Composable
private fun Header(text: String) {
    Text(
        text,
        style = MaterialTheme.typography.titleLarge,
        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.card_side_margin), vertical = 8.dp)
    )
}

/**
 * The default action draws nothing, which is how registered terms show without a button.
 */
@Composable
private fun Term(interest: Interest, action: @Composable () -> Unit = {}) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = dimensionResource(R.dimen.card_side_margin)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Column {
            Text(interest.start.format(START_FORMAT), style = MaterialTheme.typography.titleMedium)
            Text("${interest.duration} min")
            // The price is passed as the format argument of the text_credit string.
            Text(stringResource(R.string.text_credit, interest.price))
        }
        action()
    }
}
