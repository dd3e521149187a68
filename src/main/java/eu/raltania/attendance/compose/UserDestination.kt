package eu.raltania.attendance.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A navigation bar entry: its route, its icon and the string resource of its label.
 */
data class UserDestination(
    val route: String,
    val icon: Icon,
    @StringRes val labelId: Int
)

/**
 * A destination's icon: a Compose image vector or a drawable resource.
 */
sealed interface Icon {
    data class IconImageVector(val imageVector: ImageVector) : Icon
    data class IconVectorAsset(@DrawableRes val id: Int) : Icon
}
