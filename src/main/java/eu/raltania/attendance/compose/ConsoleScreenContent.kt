/*
 * Builds the body of the console screen. An admin sees only the credits view. Any other user gets
 * a tabbed layout whose profile, terms and scanner panes switch on a saved route value. Each pane
 * gets its view model from Hilt, and the profile and scanner panes start that model's observe() in
 * an effect. The route is the only state shared between the pane area and the bottom navigation
 * bar, which writes it on tap.
 */
package eu.raltania.attendance.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PrivacyTip
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import eu.raltania.attendance.viewmodels.console.AdminCreditsViewModel
import eu.raltania.attendance.viewmodels.console.UserProfileViewModel
import eu.raltania.attendance.viewmodels.console.UserScannerViewModel

/**
 * isAdmin is fixed at construction, so one instance never switches between the admin and user
 * layouts; both checks below read the same flag.
 */
internal class ConsoleScreenContent(
    private val isAdmin: Boolean
) {
    /**
     * As an operator, invoke lets callers use an instance like a composable function, writing
     * content(padding).
     */
    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // rememberSaveable keeps the selected tab across recomposition and saved-state
            // restore, starting at PROFILE; only the user branch and the bar read it.
            var route by rememberSaveable { mutableStateOf(UserRoute.PROFILE) }
            if (isAdmin) {
                AdminCredits(vm = hiltViewModel<AdminCreditsViewModel>())
            } else {
                // weight(1f) gives the pane all the column height left after the navigation bar is
                // measured, which keeps the bar at the bottom.
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                    when (route) {
                        UserRoute.PROFILE -> {
                            // hiltViewModel resolves the model from the current ViewModel store
                            // owner, so leaving and re-entering this tab can reuse the same
                            // instance.
                            val vm = hiltViewModel<UserProfileViewModel>()
                            UserProfileScreen(model = vm, onFailure = { })
                            // The effect is keyed on route and sits inside the Profile branch,
                            // so it starts when this tab is composed and is cancelled when the
                            // user leaves it.
                            LaunchedEffect(route) { vm.observe() }
                        }
                        UserRoute.SCANNER -> {
                            val vm = hiltViewModel<UserScannerViewModel>()
                            // After a successful scan, route goes back to PROFILE, which removes
                            // the scanner pane and its effect and composes the profile pane.
                            UserScanner(viewModel = vm, onSuccess = { route = UserRoute.PROFILE })
                            LaunchedEffect(route) { vm.observe() }
                        }
                        // The terms pane needs no view model or observing effect.
                        UserRoute.TERMS -> { UserTerms() }
                        else -> { }
                    }
                }

            }
            // Each item is selected while route equals its value and sets route on click, which
            // recomposes the pane above.
            if (!isAdmin) {
                NavigationBar(modifier = Modifier.fillMaxWidth()) {
                    NavigationBarItem(
                        selected = route == UserRoute.PROFILE,
                        onClick = { route = UserRoute.PROFILE },
                        icon = { Icon(imageVector = Icons.Filled.Person, contentDescription = "Profile") },
                        label = { Text("Profile") }
                    )
                    NavigationBarItem(
                        selected = route == UserRoute.TERMS,
                        onClick = { route = UserRoute.TERMS },
                        icon = { Icon(imageVector = Icons.Filled.PrivacyTip, contentDescription = "Terms") },
                        label = { Text("Terms") }
                    )
                    NavigationBarItem(
                        selected = route == UserRoute.SCANNER,
                        onClick = { route = UserRoute.SCANNER },
                        icon = { Icon(imageVector = Icons.Filled.CameraAlt, contentDescription = "Scanner") },
                        label = { Text("Scanner") }
                    )
                }
            }
        }
    }
}
