/*
 * Static helpers that put remote and local images into ImageViews through Glide, each pairing a
 * crop or fit mode, an error image and sometimes a circular or rounded-corner shape. Every
 * URL-taking loader except loadBlogImage first passes its URL through resolveImageUrl, which
 * prefixes relative "/images" paths with the server base address. A second group prepares camera
 * photos for upload. rotatePhoto reads the EXIF orientation, and saveRotatedBitmap re-encodes the
 * photo as a JPEG in the image folder and deletes the input through clearPhoto. toBase64 scales a
 * picture to screen width and Base64-encodes it, and loadBitmapObservable fetches a bitmap on the
 * RxJava io scheduler. The class holds no state, so any method can be called on its own in any
 * order.
 */
package com.fenmetor.livia.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.exifinterface.media.ExifInterface;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.antalika.doctor.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelper;
import com.fenmetor.livia.view.widgets.helpers.TintHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import rx.Single;
import rx.schedulers.Schedulers;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Declared abstract so it cannot be instantiated; every member is static and is called on the
 * class itself.
 */
public abstract class ImageLoader {

    /**
     * Fits the whole image inside the view. If the load fails, the launcher-transparent icon is
     * shown, tinted with tintColor through TintHelper, and the tinted drawable is built on every
     * call, before any load starts.
     */
    public static void loadImage(final Context context, final ImageView imageView, String url, int tintColor) {
        Glide.with(context)
                .load(resolveImageUrl(url))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(TintHelper.tintDrawableWithContext(context, ContextCompat.getDrawable(context, R.mipmap.ic_launcher_transparent), tintColor))
                .fitCenter()
                .into(imageView);
    }

    /**
     * Decodes to a Bitmap so the target can hand it to the zoom attacher. Disk caching covers both
     * the source and the transformed result.
     */
    public static void loadImageWithCallback(final Context context, final ImageView imageView, String url, PhotoViewAttacher callback) {
        Glide.with(context)
                .asBitmap()
                .load(resolveImageUrl(url))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.ic_launcher_transparent)
                .fitCenter()
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        imageView.setImageBitmap(resource);
                        // The attacher must recompute its matrix for the new bitmap's size,
                        // otherwise zoom bounds stay those of the previous drawable; the error
                        // path never reaches setResource, so no update happens on failure.
                        callback.update();

                    }
                });

    }

    /**
     * placeholderId is used only as the error drawable; nothing is shown while the request is
     * still loading.
     */
    public static void loadImageWithPlaceholder(final Context context, final ImageView imageView, String url, int placeholderId) {
        Glide.with(context)
                .load(resolveImageUrl(url))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(placeholderId)
                .fitCenter()
                .into(imageView);
    }

    /**
     * Unlike its siblings, it logs and loads the URL exactly as given, without resolveImageUrl, so
     * a relative "/images" path is not prefixed with the server address here.
     */
    public static void loadBlogImage(final Context context, final ImageView imageView, String url, int placeholderId) {
        Log.d("urlFOrBlog", url);
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(placeholderId)
                .centerCrop()
                .into(imageView);
    }

    /**
     * The 14-pixel corner radius is applied by Glide to the decoded bitmap, so how rounded the
     * corners look on screen depends on how the bitmap is then scaled into the view.
     */
    public static void loadRoundedImage(Context context, ImageView imageView, String url) {
        Glide.with(context)
                .load(resolveImageUrl(url))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.ic_launcher_transparent)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(14)))
                .into(imageView);
    }

    /**
     * The bitmap is center-cropped first, and setResource then wraps it in a RoundedBitmapDrawable
     * with setCircular(true), which clips it to a circle. The error icon is set through a
     * different path of the target, so it is shown uncropped and not circular.
     */
    public static void loadCircularImage(Context context, ImageView imageView, String url) {
        Glide.with(context)
                .asBitmap()
                .load(resolveImageUrl(url))
                .centerCrop()
                .error(R.mipmap.ic_launcher_transparent)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Uses the context's Resources so that the drawable gets the screen
                        // density and draws the bitmap at the correct size.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Same circular path as loadCircularImage, but the error icon is tinted with tintColor.
     */
    public static void loadCircularImageTinted(Context context, ImageView imageView, String url, int tintColor) {
        Glide.with(context)
                .asBitmap()
                .load(resolveImageUrl(url))
                .centerCrop()
                .error(TintHelper.tintDrawableWithContext(context, ContextCompat.getDrawable(context, R.mipmap.ic_launcher_transparent), tintColor))
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Same circular path, with the online-appointment drawable as the error image.
     */
    public static void loadCircularImageWithDefault(Context context, ImageView imageView, String url) {
        Glide.with(context)
                .asBitmap()
                .load(resolveImageUrl(url))
                .centerCrop()
                .error(R.drawable.ic_bookanappointment_online)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Loads the image with 40-pixel rounded corners and a tinted launcher-transparent error icon;
     * no blur transformation is part of this request.
     */
    public static void loadBlurredImage(int radius, Context context, ImageView imageView,
                                        String url, int tintColor) {
        Glide.with(context).load(resolveImageUrl(url))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new RoundedCorners(40))
                .error(TintHelper.tintDrawableWithContext(context, ContextCompat.getDrawable(context, R.mipmap.ic_launcher_transparent), tintColor))
                .into(imageView);
    }

    /**
     * Plain load with no scale transformation of its own. Only the error icon is tinted; the
     * loaded image is shown untinted.
     */
    public static void loadTintedImage(int radius, Context context, ImageView imageView,
                                       String url, int tintColor) {

        Glide.with(context).load(resolveImageUrl(url))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(TintHelper.tintDrawableWithContext(context, ContextCompat.getDrawable(context, R.mipmap.ic_launcher_transparent), tintColor))
                .into(imageView);
    }

    /**
     * Circular load whose error image is the accent launcher icon.
     */
    public static void loadCircularImageAccent(Context context, ImageView imageView, String url) {
        Glide.with(context)
                .asBitmap()
                .load(resolveImageUrl(url))
                .centerCrop()
                .error(R.mipmap.ic_launcher_accent)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Circular load whose error image is the adaptive launcher drawable.
     */
    public static void loadCircularImageLight(Context context, ImageView imageView, String url) {
        Glide.with(context)
                .asBitmap()
                .load(resolveImageUrl(url))
                .centerCrop()
                .error(R.drawable.mipmap_ic_launcher_adaptive)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Circular load whose error image is the dark launcher drawable.
     */
    public static void loadCircularImageDark(Context context, ImageView imageView, String url) {
        Glide.with(context)
                .asBitmap()
                .load(resolveImageUrl(url))
                .centerCrop()
                .error(R.drawable.ic_launcher_dark)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * The only circular loader that sets DiskCacheStrategy.ALL; its error drawable is tinted with
     * color.
     */
    public static void loadCircularImageOverlay(Context context, ImageView imageView, String url, int color) {
        Glide.with(context)
                .asBitmap()
                .load(resolveImageUrl(url))
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(TintHelper.tintDrawableWithContext(context, ContextCompat.getDrawable(context, R.drawable.ic_launcher_transpare_order_fornt), color))
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }


    /**
     * Circular load whose error image is the standard launcher icon.
     */
    public static void loadCircularLauncherImage(Context context, ImageView imageView, String url) {
        Glide.with(context)
                .asBitmap()
                .load(resolveImageUrl(url))
                .centerCrop()
                .error(R.mipmap.ic_launcher)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Circular load whose error image is the caller-supplied drawable resource.
     */
    public static void loadCircularImageRes(Context context, ImageView imageView, String url, int resourceId) {
        Glide.with(context)
                .asBitmap()
                .load(resolveImageUrl(url))
                .centerCrop()
                .error(resourceId)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * No error drawable is set, so a failed load shows none of the fallback icons the other
     * circular loaders use.
     */
    public static void loadCircularImageNoPlaceholder(Context context, ImageView imageView, String url) {
        Glide.with(context)
                .asBitmap()
                .load(resolveImageUrl(url))
                .centerCrop()
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Rotates by -90 degrees around the origin, and createBitmap translates the result back into
     * view, swapping width and height: a 400x300 bitmap becomes 300x400. Filtering is on, and the
     * original bitmap is left for the caller to manage.
     */
    public static Bitmap prepareBitmap(Bitmap original) {
        Matrix matrix = new Matrix();
        matrix.postRotate(-90);
        return Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, true);
    }

    /**
     * Returns a new JPEG file in the image folder, rotated when EXIF asks for it, or the original
     * file whenever decoding or writing fails. If the ExifInterface cannot be created, the
     * exception is only printed and the photo is treated as unrotated.
     */
    public static File rotatePhoto(Context context, File inputFile) {
        String inputFilePath = inputFile.getAbsolutePath();
        DebugLog.logInfoForClass(ImageLoader.class, "rotatePhoto(" + inputFilePath + ")");
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(inputFile.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }

        int rotate = 0;
        if (exif != null) {
            // A missing orientation tag reads as 1, and it falls through the switch just like any
            // code other than 6, 3 and 8, leaving rotate at 0.
            int orientation = exif.getAttributeInt("Orientation", 1);

            // EXIF orientation codes: 6 = 90°, 3 = 180°, 8 = 270°
            switch (orientation) {
                case 6:
                    rotate = -90;
                    break;

                case 3:
                    rotate = -180;
                    break;

                case 8:
                    rotate = -270;
                    break;
            }
        }

        DebugLog.logInfo(ImageLoader.class.getSimpleName(), "rotate = " + rotate);
        File outputFile;
        // Even without rotation, the photo is still decoded and re-encoded at JPEG quality 50,
        // under the "compression_" prefix.
        if (rotate == 0) {
            outputFile = saveRotatedBitmap(context, inputFile, "compression_", null, 0);
        } else {
            // rotate is negative here, and saveRotatedBitmap negates it again: orientation 6 gives
            // rotate -90, which becomes postRotate(90) on this fresh matrix.
            Matrix matrix = new Matrix();
            outputFile = saveRotatedBitmap(context, inputFile, "rotated_", matrix, rotate);
        }

        return outputFile;
    }

    /**
     * new URL(url) rejects strings without a known protocol, such as "/images/a.png", by throwing
     * MalformedURLException, which gives false. Otherwise, both URLUtil's scheme check and the
     * WEB_URL pattern must accept the string.
     */
    public static boolean isValidUrl(String url) {
        try {
            new URL(url);

            return URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches();
        } catch (MalformedURLException e) {
            return false;
        }
    }

    /**
     * Deletes the file only when the path is non-empty, the file exists and its parent directory
     * string exactly equals the image folder path, so files elsewhere are never removed. It
     * returns false in every other case, including when delete itself fails.
     */
    public static boolean clearPhoto(Context context, String path) {
        DebugLog.logInfoForClass(ImageLoader.class, "clearPhoto(" + path + ")");

        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            String imageFolderPath = ImageChooserHelper.getImageFolderPath(context);
            String parentFolderPath = file.getParent();

            DebugLog.logInfoForClass(ImageLoader.class, "clearPhoto(" + path + ") file.getParent() = " + parentFolderPath);
            DebugLog.logInfoForClass(ImageLoader.class, "clearPhoto(" + path + ") imageFolderPath = " + imageFolderPath);

            // This is a plain string comparison, so a folder path given with a trailing separator
            // or a different form will not match file.getParent().
            if (file.exists() && TextUtils.equals(imageFolderPath, file.getParent())) {
                boolean isDeleted = file.delete();
                DebugLog.logInfoForClass(ImageLoader.class, "clearPhoto(" + path + ") isDeleted = " + isDeleted);
                return isDeleted;
            } else {
                // This branch is taken both when the file is missing and when it lies outside the
                // image folder, so the log text covers both cases.
                DebugLog.logInfoForClass(ImageLoader.class, "clearPhoto(" + path + ") file.exists() = false");
            }
        }

        return false;
    }

    /**
     * Decodes inputFile, optionally rotates it, writes a quality-50 JPEG named prefix plus the
     * input's name into the image folder, then removes the input. Each failure exit returns
     * inputFile unchanged, so callers always get a usable file.
     */
    private static File saveRotatedBitmap(Context context, File inputFile, String prefix, Matrix matrix, int rotate) {
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        bitmapOptions.inMutable = true;
        Bitmap originalBitmap = BitmapFactory.decodeFile(inputFile.getAbsolutePath(), bitmapOptions);
        // decodeFile returns null for a missing or undecodable file, and the input is then
        // returned without writing anything.
        if (originalBitmap == null) {
            return inputFile;
        }
        Bitmap rotatingBitmap;
        if (matrix == null) {
            rotatingBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight());
        } else {
            // Negating the caller's negative angle gives a positive rotation: -270 becomes
            // postRotate(270). The true flag makes createBitmap filter while it rotates.
            matrix.postRotate(-rotate);
            rotatingBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
        }
        // For a prefix of "rotated_" and input "IMG_1.jpg", the output name is
        // "rotated_IMG_1.jpg".
        File outputFile = ImageChooserHelper.getImageFile(context, prefix + inputFile.getName());
        try {
            // createNewFile returns false when a file of that name already exists, and the input
            // is then returned rather than overwriting it. An IOException is only printed, and the
            // write is still attempted.
            if (!outputFile.createNewFile()) {
                return inputFile;
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // The whole JPEG is built in memory first, so only this one buffer is written to the file.
        rotatingBitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos);
        byte[] imageBytes = bos.toByteArray();
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(outputFile);
            fos.write(imageBytes);
            // The input is removed only after the bytes were written, and clearPhoto leaves it
            // alone unless it sits in the image folder.
            clearPhoto(context, inputFile.getPath());
            DebugLog.logInfo(ImageLoader.class.getSimpleName(), prefix + "successfully = " + outputFile.getAbsolutePath());
            // The input was deleted just before this, so only outputFile still refers to the
            // photo.
            return outputFile;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while opening or writing the file, including one from clearPhoto,
            // returns the input path instead of the partly written output.
            return inputFile;
        } finally {
            // flush and close run on every exit path, including the early return after a
            // successful write, and each one's own exception is printed and swallowed.
            if (fos != null) {
                try {
                    fos.flush();
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e32) {
                    e32.printStackTrace();
                }
            }
        }
    }

    /**
     * Decodes the file, scales it to screen width, and compresses it to JPEG quality 50 in memory.
     * Any exception, including a null bitmap from an undecodable path, is printed and yields null.
     */
    private static byte[] compressImageToBytes(Context context, String path) {
        ByteArrayOutputStream os = null;
        try {
            os = new ByteArrayOutputStream();

            Bitmap pictureBitmap = BitmapFactory.decodeFile(path);
            Bitmap scaledBitmap = scaleBitmapToScreen(context, pictureBitmap);

            // sameAs compares size and pixels, and the original is recycled only when scaling
            // produced a different bitmap, so an image already at screen width is not recycled
            // before it is compressed.
            if (!pictureBitmap.sameAs(scaledBitmap)) {
                pictureBitmap.recycle();
            }

            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 50, os);

            // The scaled bitmap is recycled right after compression, because only the JPEG bytes
            // leave this method.
            scaledBitmap.recycle();

            return os.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * An empty or null path gives "" rather than null, but a path that cannot be decoded still
     * yields null from toBase64.
     */
    public static String getBase64Image(Context context, String path) {
        if (!TextUtils.isEmpty(path)) {
            return ImageLoader.toBase64(context, path);
        }

        return "";
    }

    /**
     * k is the ratio of screen width to bitmap width, and the height is scaled by the same ratio
     * so the aspect ratio is kept. Images narrower than the screen are scaled up.
     */
    private static Bitmap scaleBitmapToScreen(Context context, Bitmap bitmap) {
        float screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        float k = screenWidth / bitmap.getWidth();

        // On a 1080-pixel-wide screen, a 2160x1440 bitmap gives k = 0.5 and a 1080x720 result.
        // Both values are truncated by the int casts.
        return Bitmap.createScaledBitmap(bitmap, (int) screenWidth, (int) (bitmap.getHeight() * k), true);
    }

    // Relative "/images" paths are resolved against the server address
    public static String resolveImageUrl(String endpoint) {
        // An empty endpoint, or one that is only the base address, becomes the literal text
        // "null", which is then returned as is because it does not start with "/images".
        if (StringUtils.isEmpty(endpoint) || TextUtils.equals(endpoint, "https://admin.example"))
            endpoint = "null";
        // "/images/a.png" becomes the base address plus "/images/a.png"; every other string,
        // including absolute URLs, is returned unchanged.
        return endpoint.startsWith("/images") ? "https://admin.example" + endpoint : endpoint;
    }

    /**
     * Works only while the view holds a BitmapDrawable. Views filled by the circular loaders hold
     * a RoundedBitmapDrawable, which is not one, so the cast throws.
     */
    public static Bitmap getImageViewBitmap(ImageView rowItem) {
        return ((BitmapDrawable) rowItem.getDrawable()).getBitmap();
    }

    /**
     * Nothing runs until the Single is subscribed: the work sits in map over a dummy value, and
     * subscribeOn moves it onto the io scheduler, off the caller's thread. An IOException yields
     * the launcher bitmap instead of an error, and a stream that cannot be decoded emits null.
     */
    public static Single<Bitmap> loadBitmapObservable(final Context context, final String endpoint) {
        // Strings starting with "file" are opened through the ContentResolver as a URI; every
        // other string is fetched over HTTP.
        if (endpoint.startsWith("file")) {
            return Single.just(true)
                    .map(ignore -> {
                        Bitmap bmp = null;
                        try {
                            ContentResolver resolver = context.getContentResolver();
                            try (InputStream inputStream = resolver.openInputStream(Uri.parse(endpoint))) {
                                Log.d("IOException", inputStream.toString());
                                bmp = BitmapFactory.decodeStream(inputStream);
                            }
                        } catch (IOException e) {
                            Log.d("IOException", String.valueOf(e));
                            // A read failure is turned into the launcher icon, so subscribers see
                            // a bitmap instead of an error for IO problems.
                            bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
                            return bmp;
                        }
                        return bmp;
                    })
                    .subscribeOn(Schedulers.io());
        } else {
            return Single.just(true)
                    .map(ignore -> {
                        Bitmap bmp = null;
                        try {
                            String correctEndpoint;
                            // The base address check comes first, so full server URLs are used
                            // untouched; other valid absolute URLs are kept as is, and anything
                            // else gets the base address prefixed.
                            if (endpoint.startsWith("https://admin.example")) {
                                correctEndpoint = endpoint;
                            } else {
                                // "/avatars/x.jpg" fails isValidUrl, so it becomes the base
                                // address plus "/avatars/x.jpg".
                                correctEndpoint = isValidUrl(endpoint) ? endpoint : "https://admin.example" + endpoint;
                            }
                            URL url = new URL(correctEndpoint);
                            Log.d("IMAGE_ENDPOINT", url + "");

                            // Wrapping the connection with FirebasePerfUrlConnection.instrument
                            // lets Firebase Performance record the request.
                            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                            try {
                                connection.setDoInput(true);
                                connection.connect();
                                try (InputStream inputStream = connection.getInputStream()) {
                                    bmp = BitmapFactory.decodeStream(inputStream);
                                }
                            } finally {
                                // disconnect sits in a finally block, so the connection is
                                // released even when connect or decoding throws.
                                connection.disconnect();
                            }
                        } catch (IOException e) {
                            // Network or HTTP read failures fall back to the launcher icon.
                            // Exceptions other than IOException are not caught and reach the
                            // subscriber as errors.
                            bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
                            return bmp;
                        }
                        return bmp;
                    })
                    .subscribeOn(Schedulers.io());

        }
    }

    /**
     * Returns the Base64 text of the scaled, quality-50 JPEG, or null when compression fails.
     * Base64.DEFAULT inserts line breaks into the output.
     */
    public static String toBase64(Context context, String path) {
        if (path.startsWith("file")) {
            path = Uri.parse(path).getPath();
        }

        // compressImageToBytes is called here for the null check and again for the bytes to
        // encode, so the image is decoded, scaled and compressed twice.
        if (compressImageToBytes(context, path) != null) {
            String encodedString = Base64.encodeToString(compressImageToBytes(context, path), Base64.DEFAULT);

            return encodedString;
        }
        return null;
    }

    /**
     * Encodes the raw file bytes without decoding or recompressing them, streaming 10 KB chunks
     * through a Base64OutputStream. A missing file or any read error gives "".
     */
    public static String encodeFileToBase64(File filetowbase64) {
        try (FileInputStream encodeStream = new FileInputStream(filetowbase64.getAbsolutePath())) {
            byte[] bufferStream = new byte[10240];
            int byteReader;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            Base64OutputStream outputStream = new Base64OutputStream(baos, android.util.Base64.DEFAULT);
            while ((byteReader = encodeStream.read(bufferStream)) != -1) {
                outputStream.write(bufferStream, 0, byteReader);
            }

            // Closing the Base64 stream writes the final partial group and its padding into baos,
            // so it must happen before toString, or the tail of the output would be lost.
            outputStream.close();
            return baos.toString();
        } catch (
                FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (
                IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * asGif requires the resource to be an animated GIF; any other resource makes the load fail.
     */
    public static void loadResourceImage(final Context context, int resourceId, final ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(resourceId)
                .into(imageView);
    }

    /**
     * Shows imageView and hides the placeholder before the GIF loads, then plays the GIF twice.
     * progressBarResource is not read by this method.
     */
    public static void loadImageWithFallbackView(final Context context, int resourceId, final ImageView placeholderImageView,
                                                 int progressBarResource, final ImageView imageView) {
        placeholderImageView.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        RequestBuilder<GifDrawable> requestBuilder = Glide.with(context)
                .asGif()
                .load(resourceId);
        requestBuilder.addListener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object o,
                             Target<GifDrawable> target, boolean b) {
                // Returning false lets Glide go on with its normal failure handling for the
                // target.
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object o,
                             Target<GifDrawable> target,
                             DataSource dataSource, boolean b) {
                // setLoopCount(2) stops the animation after two runs, and the callback then fires
                // once, setting the same visibilities as at the start.
                resource.setLoopCount(2);
                resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        placeholderImageView.setVisibility(View.GONE);
                        imageView.setVisibility(View.VISIBLE);
                    }
                });
                // Returning false lets Glide still set the GIF on the target itself.
                return false;
            }
        });
        requestBuilder.into(imageView);
    }

    /**
     * Center-crops the drawable resource with no circular clipping; the transparent launcher icon
     * is the error image.
     */
    public static void loadResourceCircular(final Context context, final ImageView imageView, int resourceId) {
        Glide.with(context)
                .load(resourceId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.ic_launcher_transparent)
                .centerCrop()
                .into(imageView);
    }

    /**
     * Center-crops the loaded image with no circular clipping, falling back to the transparent
     * launcher icon.
     */
    public static void loadCircularImageUrl(Context context, ImageView imageView, String url) {
        Glide.with(context)
                .load(resolveImageUrl(url))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.ic_launcher_transparent)
                .centerCrop()
                .into(imageView);
    }

    /**
     * imageSize is handed to error(), which takes an int as a drawable resource id, so it must be
     * a valid drawable id.
     */
    public static void loadCircularImageWithSize(Context context, ImageView imageView, String url, int imageSize) {
        Glide.with(context)
                .load(resolveImageUrl(url))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(imageSize)
                .centerCrop()
                .into(imageView);
    }

    /**
     * placeholderSize is a drawable resource id shown while loading. With no error drawable set,
     * Glide shows that placeholder again on failure. The cache strategy is AUTOMATIC, and corners
     * are rounded by 10 pixels.
     */
    public static void loadCachedImage(Context context, ImageView imageView, String url, int placeholderSize) {
        Glide.with(context)
                .load(resolveImageUrl(url))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transform(new RoundedCorners(10))
                .apply(new RequestOptions().placeholder(placeholderSize))
                .into(imageView);
    }

    /**
     * color is used as the drawable resource id given to ContextCompat.getDrawable, and
     * R.color.color_accent, a resource id, is the tint argument handed to TintHelper.
     */
    public static void loadTintedImageColor(Context context, ImageView imageView, String imageUrl, int color) {
        Glide.with(context)
                .load(resolveImageUrl(imageUrl))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(TintHelper.tintDrawableWithContext(context, ContextCompat.getDrawable(context, color), R.color.color_accent))
                .centerCrop()
                .into(imageView);
    }

    /**
     * placeholderColor goes to error(), which takes an int as a drawable resource id; the image is
     * neither cropped nor fitted.
     */
    public static void loadImageSimple(final Context context, final ImageView imageView, String url, int placeholderColor) {
        Glide.with(context)
                .load(resolveImageUrl(url))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(placeholderColor)
                .into(imageView);
    }

    /**
     * Builds the same request as loadImageSimple.
     */
    public static void loadImageSimpleSize(final Context context, final ImageView imageView, String url, int placeholderColor) {
        Glide.with(context)
                .load(resolveImageUrl(url))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(placeholderColor)
                .into(imageView);
    }

    /**
     * dontAnimate turns off Glide's default transition. Disk caching is set to ALL, and the image
     * is center-cropped without circular clipping.
     */
    public static void loadCircularImageNoCache(Context context, ImageView imageView, String url) {
        Glide.with(context)
                .load(resolveImageUrl(url))
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(imageView);
    }

    /**
     * The same request as loadCircularImageNoCache, with the document drawable as the error image.
     */
    public static void loadDocumentImage(Context context, ImageView imageView, String url) {
        Glide.with(context)
                .load(resolveImageUrl(url))
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .error(R.drawable.ic_document_new)
                .into(imageView);
    }

    /**
     * The boxed Integer is loaded as a resource id and fitted inside the view, with the
     * transparent launcher icon as the error image.
     */
    public static void loadResourceIdImage(Context context, ImageView imageView, Integer resourceId) {
        Glide.with(context)
                .load(resourceId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.ic_launcher_transparent)
                .fitCenter()
                .into(imageView);
    }

    /**
     * Fits the loaded image inside the view with no circular clipping, falling back to the
     * transparent launcher icon.
     */
    public static void loadCircularImageIcon(Context context, ImageView imageView, String url) {
        Glide.with(context)
                .load(resolveImageUrl(url))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.ic_launcher_transparent)
                .fitCenter()
                .into(imageView);
    }
}
