/*
 * Draws the sheet's parts: a scrolling list of users with a divider under each, a confirmation
 * with the chosen user's name and cancel and confirm buttons, and a success message. The callbacks
 * go to the caller unchanged; these composables hold no state of their own.
 */
package eu.raltania.attendance.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import eu.raltania.attendance.R
import eu.raltania.attendance.data.User

/**
 * The users on the sheet; the entry with id -1 is labelled for adding a user by hand.
 */
@Composable
fun SheetForm(users: List<User>, onUserClick: (User) -> Unit) {
    // Items carry no key, so list positions, not user ids, identify rows across updates.
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // clickable comes before padding in the chain, so taps anywhere in the padded row reach
        // onUserClick, the add-by-hand entry included.
        items(users) { user ->
            Text(
                text = if (user.id == -1) stringResource(R.string.action_add_manually) else user.username,
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onUserClick(user) }
                    .padding(horizontal = dimensionResource(R.dimen.card_side_margin), vertical = 16.dp)
            )
            HorizontalDivider()
        }
    }
}

/**
 * Cancel and confirm sit side by side under the name, and only the caller's callbacks decide what
 * follows.
 */
@Composable
fun Confirmation(user: User, checkSelectedUser: () -> Unit, onCancel: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(user.username, style = MaterialTheme.typography.headlineMedium)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = onCancel) { Text(stringResource(R.string.action_cancel)) }
            Button(onClick = checkSelectedUser) { Text(stringResource(R.string.action_confirm)) }
        }
    }
}

/**
 * Shows the sheet's fixed success string through Message.
 */
@Composable
fun Success() {
    Message(stringResource(R.string.message_sheet_success))
}
