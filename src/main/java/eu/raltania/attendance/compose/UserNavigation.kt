/*
 * Lists the user navigation destinations in the order Profile, Terms, Scanner, each pairing a
 * UserRoute constant with an icon and a string-resource label.
 */
package eu.raltania.attendance.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Person

import eu.raltania.attendance.R

/**
 * Scanner uses a drawable resource through IconVectorAsset, while the others use Material vectors
 * through IconImageVector.
 */
val USER_DESTINATIONS = listOf(
    UserDestination(
        UserRoute.PROFILE,
        Icon.IconImageVector(Icons.Default.Person),
        labelId = R.string.label_profile,
    ),
    UserDestination(
        UserRoute.TERMS,
        Icon.IconImageVector(Icons.Default.List),
        labelId = R.string.label_terms,
    ),
    UserDestination(
        UserRoute.SCANNER,
        Icon.IconVectorAsset(R.drawable.ic_photo),
        labelId = R.string.label_scanner,
    )
)
