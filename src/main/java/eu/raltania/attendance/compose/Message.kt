/*
 * Shows one string centred in the full available area, in the theme's large title style.
 */
package eu.raltania.attendance.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * One message in the middle of the screen.
 */
@Composable
fun Message(message: String) {
    // Centre alignment both places the text in the box and centres the wrapped lines of a long
    // message.
    Box(modifier = Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.Center) {
        Text(message, style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
    }
}
