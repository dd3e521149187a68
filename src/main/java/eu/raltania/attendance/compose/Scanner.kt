/*
 * Shows camera 0's preview in a Compose layout and reads QR codes from its frames. Scanner checks
 * that a camera exists and wraps a CameraPreview. That view opens the camera when attached to a
 * window, starts and stops the preview with its surface, and releases the camera on detach. Each
 * frame goes through decode, and every successful decode calls the callback, so one code held in
 * view can arrive many times.
 */
package eu.raltania.attendance.compose

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

/**
 * The camera's preview; each QR code found in a preview frame goes to onSuccess.
 */
@Composable
fun Scanner(onSuccess: (String) -> Unit) {
    if (Camera.getNumberOfCameras() == 0) {
        Message("No camera")
        return
    }
    // The factory builds the view once, so the view reads the callback through this updated state
    // to reach the latest onSuccess.
    val onCode by rememberUpdatedState(onSuccess)
    AndroidView(modifier = Modifier.fillMaxSize(), factory = { context -> CameraPreview(context) { onCode(it) } })
}

/**
 * Holds the camera while attached to a window; preview frames come in the default NV21 format,
 * whose first width * height bytes are the luminance that the QR reader needs.
 */
@Suppress("DEPRECATION")
@SuppressLint("ViewConstructor")
class CameraPreview(context: Context, private val onCode: (String) -> Unit) : SurfaceView(context),
    SurfaceHolder.Callback {

    var camera: Camera? = null
        private set

    private val reader = QRCodeReader()

    init {
        holder.addCallback(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Camera.open throws a RuntimeException when the camera is busy or unavailable; the camera
        // then stays null and nothing is shown or decoded.
        camera = try {
            Camera.open(0)
        } catch (e: RuntimeException) {
            null
        }
        camera?.run {
            // The preview size is read once here and used for every frame.
            val size = parameters.previewSize
            setPreviewCallback { data, _ -> decode(data, size)?.let(onCode) }
        }
    }

    override fun onDetachedFromWindow() {
        camera?.run {
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
        super.onDetachedFromWindow()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        camera?.run {
            setPreviewDisplay(holder)
            startPreview()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        camera?.stopPreview()
    }

    private fun decode(data: ByteArray, size: Camera.Size): String? = try {
        val source = PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false)
        reader.decode(BinaryBitmap(HybridBinarizer(source))).text
    } catch (e: ReaderException) {
        null
    } finally {
        // Reset runs in finally so no state from one frame's attempt carries into the next.
        reader.reset()
    }
}
