package com.fenmetor.livia.jobs.prescriptions;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.antalika.doctor.R;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.dto.BaseOrderDTO;
import com.fenmetor.livia.model.dto.OrderDTO;
import com.fenmetor.livia.model.dto.request.ListBody;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.view.fragment.CameraFragment;
import com.fenmetor.livia.view.fragment.OrderReviewFragment;
import com.fenmetor.livia.view.fragment.PhotoGuidelineFragment;
import com.fenmetor.livia.view.fragment.PrescriptionPreviewFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Properties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The doctor photographs a prescription. "Take photo" opens the guideline; its button opens the camera
 * screen, whose picture is shown for a check and kept as the prescription on "proceed"; the claim form's
 * picture then opens the order review with the prescription. The home screen's
 * prescription button shows it; "retake" offers camera or gallery, and the system camera's new picture
 * replaces it. "Next" goes through clinic, patient and send type to the review, whose send uploads the
 * photo to the server with the order.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = PhotoUploadTest.PhoneCamera.class)
public class PhotoUploadTest {

    /** The phone's camera: a picture taken is a JPEG of a white page. */
    @Implements(Camera.class)
    public static class PhoneCamera extends ShadowCamera {
        @RealObject
        Camera real;
        static int page = Color.WHITE;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            jpeg.onPictureTaken(jpeg(page), real);
        }
    }

    /** The stand-ins' addresses other tests' apps read (this class runs in a sandbox of its own, whose Servers starts its own stand-ins). */
    private static final Properties others = new Properties();

    @BeforeClass
    public static void servers() throws Exception {
        for (String key : System.getProperties().stringPropertyNames()) if (key.startsWith("livia.")) others.setProperty(key, System.getProperty(key));
        Servers.start();
    }

    @AfterClass
    public static void othersServers() {
        for (String key : others.stringPropertyNames()) System.setProperty(key, others.getProperty(key));
    }

    @Test(timeout = 240000)
    public void doctorPhotographsAPrescription() throws Exception {
        // A phone with a back camera; the doctor has allowed the camera, microphone and phone.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE);

        FragmentActivity home = Session.home();
        Screen.click(home.getWindow().getDecorView(), R.id.mi_make_prescription);
        Screen.click(home.getWindow().getDecorView(), R.id.mi_take_photo);
        assertTrue(String.valueOf(Screen.top(home)), Screen.top(home) instanceof PhotoGuidelineFragment);
        Screen.click(Screen.top(home).getView(), R.id.btn_continue);
        assertTrue(String.valueOf(Screen.top(home)), Screen.top(home) instanceof CameraFragment);
        View camera = Screen.top(home).getView();
        surfaceShown(camera);
        Screen.click(camera, R.id.btn_make_photo);
        assertTrue(camera.findViewById(R.id.photo_preview).isShown());
        assertEquals(home.getString(R.string.make_photo_text1), ((TextView) camera.findViewById(R.id.button_panel_text)).getText().toString());
        Screen.click(camera, R.id.btn_proceed);
        // Kept: the camera goes on to the (optional) claim form.
        assertTrue(Screen.texts(home.getWindow().getDecorView()).contains(home.getString(R.string.make_photo_claim_title)));
        // The claim form's picture (a red page), kept on "proceed", opens the order review of the prescription.
        PhoneCamera.page = Color.RED;
        Screen.click(camera, R.id.btn_make_photo);
        Screen.click(camera, R.id.btn_proceed);
        for (int i = 0; i < 6; i++) Launcher.settle();
        assertTrue(String.valueOf(Screen.top(home)), Screen.top(home) instanceof OrderReviewFragment);
        ImageView reviewed = Screen.top(home).getView().findViewById(R.id.iv_photo);
        assertEquals(Color.WHITE, centre(((BitmapDrawable) reviewed.getDrawable()).getBitmap()));
        for (int i = 0; i < 4; i++) {
            home.onBackPressed();
            Launcher.settle();
        }

        Screen.click(home.getWindow().getDecorView(), R.id.btn_prescriptions);
        assertTrue(String.valueOf(Screen.top(home)), Screen.top(home) instanceof PrescriptionPreviewFragment);
        ImageView picture = Screen.top(home).getView().findViewById(R.id.iv_picture);
        assertEquals(Color.WHITE, centre(((BitmapDrawable) picture.getDrawable()).getBitmap()));

        retakeWithTheSystemCamera(home);
        assertEquals(Color.BLUE, centre(((BitmapDrawable) picture.getDrawable()).getBitmap()));

        // Next: clinic, patient, "Send to patient", the review with the photo; the diagnosis, send.
        Screen.click(Screen.top(home).getView(), R.id.btn_make_order);
        Rx.pick(home, R.id.rv_items, 0);
        Rx.pick(home, R.id.rv_items, 0);
        Rx.sendType(home, 0);
        assertTrue(String.valueOf(Screen.top(home)), Screen.top(home) instanceof OrderReviewFragment);
        assertTrue(Screen.top(home).getView().findViewById(R.id.iv_photo).isShown());
        Rx.icd10(home, "Unspecified malaria");
        Screen.click(Screen.top(home).getView(), R.id.btn_make_order);
        for (int i = 0; i < 3; i++) Launcher.settle();
        DialogFragment sent = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("OrderSubmittedDialogFragment");
        assertTrue(String.valueOf(sent), sent != null && sent.getDialog().isShowing());

        // The order on the server carries the photo taken last.
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        long id = BaseOrderDTO.MAP.call(api.getOrders(new ListBody(0, 1, 0, 0, null), null).toBlocking().single().getItems().get(0)).toBlocking().single().id();
        OrderDTO dto = api.getOrder(id).toBlocking().single();
        assertNotNull(dto.getImage());
        try (InputStream in = new URL(dto.getImage()).openStream()) {
            assertEquals(Color.BLUE, centre(BitmapFactory.decodeStream(in)));
        }
    }

    /** With no prescription photo kept yet, the preview's retake with the system camera is kept and shown. */
    @Test(timeout = 120000)
    public void doctorRetakesBeforeAnyPhotoIsKept() throws Exception {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE);
        FragmentActivity home = Session.home();
        Screen.click(home.getWindow().getDecorView(), R.id.btn_prescriptions);
        assertTrue(String.valueOf(Screen.top(home)), Screen.top(home) instanceof PrescriptionPreviewFragment);
        ImageView picture = Screen.top(home).getView().findViewById(R.id.iv_picture);
        retakeWithTheSystemCamera(home);
        assertEquals(Color.BLUE, centre(((BitmapDrawable) picture.getDrawable()).getBitmap()));
    }

    /** Retake from the preview with the system camera, which writes a picture of a blue page where it is asked to. */
    private static void retakeWithTheSystemCamera(FragmentActivity home) throws Exception {
        Launcher.forgetFileProviderRoots();
        Screen.click(Screen.top(home).getView(), R.id.btn_retake);
        View chooser = Screen.dialog(home, "ImageChooserDialog");
        if (chooser == null) {
            chooser = ((DialogFragment) Screen.top(home).getChildFragmentManager().findFragmentByTag("ImageChooserDialog")).getDialog().getWindow().getDecorView();
        }
        Screen.click(chooser, R.id.btn_photo);
        ShadowActivity.IntentForResult shot = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        Uri out = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream o = home.getContentResolver().openOutputStream(out)) {
            o.write(jpeg(Color.BLUE));
        }
        shadowOf(home).receiveResult(shot.intent, Activity.RESULT_OK, null);
        for (int i = 0; i < 3; i++) Launcher.settle();
    }

    /** The colour at the middle of a picture, rounded to what JPEG keeps of a plain page. */
    private static int centre(Bitmap b) {
        int c = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
        return Color.rgb(Math.round(Color.red(c) / 255f) * 255, Math.round(Color.green(c) / 255f) * 255, Math.round(Color.blue(c) / 255f) * 255);
    }

    static byte[] jpeg(int color) {
        Bitmap page = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        page.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        page.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** The system makes the camera preview's surface once the screen is shown. */
    private static void surfaceShown(View v) {
        if (v instanceof SurfaceView) {
            SurfaceHolder holder = ((SurfaceView) v).getHolder();
            for (SurfaceHolder.Callback c : shadowOf((SurfaceView) v).getFakeSurfaceHolder().getCallbacks()) c.surfaceCreated(holder);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) surfaceShown(((ViewGroup) v).getChildAt(i));
        }
    }
}
