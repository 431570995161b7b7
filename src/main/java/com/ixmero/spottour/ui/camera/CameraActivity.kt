package com.ixmero.spottour.ui.camera

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.media.ExifInterface
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import com.ixmero.spottour.app.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import app.mapper2.SingleMapperFunction
import app.ixritra.touch.PhotoEditor
import app.ixritra.touch.TextProperty
import app.databinding.PhotoEditorBinding
import app.logging2.FileLogger
import app.camera.CameraButtonAction
import app.camera.CameraPhotoTarget
import app.camera.PermissionResultAction
import app.state2.PhotoEditorBuilder
import app.registry.EditorChangeCallback
import app.tour.SwitchDelegate
import extensions.touchDown
import jp.lanrador.spotstamprally.R
import listeners.hide
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CameraActivity : BaseActivity() {

    /**
     * Set first in onCreate; every later member reads views through it.
     */
    lateinit var binding: PhotoEditorBinding

    /**
     * Holds the result of bindToLifecycle. If binding throws, it keeps its previous value, which
     * is null before the first successful bind.
     */
    var camera: Camera? = null
    var preview: Preview? = null
    var cameraSelector: CameraSelector? = null
    /**
     * Created in onCreate and shut down in onDestroy; nothing shown here submits work to it.
     */
    lateinit var cameraExecutor: ExecutorService
    var imageCapture: ImageCapture? = null
    var useBackCamera = true
    var isProcessing = false
    /**
     * Recycled in onDestroy, so nothing may draw this bitmap once the activity is destroyed.
     */
    var lastBitmap: Bitmap? = null

    /**
     * Set by saveBitmap to the file URI of the cached JPEG, only when every earlier step of the
     * save succeeded.
     */
    var savedUri: Uri? = null
    /**
     * Registered as a property initializer so the registration happens before the activity starts,
     * which the Activity Result API requires. The granted/denied map from
     * RequestMultiplePermissions goes to SwitchDelegate.
     */
    val permissionLauncher =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(), SwitchDelegate(this, 0) as androidx.activity.result.ActivityResultCallback<Map<String, Boolean>>)

    lateinit var photoEditor: PhotoEditor

    // State the camera callbacks (CameraButtonAction, CameraPhotoTarget, CameraCaptureCallback) share with the screen.
    /** The stamp's photo frame, scaled to 70% of the screen width once loaded. */
    var frameBitmap: Bitmap? = null
    /** Whether the frame is laid over the picture (the frame on/off buttons); on at start. */
    var isFrameOn: Boolean = true
    /** Whether a picture was taken and is shown (the shutter then means "retake"). */
    var isCaptured: Boolean = false
    /** The saved picture to share, null before a capture. */
    var imageUri: Uri? = null
    /** The camera permission was refused in the system dialog: explain and offer the settings. */
    fun onPermissionDenied() = showPermissionDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PhotoEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        photoEditor = PhotoEditorBuilder(this, binding.editorView).build()
        photoEditor.setOnPictureChangedListener(EditorChangeCallback())

        val copyRightExtra = intent.getStringExtra("ar_photo_frame_cp")
        copyRight = copyRightExtra ?: ""
        if (!copyRightExtra.isNullOrBlank()) {
            binding.txtCopyRight.hide()
            binding.txtCopyRight.setText(copyRight)

            photoEditor.addText(
                copyRight,
                hashMapOf(
                    TextProperty.COLOR to Color.WHITE
                )
            )
        } else {
            binding.txtCopyRight.hide()
        }

        // The frame is looked up by name in cacheDir/stamp_image. If the extra is missing, the
        // string concatenation puts "null" into the path.
        val imgUri = intent.getStringExtra("ar_photo_frame")
        val imageDir = cacheDir.getAbsolutePath() + "/stamp_image/" + imgUri
        val imageFile = File(imageDir)
        // A missing file gives a null uri, and Glide is then given null to load.
        val uri: Uri? = if (imageFile.exists()) {
            Uri.fromFile(imageFile)
        } else {
            null
        }

        // The frame file is looked up under stamp_image. Its lastModified value feeds the
        // Glide signature, so a replaced file with the same name is reloaded rather than served
        // from cache.
        val lastModified = uri?.toFile()?.lastModified() ?: 0L
        binding.infoView.show(true)
        Glide
            .with(this)
            .asBitmap()
            .load(uri)
            .signature(ObjectKey(lastModified))// キャッシュの制御に使用するKeyを指定する
            .into(CameraPhotoTarget(this))

        // With the permission already granted, the back camera is bound at once. Otherwise the
        // request is launched and its result goes to the launcher's callback.
        if (hasCameraPermission()) {
            cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            startCamera()
        } else {
            permissionLauncher.launch(CAMERA_PERMISSIONS)
        }

        cameraExecutor = Executors.newSingleThreadExecutor()
        // Each button gets its own CameraButtonAction on touch-down, carrying this activity and a
        // ButtonKind.
        binding.btnLeft.touchDown(CameraButtonAction(this, CameraButtonAction.ButtonKind.CLOSE))
        binding.btnTake.touchDown(CameraButtonAction(this, CameraButtonAction.ButtonKind.CAMERA))
        binding.btnOn.touchDown(CameraButtonAction(this, CameraButtonAction.ButtonKind.FLASH_ON))
        binding.btnOff.touchDown(CameraButtonAction(this, CameraButtonAction.ButtonKind.FLASH_OFF))
        binding.btnShare.touchDown(CameraButtonAction(this, CameraButtonAction.ButtonKind.SHARE))
        setPaddingBottom(R.id.main_content)
    }

    override fun onDestroy() {
        super.onDestroy()
        lastBitmap?.recycle()
        // Stops the executor created in onCreate.
        cameraExecutor.shutdown()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // On return for request code 240 the permission is checked again: the camera starts if
            // it is granted, and the dialog is shown again if not.
            240 -> {
                if (hasCameraPermission()) {
                    cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                    startCamera()
                } else {
                    showPermissionDialog()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array counts as a denial. A stored "camera_never_ask_again" flag, or a
        // permission check that reports not granted, leads to the dialog. Otherwise the request is
        // launched again. The return keeps the camera from starting on any denial.
        if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            if (appSharedPreferences.getBoolean("camera_never_ask_again")) {
                showPermissionDialog()
            } else {
                if (permissionUtil.hasAllPermissions(listOf(Manifest.permission.CAMERA))) {
                    permissionLauncher.launch(CAMERA_PERMISSIONS)
                } else {
                    showPermissionDialog()
                }
            }
            return
        }
        cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        startCamera()
    }

    override fun onResume() {
        super.onResume()
        // This also runs right after onCreate. With the permission granted, startCamera therefore
        // runs twice, and unbindAll in bindPreview makes the second bind replace the first.
        if (hasCameraPermission()) {
            cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            startCamera()
        }
    }

    /**
     * True only when every entry of CAMERA_PERMISSIONS (just CAMERA) is granted.
     */
    fun hasCameraPermission(): Boolean = CAMERA_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(baseContext, it) == PackageManager.PERMISSION_GRANTED
    }

    fun startCamera() {
        // getInstance returns a future, and post defers the work to the preview view's queue.
        // There get() waits for the provider, then the camera is bound and the torch is switched
        // off if a camera is bound.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        binding.previewView.post {
            val cameraProvider = cameraProviderFuture.get()
            bindPreview(cameraProvider)
            if (camera != null) {
                camera!!.cameraControl.enableTorch(false)
            }
        }
    }

    private fun bindPreview(cameraProvider: ProcessCameraProvider) {

        // A fresh Preview and ImageCapture are built on every call. imageCapture is replaced even
        // when binding then fails.
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(binding.previewView.surfaceProvider)
        imageCapture = ImageCapture.Builder().build()
        try {
            // Unbinding first keeps repeated calls from onCreate, onResume and the permission
            // results from stacking use cases. Binding to this activity ties the camera to its
            // lifecycle. cameraSelector is set before every startCamera call shown.
            cameraProvider.unbindAll()
            camera = cameraProvider.bindToLifecycle(
                this,
                cameraSelector!!,
                preview,
                imageCapture )
        } catch (e: Exception) {
            // バインドに失敗した場合は無視する
        }
    }

    fun showPermissionDialog() {

        // The title and message come from the language manager's json_common texts.
        val cameraPermissionDialogMessage1: String = getLanguageManager().getText(
            this,
            getString(R.string.json_common),
            getString(R.string.common_dialog_camera_permission_title),
        )
        val cameraPermissionDialogMessage2: String = getLanguageManager().getText(
            this,
            getString(R.string.json_common),
            getString(R.string.common_dialog_camera_permission_message),
        )

        // The same grant state is passed to the dialog and to PermissionResultAction.
        val isPermissionGranted = permissionUtil.hasAllPermissions(
            listOf(Manifest.permission.CAMERA)
        )

        permissionUtil.showPermissionSettingDialog(
            cameraPermissionDialogMessage1,
            cameraPermissionDialogMessage2,
            isPermissionGranted,
            getLocalizedMessage(R.string.json_common, R.string.common_dialog_ok),
            getLocalizedMessage(R.string.json_common, R.string.common_dialog_setting),
            PermissionResultAction(isPermissionGranted, this@CameraActivity),
            getLanguageManager().getTextByResIds(activity, R.string.json_common, R.string.common_dialog_cancel),
            SingleMapperFunction(this, 23),
        )
    }

    fun saveBitmap(bitmap: Bitmap?) {
        try {
            //utilityファイル名を取得
            val filename = "${System.currentTimeMillis()}.jpeg"
            val directory :File = File(cacheDir, "camera")

            // Creates cacheDir/camera if it is missing.
            directory.mkdirs()
            val file = File("$directory" + "/" + filename)
            val fo =  FileOutputStream(file)
            if (bitmap != null) {
                // JPEG at quality 100.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fo)
                fo.close()
            }

            var exif : ExifInterface
            // The EXIF tags are written into the JPEG after it has been compressed. Make is set to
            // the app name, and DateTime is set to the millisecond count as a string. Each
            // saveAttributes call rewrites the file.
            exif = ExifInterface(file.path.toString())
            exif.setAttribute(ExifInterface.TAG_MAKE, getString(R.string.app_name))
            exif.saveAttributes()
            exif.setAttribute(ExifInterface.TAG_DATETIME, System.currentTimeMillis().toString())
            exif.saveAttributes()
            // copyToGallery catches its own exceptions, so a failed gallery copy still lets
            // savedUri be set.
            copyToGallery(file, filename)
            savedUri = Uri.fromFile(file)
            // Asks the media scanner to index the cached file.
            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            val contentUri: Uri = Uri.fromFile(file)
            mediaScanIntent.data = contentUri
            this.sendBroadcast(mediaScanIntent)

        } catch (e: Exception) {
            try {
                FileLogger.log(e.toString())
            } catch (e2: Exception) {
                FileLogger.log(e2.toString())
            }
        }
    }
    fun copyToGallery(sourceFile: File, fileName: String) {
        // The gallery copy goes into DCIM/<app_name>, and mkdir creates only that last folder.
        val dcimDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath + "/" + getString(R.string.app_name))
        if (!dcimDir.exists()) {
            dcimDir.mkdir()
        }

        // Uses the same file name as the cached copy.
        val destFile = File(dcimDir, fileName)
        try {
            val srcStream = FileInputStream(sourceFile)
            val dstStream = FileOutputStream(destFile)
            val srcChannel = srcStream.channel
            val dstChannel = dstStream.channel
            // Copies the whole source, from offset 0 to its size, in one transferTo call.
            srcChannel.transferTo(0, srcChannel.size(), dstChannel)
            srcStream.close()
            dstStream.close()
            // メディアストアに登録
            contentResolver.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(android.provider.MediaStore.Images.Media.DATA, destFile.path)
                put(android.provider.MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(android.provider.MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
            })

            // ギャラリーに表示
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                contentResolver.refresh(Uri.fromFile(destFile), Bundle(), null)
                MediaScannerConnection.scanFile(this,
                    arrayOf(destFile.path),
                    arrayOf("image/jpeg")
                ) { _, _ -> }
            }
        } catch (e: Exception) {
            // Failures while copying or registering are logged and not rethrown.
            FileLogger.log(e.toString())
        }
    }

    companion object {
        /**
         * A one-element array holding only the CAMERA permission.
         */
        val CAMERA_PERMISSIONS = mutableListOf(Manifest.permission.CAMERA).toTypedArray()
        /** The permissions the permission-result callback (SwitchDelegate) requires all of. */
        val REQUIRED_PERMISSIONS: Array<String> get() = CAMERA_PERMISSIONS
        /**
         * A file URI maps straight to its path. A content URI is resolved through the DATA column
         * of the first row of the query, and the cursor is closed by use. Any other scheme, no
         * row, or an empty path returns null.
         */
        fun getFileFromUri(context: Context, uri: Uri): File? {
            if (uri.scheme == "file") {
                return File(uri.path)
            }
            if (uri.scheme == "content") {
                context.contentResolver.query(uri, arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null).use { cursor ->
                    if (cursor != null && cursor.moveToFirst()) {
                        val path = cursor.getString(0)
                        if (!TextUtils.isEmpty(path)) {
                            return File(path)
                        }
                    }
                }
            }
            return null
        }
    }
}
