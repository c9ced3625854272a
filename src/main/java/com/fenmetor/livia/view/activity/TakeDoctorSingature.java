/*
 * Lets the user draw a signature on a GestureOverlayView and returns it to the caller as the path
 * of a PNG file. The done button checks write-storage permission. If it is granted, the signature
 * is saved at once. Otherwise permission is requested, and onRequestPermissionsResult either saves
 * or shows a toast. saveSignature writes sign.png in the app's external files directory, sets
 * RESULT_OK with IMAGE_PATH and finishes. Reload clears the pad, close finishes without a result,
 * and rotate flips the orientation.
 */
package com.fenmetor.livia.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.gesture.GestureOverlayView;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.antalika.doctor.R;
import com.fenmetor.livia.utils.SignatureGestureListener;

import java.io.File;
import java.io.FileOutputStream;

public class TakeDoctorSingature extends AppCompatActivity {

    private GestureOverlayView signaturePad;
    private TextView doneButton;
    private ImageView reloadButton, closeButton, rotateButton;

    /**
     * Destroying the old drawing cache before enabling it makes the capture show the current
     * strokes. Each save overwrites the same sign.png. Any exception is only logged, and the
     * activity then stays open without setting a result.
     */
    private void saveSignature() {
        try {
            signaturePad.destroyDrawingCache();
            signaturePad.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(signaturePad.getDrawingCache());
            // Passing the package name as the type gives an app-specific subdirectory with that
            // name.
            String baseDir = this.getExternalFilesDir(getPackageName()).toString();
            String fileName = "sign.png";
            String fullName = baseDir + File.separator + fileName;
            File file = new File(fullName);

            // createNewFile returns false when the file already exists. The stream below then
            // truncates and overwrites it.
            file.createNewFile();

            FileOutputStream stream;
            stream = new FileOutputStream(file);

            try {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
            } finally {
                // Closing in finally releases the file even when compress or flush throws.
                stream.close();
            }
            final Intent intent = new Intent();

            // The caller reads the absolute path of the saved file from this extra in the result
            // intent.
            intent.putExtra("IMAGE_PATH", fullName);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            Log.d("Signature Gestures", String.valueOf(e));
            e.printStackTrace();
        }
    }

    /**
     * Request code 1 links the permission prompt to the check in onRequestPermissionsResult, which
     * saves once permission is granted.
     */
    private void checkPermissionAndSave() {
        try {
            int permissionUpdate = ContextCompat
                    .checkSelfPermission(getApplicationContext(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionUpdate != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        }, 1);
            } else {
                saveSignature();
            }
        } catch (Exception e) {

            Log.v("Signature Gestures", String.valueOf(e));
            e.printStackTrace();
        }
    }

    /**
     * Requests the opposite of the current orientation. Any orientation other than portrait,
     * including square or undefined, switches to portrait. The view argument is not used.
     */
    private void toggleOrientation(View view) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Each lookup runs only while its field is unset, so a repeated call keeps the existing views.
     * It must run after setContentView, or findViewById returns null.
     */
    private void init() {
        if (signaturePad == null) {
            signaturePad = findViewById(R.id.sign_pad);
        }

        if (reloadButton == null) {
            reloadButton = findViewById(R.id.iv_reload);
        }
        if (doneButton == null) {
            doneButton = findViewById(R.id.tv_done);
        }

        if (closeButton == null) {
            closeButton = findViewById(R.id.tv_close);
        }
        if (rotateButton == null) {
            rotateButton = findViewById(R.id.iv_rotate);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_doctor_singature);
        init();

        signaturePad.addOnGesturePerformedListener(new SignatureGestureListener());
        reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing false clears the strokes without a fade animation.
                signaturePad.clear(false);
            }
        });

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkPermissionAndSave();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult gives the caller RESULT_CANCELED.
                finish();
            }
        });

        rotateButton.setOnClickListener(view -> toggleOrientation(view));

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled. An empty grantResults array, as when the request is
        // interrupted, is treated as a denial.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveSignature();
            } else {
                Toast.makeText(getApplicationContext(),
                        "You denied write external storage permission.",
                        Toast.LENGTH_LONG).show();
            }
        }
    }
}
