/*
 * Shows a camera preview in a dialog, takes one JPEG still, shows it, and then uploads it to OSS,
 * switching the dialog's views by state. onStart starts a background HandlerThread and opens the
 * camera right away if the texture is already available; otherwise the SurfaceTextureListener
 * opens it later. openCamera2 takes cameraLock, builds the ImageReader and opens the device, and
 * the state callback releases the lock and starts the repeating preview. A click on o sends a
 * still capture, and imageAvailableListener decodes it into capturedBitmap and moves to
 * STATE_PICTURE_TAKEN; uploadPhoto ends in STATE_UPLOAD. cameraData, cameraLock and
 * backgroundHandler are shared between the main thread and the camera callbacks, and onStop tears
 * them down in reverse order.
 */
package app.ui.dialog

import kotlin.jvm.internal.Ref
import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.DialogAttendanceClockTakePhotoBinding
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao
import com.dramelio.recopos.mvvm.model.workmanager.atlauncherwork.UploadAttendancePicToOssWork
import com.dramelio.recopos.mvvm.view.util.extensions.dpToPx
import com.dramelio.recopos.mvvm.view.util.extensions.setThrottledClick
import com.dramelio.recopos.mvvm.view.util.extensions.postOnMainDelayed
import com.dramelio.recopos.mvvm.view.util.extensions.showMessage
import com.dramelio.recopos.mvvm.viewmodel.AttendanceClockViewModel
import app.bean.util.PosHelper
import app.report.settlement.CameraIdFinder
import app.report.settlement.AppLogger
import app.util.DateUtils
import app.vip.model.AttendanceRecordRepo
import app.vip.model.OssModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

/**
 * 员工考勤打卡 相机拍照
 */
class AttendanceTakePhotoDialog(context: Context,
                     val user : UserDao,
                     val viewModel : AttendanceClockViewModel) : Dialog(context) {

    /**
     * Only setState writes this. INITIAL_STATE and STATE_PREVIEW are both 0, so a new dialog
     * already reads as being in preview.
     */
    var state = INITIAL_STATE
        private set

    /**
     * Created lazily on first use, which is in openCamera2, startPreview or getJpegOrientation.
     */
    val cameraManager by lazy { context.getSystemService(Context.CAMERA_SERVICE) as CameraManager }
    /** 已获取到的相机id列表（大于一个时候显示切换相机的按钮） */
    val cameraIds = mutableListOf<String>()

    /** [HandlerThread] where all camera operations run */
    private var backgroundThread: HandlerThread? = null
    /** [Handler] corresponding to [backgroundThread] */
    var backgroundHandler: Handler? = null

    /** A [Semaphore] to prevent the app from exiting before closing the camera.  确保独占访问相机的有机会 */
    private val cameraLock = Semaphore(1)

    /**
     * One mutable holder read and written from both the main thread and the background camera
     * callbacks. closeCamera sets session and device to null, and currentCameraId stays empty
     * until onCreate finds at least one id.
     */
    val cameraData = CameraData()
    data class CameraData(
        var device: CameraDevice? = null,
        var session: CameraCaptureSession? = null,
        var imageReader: ImageReader? = null,
        var previewSize: Size = Size(640, 480),
        var currentCameraId : String = ""
    )

    /** 拍照完成后生成的图片bitmap */
    var capturedBitmap: Bitmap? = null

    /** 更新考勤打卡图片时传递的标记 */
    var enableUpload = true

    /**
     * Set in onCreate. Dialog calls onCreate before onStart, so the setState call in onStart finds
     * binding ready.
     */
    lateinit var binding: DialogAttendanceClockTakePhotoBinding

    /** 拍照图像可用时，生成图片bitmap并切换到拍照完成状态 */
    private val imageAvailableListener = ImageReader.OnImageAvailableListener { reader ->
        val image = reader.acquireNextImage() ?: return@OnImageAvailableListener
        // A JPEG image has a single plane that holds the whole compressed file.
        val buffer = image.planes[0].buffer
        val bytes = ByteArray(buffer.remaining()).apply { buffer.get(this) }
        // The image is closed before decoding so its reader slot is freed; the reader holds at
        // most 2 images, and unclosed images would block later captures.
        image.close()
        // decodeByteArray gives null for data it cannot decode, which leaves capturedBitmap null.
        capturedBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // The state change is posted to the main thread because setState touches views and this
        // listener runs on the camera thread.
        postOnMainDelayed { setState(STATE_PICTURE_TAKEN) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 加载布局文件
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_attendance_clock_take_photo, null, false)
        setContentView(binding.root)

        // The window is set to 704dp wide and full height after setContentView.
        window?.attributes?.apply {
            width = 704.dpToPx()
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
        // 点击空白处 不关闭窗口
        setCanceledOnTouchOutside(false)

        binding.y.text = context.getString(R.string.staff_clock_take_a_photo)

        // If listing throws, cameraIds can stay empty, and openCamera2 then stops with the
        // no-camera message.
        try {
            cameraIds.clear()
            cameraIds.addAll(CameraIdFinder.listCameraIds(context)) //用于显示上 下相机的控制
            // The first listed id is the default camera.
            cameraData.apply { if(cameraIds.isNotEmpty()) currentCameraId = cameraIds[0] }
            // The s view is only visible when there is more than one camera to cycle through.
            binding.s.visibility = if(cameraIds.size > 1) View.VISIBLE else View.GONE

        } catch (e: CameraAccessException) {
            e.printStackTrace()
            showMessage(context.getString(R.string.error_init_camera_failed))
        }

        // This covers a surface that becomes available for the first time; onStart covers a
        // surface that is already available.
        binding.v.surfaceTextureListener = object : TextureView.SurfaceTextureListener{
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) = openCamera2()

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) { }

            // Returning true lets the TextureView release the SurfaceTexture itself.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) { }
        }

        // Runs once: it removes itself on the first layout pass and then shows the preview layout.
        binding.v.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                binding.v.viewTreeObserver.removeOnGlobalLayoutListener(this)
                setState(STATE_PREVIEW)
            }
        })

        // Resets to the preview layout and then dismisses; dismissing runs onStop, which closes
        // the camera.
        binding.r.setThrottledClick(500L) {
            setState(STATE_PREVIEW)
            dismiss()
        }

        // Closes first so cameraLock is free for the new open. Ids cycle in order: with
        // ["0","1","2"] and current "2", the index is (2+1)%3 = 0, giving "0". A current id not in
        // the list gives indexOf -1, so the index is 0.
        binding.s.setThrottledClick(500L) {
            closeCamera()
            if(cameraIds.isNotEmpty()){
                val nextIndex = (cameraIds.indexOf(cameraData.currentCameraId) + 1) % cameraIds.size
                cameraData.currentCameraId = cameraIds[nextIndex]
                openCamera2()
            }
        }

        // Targets both surfaces so the preview keeps updating while the still goes to the
        // ImageReader, whose listener handles the result.
        binding.o.setThrottledClick(500L) {
            binding.u.setImageResource(0)
            // The device is null before onOpened and after a disconnect, an error or closeCamera.
            if(cameraData.device == null) return@setThrottledClick
            val captureBuilder = cameraData.device!!.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE)
            captureBuilder.apply {
                addTarget(Surface(binding.v.surfaceTexture!!))  //预览界面
                addTarget(cameraData.imageReader!!.surface)  //拍照
                set(CaptureRequest.JPEG_ORIENTATION, getJpegOrientation(getDisplayRotation()))
            }
            // The session stays null until onConfigured runs, and also when configuration failed.
            if(cameraData.session == null) return@setThrottledClick
            cameraData.session?.capture(captureBuilder.build(), null, backgroundHandler)  //这里拍照
        }

        binding.n.setThrottledClick(500L) {
            setState(STATE_PREVIEW)
        }

        // The photo is saved and the clock record made (or, off the master, asked of the master)
        // before the upload.
        binding.m.setOnClickListener(PhotoCaptureClickListener(Ref.LongRef(), 500L, this))
    }

    /**
     * The background handler must exist before openCamera2, because the ImageReader listener and
     * openCamera both post to it.
     */
    override fun onStart() {
        super.onStart()

        setState(STATE_PREVIEW)

        // 开启相机操作的独占线程
        backgroundThread = HandlerThread("CameraBackground").also { it.start() }
        // The looper is non-null once start() has returned.
        backgroundHandler = Handler(backgroundThread?.looper!!)

        /*
         * - When the screen is turned off and turned back on, the SurfaceTexture is already
         *   available, and "onSurfaceTextureAvailable" will not be called. In that case,
         *   we can open a camera and start preview from here (otherwise, we wait until the
         *   surface is ready in the SurfaceTextureListener).
         */
        if(binding.v.isAvailable) openCamera2()
    }

    /**
     * The camera is closed while the thread is still alive; quitSafely then lets the messages
     * already queued run before the looper ends, and join waits for that.
     */
    override fun onStop() {
        super.onStop()
        closeCamera()
        // 关闭相机
        backgroundThread?.quitSafely()
        try {
            backgroundThread?.join()
            // These are cleared only after join returns; an interruption leaves the old thread and
            // handler in place.
            backgroundThread = null
            backgroundHandler = null
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /**
     * acquire blocks while an open is still in progress, until its state callback releases the
     * lock, so the device is not closed in the middle of opening. The session is closed before the
     * device, and the lock is released in finally.
     */
    fun closeCamera() {
        try {
            cameraLock.acquire()
            cameraData.session?.close()
            cameraData.session = null
            cameraData.device?.close()
            cameraData.device = null
            cameraData.imageReader?.close()
        } catch (e: InterruptedException) {
            AppLogger.logWarningWithThrowable("考勤打开，closeCamera 失败 ：Interrupted while trying to lock camera closing. ",e )
        } finally {
            cameraLock.release()
        }
    }

    /** 按拍照状态设置界面布局 */
    fun setState(s: Int){
        // The state is stored before the views change, so readers of state see the new value even
        // while the layout is being switched.
        state = s
        when(s){
            STATE_PREVIEW -> {
                binding.t.visibility = View.GONE
                binding.v.visibility = View.VISIBLE
                binding.o.visibility = View.VISIBLE
                binding.n.visibility = View.GONE
                binding.m.visibility = View.GONE
                binding.s.visibility = if(cameraIds.size > 1) View.VISIBLE else View.GONE
                // Entering preview drops the last photo, so a later upload cannot show a stale
                // bitmap.
                capturedBitmap = null
            }
            STATE_PICTURE_TAKEN -> {
                binding.t.visibility = View.VISIBLE
                binding.v.visibility = View.GONE
                binding.o.visibility = View.GONE
                binding.n.visibility = View.VISIBLE
                binding.m.visibility = View.VISIBLE
                binding.s.visibility = View.GONE
            } STATE_UPLOAD -> {
                // u gets the captured bitmap, which is null if decoding failed.
                binding.q.visibility = View.GONE
                binding.o.visibility = View.GONE
                binding.n.visibility = View.GONE
                binding.m.visibility = View.GONE
                binding.z.visibility = View.GONE
                binding.p.visibility = View.VISIBLE
                binding.u.setImageBitmap(capturedBitmap)
                // One timestamp feeds both labels, so the time and the date shown always agree.
                val timeStamp = System.currentTimeMillis()
                binding.x.text = DateUtils.format(Date(timeStamp), "HH:mm")
                binding.w.text = DateUtils.format(Date(timeStamp), "E, dd-MM-yyyy")
            }
        }
    }

    /** 相机设备状态回调：打开成功后开始预览 */
    private val cameraStateCallback = object : CameraDevice.StateCallback(){
        // Every callback releases cameraLock, which balances the tryAcquire in openCamera2
        // whatever the outcome of the open.
        override fun onDisconnected(cameraDevice: CameraDevice) {
            cameraLock.release()
            cameraDevice.close()
            cameraData.device = null
        }

        override fun onError(cameraDevice: CameraDevice, error: Int) {
            cameraLock.release()
            cameraDevice.close()
            cameraData.device = null
        }

        // The device is stored before startPreview, because startPreview reads cameraData.device.
        override fun onOpened(cameraDevice: CameraDevice) {
            cameraLock.release()
            cameraData.device = cameraDevice
            startPreview()
        }
    }

    /**
     * Returns quietly when the TextureView has no texture yet.
     */
    fun startPreview(){
        try {
            val texture = binding.v.surfaceTexture ?: return
            // The first listed SurfaceTexture size replaces the largest size chosen in
            // openCamera2, and it sets the texture's buffer size, which is the resolution the
            // camera renders into it.
            val characteristics = cameraManager.getCameraCharacteristics(cameraData.currentCameraId)
            cameraData.previewSize = characteristics[CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP]
                ?.getOutputSizes(SurfaceTexture::class.java)?.get(0) ?: Size(640, 480)
            texture.setDefaultBufferSize(cameraData.previewSize.width, cameraData.previewSize.height)
            val surface = Surface(texture)

            val width = binding.v.width
            val height = binding.v.height
            // Logged on the main thread after the view size has been read.
            postOnMainDelayed { Log.d("CameraFragment", "preview view size: ${width}x$height") }

            // Reached only from onOpened, after the device has been set.
            val previewRequestBuilder = cameraData.device!!.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply { addTarget(surface) }
            val rotation = getDisplayRotation()
            // The preview request carries the same JPEG orientation that the still capture uses.
            previewRequestBuilder.set(CaptureRequest.JPEG_ORIENTATION, getJpegOrientation(rotation)) //解决拍照照片旋转问题
            //创建 预览捕获会话
            cameraData.device?.createCaptureSession(listOf(surface, cameraData.imageReader?.surface), object : CameraCaptureSession.StateCallback() {

                // With a null handler the callbacks run on the calling thread's looper, which here
                // is the background thread that delivered onOpened.
                override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
                    // When the session is ready, we start displaying the preview.
                    cameraData.session = cameraCaptureSession
                    try {
                        // 自动对焦应设置为on连续。
                        previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)

                        //  重复请求情况
                        cameraData.session?.setRepeatingRequest(previewRequestBuilder.build(), null, backgroundHandler)
                    } catch (e: CameraAccessException) {
                        // If the repeating request fails, the session is still stored, so a
                        // capture can be tried but the preview may not update.
                        e.printStackTrace()
                    }
                }

                // The session stays null, so clicks on o return before sending a capture.
                override fun onConfigureFailed(session: CameraCaptureSession) { }
            }, null)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    /** 当前屏幕旋转角度（0/90/180/270） */
    fun getDisplayRotation(): Int {
        // Maps the default display's rotation constant to degrees, and any unknown value to 0.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return when (windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
    }

    /**  Retrieves the JPEG orientation from the specified screen rotation. */
    fun getJpegOrientation(rotation: Int): Int {
        // Characteristics are read again on each call, so the result follows whichever camera is
        // current at that moment.
        val characteristics = cameraManager.getCameraCharacteristics(cameraData.currentCameraId)
        // Sensor orientation is 90 for most devices, or 270 for some devices (eg. Nexus 5X)
        // We have to take that into account and rotate JPEG properly.
        val jpegOrientation = characteristics[CameraCharacteristics.SENSOR_ORIENTATION] ?: 0
        // Worked numbers: back lens with sensor 90 and rotation 0 gives 90, and with rotation 270
        // gives (90 - 270 + 360) % 360 = 180; front lens with sensor 270 and rotation 90 gives
        // (270 + 90) % 360 = 0. The % 360 maps 360 to 0.
        return if (characteristics[CameraCharacteristics.LENS_FACING] == CameraCharacteristics.LENS_FACING_FRONT)
            (jpegOrientation + rotation) % 360
        else (jpegOrientation - rotation + 360) % 360
    }

    /**
     * Checks run in order: any camera ids, then the CAMERA permission, then the lock with a
     * 10-second timeout. The first failure shows a message and stops.
     */
    fun openCamera2() {
        if(cameraIds.isEmpty()) {
            showMessage(context.getString(R.string.tips_no_camera))  //找不到相机
            return
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            showMessage(context.getString(R.string.tips_please_grant_camera_permission))
            return
        }
        try {
            // 获取相机锁，超时则提示
            if (!cameraLock.tryAcquire(10000L, TimeUnit.MILLISECONDS))
                // On timeout nothing was acquired, so nothing needs to be released.
                showMessage(context.getString(R.string.error_open_camera_time_out))
            else {
                // Characteristics are read after the lock is taken, so a failure here is caught
                // below, where the lock is released.
                val characteristics = cameraManager.getCameraCharacteristics(cameraData.currentCameraId)

                val map = characteristics[CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP]
                if(map != null){
                    // Picks the largest size by pixel count: 1920x1080 (2,073,600) beats 1280x960
                    // (1,228,800).
                    cameraData.previewSize = map.getOutputSizes(SurfaceTexture::class.java).maxByOrNull {it.height * it.width}
                        ?: Size(640, 480)
                    val jpegSize = map.getOutputSizes(ImageFormat.JPEG).maxByOrNull { it.height * it.width }
                    // The reader takes the largest JPEG size, or 640x480 when there is none, and
                    // holds at most 2 images.
                    cameraData.imageReader = ImageReader.newInstance(
                        jpegSize?.width ?: 640,
                        jpegSize?.height ?: 480,
                        ImageFormat.JPEG, 2)
                    // The listener runs on the camera thread, which is why imageAvailableListener
                    // posts its UI work.
                    cameraData.imageReader?.setOnImageAvailableListener(imageAvailableListener, backgroundHandler)
                }else {
                    cameraData.previewSize = Size(640, 480)
                    cameraData.imageReader = ImageReader.newInstance(640, 480, ImageFormat.JPEG, 2)
                    cameraData.imageReader?.setOnImageAvailableListener(imageAvailableListener, backgroundHandler)
                }

                // The lock stays held after this call until cameraStateCallback releases it.
                cameraManager.openCamera(cameraData.currentCameraId, cameraStateCallback, backgroundHandler)
            }
        } catch (e: CameraAccessException) {
            // Released here because no state callback will arrive for a failed open.
            cameraLock.release()
            showMessage(context.getString(R.string.error_init_camera_failed))
            AppLogger.logWarningWithThrowable("考勤打开相机失败：",e )
        } catch (e: InterruptedException) {
            // An interrupted tryAcquire holds no permit, so there is nothing to release.
            AppLogger.logWarningWithThrowable("考勤打开相机失败：Interrupted while trying to lock camera opening. ",e )

        }
    }

    /*
     * 上传考勤照片到OSS
     */
    fun uploadPhoto(filePath: String?){

        // The buttons are posted back to visible before any other check, so even a null path
        // restores them.
        postOnMainDelayed {
            binding.o.visibility = View.VISIBLE
            binding.n.visibility = View.VISIBLE
            binding.m.visibility = View.VISIBLE
        }

        // A null path stops here, after the buttons have been restored.
        filePath ?: return
        // Both outcomes close the progress dialog and switch to STATE_UPLOAD. Success records the
        // returned file name on viewModel.record together with enableUpload; failure queues the
        // background upload work instead.
        OssModel.uploadFile(File(filePath), { fileName ->  //成功
            PosHelper.dismissProgressDialog()
            setState(STATE_UPLOAD)
            AttendanceRecordRepo.updateClockUrl(viewModel.record!!, fileName, enableUpload)
        }){ //失败  加入后台延时上传
            PosHelper.dismissProgressDialog()
            setState(STATE_UPLOAD)
            UploadAttendancePicToOssWork.enqueueUpload()
        }
    }

    /**
     * STATE_PREVIEW and INITIAL_STATE share the value 0; the other states are 1 and 2.
     */
    companion object{
        /** 拍照状态下 初始状态 */
        const val INITIAL_STATE = 0
        /** 拍照状态下 预览状态*/
        private const val STATE_PREVIEW = 0
        /** 拍照状态下 拍完照片后*/
        private const val STATE_PICTURE_TAKEN = 1
        /** 拍照状态下 上传Oss*/
        private const val STATE_UPLOAD = 2

    }

}
