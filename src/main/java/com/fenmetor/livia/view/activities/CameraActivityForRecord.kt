package com.fenmetor.livia.view.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.fenmetor.livia.ui.base.BaseActivity2
import java.io.File

/**
 * Records a clip of at most 60 s with the device camera and hands it to VideoPreviewActivity,
 * passing on "TYPE" (1 question, 2 answer, 3 treatment video), "DATA" and "POS". The preview's
 * result (124 question or answer posted, 126 treatment video posted) is returned to the caller
 * unchanged; back from the preview (its retake button) records again.
 */
class CameraActivityForRecord : BaseActivity2() {

    private lateinit var videoFile: File

    private val recordLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK && videoFile.length() > 0) {
            val preview = Intent(this, VideoPreviewActivity::class.java)
            preview.putExtra("FILEPATH", videoFile.path)
            preview.putExtra("TYPE", intent.getIntExtra("TYPE", 0))
            preview.putExtra("POS", intent.getIntExtra("POS", 0))
            preview.putExtra("DATA", intent.getParcelableExtra<android.os.Parcelable>("DATA"))
            previewLauncher.launch(preview)
        } else {
            finish()
        }
    }

    private val previewLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_CANCELED) {
            // retake
            record()
        } else {
            setResult(it.resultCode, it.data)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) record()
        else savedInstanceState.getString("VIDEO_FILE")?.let { videoFile = File(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::videoFile.isInitialized) outState.putString("VIDEO_FILE", videoFile.path)
    }

    private fun record() {
        videoFile = File(getExternalFilesDir(null) ?: filesDir, "record_" + System.currentTimeMillis() + ".mp4")
        val uri: Uri = FileProvider.getUriForFile(this, "$packageName.provider", videoFile)
        val capture = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        capture.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        capture.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60)
        capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        try {
            recordLauncher.launch(capture)
        } catch (e: ActivityNotFoundException) {
            // no camera app to record with
            finish()
        }
    }
}
