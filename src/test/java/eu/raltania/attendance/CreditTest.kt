package eu.raltania.attendance

import android.Manifest
import android.hardware.Camera
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import eu.raltania.attendance.compose.CameraPreview
import eu.raltania.attendance.viewmodels.console.AdminCreditsUiState
import eu.raltania.attendance.viewmodels.console.AdminCreditsViewModel
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera

@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class CreditTest {
    @get:Rule(order = 0)
    val server = IceServerRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /** A 640 x 480 NV21 preview frame, the shadow camera's default, holding the text as a QR code. */
    private fun frame(text: String): ByteArray {
        val code = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 480, 480)
        val frame = ByteArray(640 * 480 * 3 / 2) { 128.toByte() }
        for (i in 0 until 640 * 480) {
            frame[i] = if (i % 640 < 480 && code[i % 640, i / 640]) 0 else 255.toByte()
        }
        return frame
    }

    private fun View.cameraPreview(): CameraPreview? =
        this as? CameraPreview ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.cameraPreview() }

    private fun scan(frame: ByteArray) {
        compose.onNodeWithText("Scanner").performClick()
        compose.waitForIdle()
        shadowOf(compose.activity.window.decorView.cameraPreview()!!.camera).invokePreviewCallback(frame)
    }

    @Test
    fun adminIssuesCreditThatAUserRedeemsOnce() {
        compose.logIn("admin", "admin")
        compose.waitForText("Add credit")
        compose.onNodeWithText("Credit").performTextReplacement("50")
        compose.onNodeWithText("Add credit").performClick()
        compose.waitForText("Done")
        val state = ViewModelProvider(compose.activity)[AdminCreditsViewModel::class.java].adminCreditsUiState.value
        val code = frame((state as AdminCreditsUiState.Authorized).authToken)
        compose.logOut()

        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        compose.logIn("anna", "anna123")
        compose.waitForText("Credit: 100")
        scan(code)
        compose.waitForText("Credit added")
        compose.waitForText("Credit: 150")
        scan(code)
        compose.waitForText("Something went wrong")
        compose.waitForText("Credit: 150")
    }

    @Test
    fun anAuthorisationTheServerRefusesShowsTheError() {
        compose.logIn("admin", "admin")
        compose.waitForText("Add credit")
        server.advanceClock(Duration.ofHours(9))
        compose.onNodeWithText("Credit").performTextReplacement("50")
        compose.onNodeWithText("Add credit").performClick()
        compose.waitForText("Something went wrong")
        compose.waitForText("Add credit")
    }

    @Test
    fun theScannerAsksForTheCameraAndBearsItsAbsence() {
        compose.logIn("anna", "anna123")
        compose.waitForText("Credit: 100")
        compose.onNodeWithText("Scanner").performClick()
        compose.waitForText("Request camera permission")
        compose.logOut()
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.CAMERA)
        compose.logIn("anna", "anna123")
        compose.waitForText("Credit: 100")
        compose.onNodeWithText("Scanner").performClick()
        compose.waitForText("No camera")
    }
}
