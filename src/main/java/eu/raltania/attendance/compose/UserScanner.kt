/*
 * Shows a camera barcode scanner that adds credit for the scanned code, then briefly shows a
 * result message before calling back. The first overload collects the view model's UI state and
 * passes addCredit as the barcode handler to the second overload, which draws the screen for the
 * current state. Both the success and error states wait one second and then call onSuccess, so the
 * caller moves on either way. Camera permission is checked when the scanner state is first
 * composed and is updated from the permission request result.
 */
package eu.raltania.attendance.compose

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import eu.raltania.attendance.R
import eu.raltania.attendance.viewmodels.console.UserScannerUiState
import eu.raltania.attendance.viewmodels.console.UserScannerViewModel
import kotlinx.coroutines.delay

@Composable
fun UserScanner(
    viewModel: UserScannerViewModel = hiltViewModel(),
    onSuccess: () -> Unit
) {
    val state by viewModel.userScannerUiState.collectAsState()
    UserScanner(userScannerUiState = state, { sn -> viewModel.addCredit(sn) }, onSuccess)
}

@Composable
fun UserScanner(userScannerUiState: UserScannerUiState, onBarcodeFound: (sn: String) -> Unit, onSuccess: () -> Unit) {
    // States not listed here render nothing.
    when (userScannerUiState) {
        is UserScannerUiState.Scanner -> {
            val ctx = LocalContext.current
            // remember keeps the first check across recompositions, so the value changes only
            // through the launcher's result callback.
            var hasCameraPermission by remember { mutableStateOf(checkCameraPermission(ctx)) }
            // The multiple-permissions contract returns a map, and a missing or false camera entry
            // leaves the request button in place.
            val launcher = rememberLauncherForActivityResult(
                contract = ActivityResultContracts.RequestMultiplePermissions(),
                onResult = { granted -> hasCameraPermission = granted[Manifest.permission.CAMERA] == true }
            )
            if (hasCameraPermission) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Scanner(onSuccess = onBarcodeFound)
                }
            } else {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Button(
                        onClick = { launcher.launch(arrayOf(Manifest.permission.CAMERA)) }
                    ) {
                        Text("Request camera permission")
                    }
                }
            }
        }

        is UserScannerUiState.Success -> {
            Message(message = stringResource(R.string.message_user_added_credit))
            // The Unit key starts this effect once while this state is shown, so recomposition
            // does not restart the delay. If the state changes before the second ends, the effect
            // is cancelled and onSuccess is not called.
            LaunchedEffect(Unit) {
                delay(1000)
                onSuccess()
            }
        }

        is UserScannerUiState.Error -> {
            // A refused code adds nothing; the tab returns to Profile as after a success.
            Message(message = stringResource(R.string.message_user_error))
            LaunchedEffect(Unit) {
                delay(1000)
                onSuccess()
            }
        }

        else -> {

        }

    }
}

fun checkCameraPermission(ctx: Context): Boolean {
    val result = ContextCompat.checkSelfPermission(
        ctx,
        Manifest.permission.CAMERA
    )
    // Any result other than granted counts as no permission.
    return (result == PackageManager.PERMISSION_GRANTED)
}
