/*
 * Turns the admin view model's state flow into one centred column. While idle it shows an amount
 * field with an issue button; while loading, a message. Once authorised it draws the returned
 * token as a QR code with a done button. On error it shows a message and calls done after one
 * second. qrCode renders the token with ZXing into a black and white bitmap of QR_SIZE pixels
 * square.
 */
package eu.raltania.attendance.compose

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import eu.raltania.attendance.R
import eu.raltania.attendance.viewmodels.console.AdminCreditsUiState
import eu.raltania.attendance.viewmodels.console.AdminCreditsViewModel
import kotlinx.coroutines.delay

/**
 * The QR bitmap is 512 by 512 pixels and is shown in a 256 dp box, so the image scales it to fit.
 */
private const val QR_SIZE = 512

/**
 * The admin's console: issues an authorisation for an amount of credit and shows it as a QR code
 * for the user to scan.
 */
@Composable
fun AdminCredits(vm: AdminCreditsViewModel) {
    val state by vm.adminCreditsUiState.collectAsState()
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        when (val s = state) {
            is AdminCreditsUiState.Idle -> {
                // The amount lives inside the Idle branch, so it starts empty again each time the
                // state returns to Idle.
                var amount by rememberSaveable { mutableStateOf("") }
                OutlinedTextField(
                    value = amount,
                    onValueChange = { amount = it },
                    label = { Text(stringResource(R.string.label_credit)) },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                )
                // Only a positive Int enables the button. "25" gives 25 and enables it. "0" and
                // "-5" give 0 and -5, while "" or a number too large for Int give null; each of
                // these leaves the button disabled.
                val credit = amount.toIntOrNull()
                Button(onClick = { credit?.let(vm::issueAuthorization) }, enabled = credit != null && credit > 0) {
                    Text(stringResource(R.string.action_add_credit))
                }
            }
            is AdminCreditsUiState.Loading -> Message(stringResource(R.string.message_user_loading))
            is AdminCreditsUiState.Authorized -> {
                // Keyed on the token, so the 512 by 512 encoding runs once per token and not on
                // every recomposition.
                val qrCode = remember(s.authToken) { qrCode(s.authToken).asImageBitmap() }
                Image(qrCode, contentDescription = stringResource(R.string.label_credit), modifier = Modifier.size(256.dp))
                Button(onClick = vm::done) { Text(stringResource(R.string.action_done)) }
            }
            is AdminCreditsUiState.Error -> {
                Message(stringResource(R.string.message_user_error))
                // Keyed on Unit, this starts once each time the Error branch enters composition,
                // not once per new Error value.
                LaunchedEffect(Unit) {
                    delay(1000)
                    vm.done()
                }
            }
        }
    }
}

private fun qrCode(text: String): Bitmap {
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE)
    // Pixels are row-major, so index i maps to column i % 512 and row i / 512; index 513 is column
    // 1, row 1.
    val pixels = IntArray(QR_SIZE * QR_SIZE) { if (matrix[it % QR_SIZE, it / QR_SIZE]) Color.BLACK else Color.WHITE }
    return Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888)
}
