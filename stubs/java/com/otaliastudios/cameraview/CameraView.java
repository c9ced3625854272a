// Stand-in for the library CameraView 1.x (com.otaliastudios:cameraview), served only as 2.x with
// another API. Written from this app's callers over the platform camera (android.hardware.Camera):
// a live preview of the first back-facing camera (or else the first camera) that takes JPEG
// pictures.
package com.otaliastudios.cameraview;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows a live preview of the platform camera in a SurfaceView and hands JPEG pictures to the
 * listeners; start() opens the camera, and the preview begins once both the camera and the surface
 * exist, whichever comes last.
 */
@SuppressWarnings("deprecation")
public class CameraView extends FrameLayout implements SurfaceHolder.Callback {

    private static final String TAG = "CameraView";

    private final SurfaceView surfaceView;
    private final List<CameraListener> listeners = new ArrayList<>();
    private Camera camera;
    private int cameraId;
    private boolean surfaceReady;
    private boolean capturing;

    public CameraView(Context context) {
        this(context, null);
    }

    /**
     * XML attributes such as cameraFacing reach only FrameLayout and are otherwise ignored, unlike
     * CameraView, which reads them to set up the camera.
     */
    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(this);
    }

    /** Opens the camera and starts the preview. Without the CAMERA permission or a camera nothing happens. */
    public void start() {
        if (camera != null || Camera.getNumberOfCameras() == 0
                || getContext().checkCallingOrSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        cameraId = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i;
                break;
            }
        }
        try {
            camera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            Log.w(TAG, "camera not available", e);
            return;
        }
        Camera.getCameraInfo(cameraId, info);
        int rotation = displayRotationDegrees();
        int back = (info.orientation - rotation + 360) % 360;
        camera.setDisplayOrientation(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (360 - (info.orientation + rotation) % 360) % 360 : back);
        Camera.Parameters parameters = camera.getParameters();
        parameters.setRotation(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (info.orientation + rotation) % 360 : back);
        camera.setParameters(parameters);
        startPreview();
    }

    /** Stops the preview and frees the camera for other apps. */
    public void stop() {
        capturing = false;
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** Stops the camera and forgets the listeners. */
    public void destroy() {
        stop();
        listeners.clear();
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    /** Takes a picture; listeners get it in onPictureTaken. Nothing happens while the camera is stopped. */
    public void capturePicture() {
        if (camera == null || !surfaceReady || capturing) {
            return;
        }
        capturing = true;
        camera.takePicture(null, null, (jpeg, taken) -> {
            capturing = false;
            if (camera == taken) {
                camera.startPreview();
            }
            for (CameraListener listener : new ArrayList<>(listeners)) {
                listener.onPictureTaken(jpeg);
            }
        });
    }

    private void startPreview() {
        if (camera == null || !surfaceReady) {
            return;
        }
        try {
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "preview failed", e);
        }
    }

    private int displayRotationDegrees() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    /**
     * No preview size is ever chosen, so the camera's default size is stretched over the view,
     * unlike CameraView, which fits the preview to the view.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (camera != null) {
            camera.stopPreview();
        }
    }
}
