/*
 * Builds the login form behind both public overloads: a username field, a masked password field,
 * an optional submit button and an optional cancel button. Each hands the current text to the
 * caller's onLogin. The first overload keeps the text in the caller's MutableState pair, always
 * shows the submit button and never shows cancel. The second holds its own remembered text, which
 * is not saved across configuration changes, and lets the caller choose the button and the cancel
 * action.
 */
package eu.raltania.attendance.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import eu.raltania.attendance.R

/**
 * The login form over the caller's state, as the login screen shows it.
 */
@Composable
fun LoginForm(
    onLoginClick: (username: String, password: String) -> Unit,
    username: MutableState<String>,
    password: MutableState<String>
) = LoginForm(onLoginClick, username, password, showSubmitButton = true, onCancel = null)

/**
 * A login form that keeps its own state, with a cancel, as the sheet shows it for a user who is
 * not on it.
 */
@Composable
fun LoginForm(
    onLogin: (username: String, password: String) -> Unit,
    showSubmitButton: Boolean,
    onCancel: () -> Unit
) = LoginForm(
    onLogin,
    remember { mutableStateOf("") },
    remember { mutableStateOf("") },
    showSubmitButton,
    onCancel
)

/**
 * Without the submit button, the keyboard's done action submits.
 */
@Composable
private fun LoginForm(
    onLogin: (username: String, password: String) -> Unit,
    username: MutableState<String>,
    password: MutableState<String>,
    showSubmitButton: Boolean,
    onCancel: (() -> Unit)?
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The fields write straight into the passed MutableState objects, so their owner sees
        // every keystroke.
        OutlinedTextField(
            value = username.value,
            onValueChange = { username.value = it },
            label = { Text(stringResource(R.string.label_user)) },
            singleLine = true
        )
        // The done action calls onLogin with the current text whether or not the submit button
        // shows; empty fields go on as empty strings.
        OutlinedTextField(
            value = password.value,
            onValueChange = { password.value = it },
            label = { Text(stringResource(R.string.label_password)) },
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onLogin(username.value, password.value) })
        )
        if (showSubmitButton) {
            Button(onClick = { onLogin(username.value, password.value) }) {
                Text(stringResource(R.string.action_login))
            }
        }
        // The cancel button appears only for a non-null onCancel, which the first overload never
        // supplies.
        onCancel?.let {
            TextButton(onClick = it) { Text(stringResource(R.string.action_cancel)) }
        }
    }
}
