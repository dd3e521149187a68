/*
 * Hosts the whole interface in one Compose tree: the activity wraps AttendanceApp in a Material
 * theme. AttendanceApp picks between the login screen, the attendance sheet and the console from
 * two saveable values, the logged-in name and whether the sheet shows. A login sets the name from
 * LoginScreen's success callback, and a failed one resets the login view model. The top bar
 * toggles the sheet for the admin and offers logout to anyone logged in.
 */
package eu.raltania.attendance

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint
import eu.raltania.attendance.compose.ConsoleScreenContent
import eu.raltania.attendance.compose.LoginScreen
import eu.raltania.attendance.compose.SheetScreen
import eu.raltania.attendance.viewmodels.BookViewModel
import eu.raltania.attendance.viewmodels.LoginViewModel

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                AttendanceApp()
            }
        }
    }
}

/**
 * The login form first; once logged in, the console, and for the admin the attendance sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AttendanceApp(loginViewModel: LoginViewModel = hiltViewModel()) {
    // rememberSaveable keeps both values across configuration changes; a null username means
    // nobody is logged in.
    var username by rememberSaveable { mutableStateOf<String?>(null) }
    var showSheet by rememberSaveable { mutableStateOf(false) }
    // The admin is recognised only by the exact username "admin"; any other name, including
    // "Admin", gets the plain console.
    val isAdmin = username == "admin"
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.app_name)) },
                actions = {
                    if (isAdmin) {
                        TextButton(onClick = { showSheet = !showSheet }) {
                            Text(stringResource(if (showSheet) R.string.action_console else R.string.action_sheet))
                        }
                    }
                    if (username != null) {
                        // Logout also resets showSheet, so a later non-admin login cannot land on
                        // the sheet that the previous admin left open.
                        TextButton(onClick = {
                            loginViewModel.logout()
                            username = null
                            showSheet = false
                        }) {
                            Text(stringResource(R.string.action_logout))
                        }
                    }
                }
            )
        }
    ) { contentPadding ->
        Box(modifier = Modifier.padding(contentPadding)) {
            when {
                username == null -> LoginScreen(
                    onSuccess = { username = it },
                    onFailure = loginViewModel::reset,
                    model = loginViewModel
                )
                showSheet -> {
                    // With no navigation entry, hiltViewModel takes the activity's store, so this
                    // model survives toggling the sheet off and on, while LaunchedEffect(Unit)
                    // reloads it each time this branch enters composition.
                    val model: BookViewModel = hiltViewModel()
                    LaunchedEffect(Unit) { model.load() }
                    SheetScreen(model)
                }
                else -> ConsoleScreenContent(isAdmin)(contentPadding)
            }
        }
    }
}
