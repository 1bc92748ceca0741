// Stand-in for uCrop's crop screen (not the real library), opened by UCrop.getIntent.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows nothing: writes the centre of the source at the asked ratio (whole image when none) as JPEG to the
 * destination and returns RESULT_OK with the destination; RESULT_ERROR on failure.
 */
public class UCropActivity extends Activity {

    private static final int RESULT_ERROR = 96;
    private static final int MAX_SIDE = 2048;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri source = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri destination = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        try {
            Bitmap bitmap = decodeCentre(getContentResolver(), source, ratioX, ratioY);
            try (OutputStream out = getContentResolver().openOutputStream(destination, "wt")) {
                if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    throw new IOException("cannot write " + destination);
                }
            }
            // Only the destination is returned. uCrop also adds the crop's aspect ratio, width,
            // height and offset extras.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination));
        } catch (Exception e) {
            // No data is set. uCrop's activity puts the Throwable under UCrop.EXTRA_ERROR
            // alongside RESULT_ERROR.
            setResult(RESULT_ERROR);
        }
        finish();
    }

    /**
     * Decodes at most about MAX_SIDE px on the long side, turned upright by its EXIF orientation, and keeps
     * the centre at ratioX:ratioY (the whole image when either is 0). The image picker stand-in uses it too.
     */
    public static Bitmap decodeCentre(ContentResolver resolver, Uri uri, float ratioX, float ratioY) throws IOException {
        Bitmap bitmap = decode(resolver, uri);
        if (ratioX > 0f && ratioY > 0f) {
            int width = bitmap.getWidth();
            int height = (int) (width * ratioY / ratioX);
            if (height > bitmap.getHeight()) {
                height = bitmap.getHeight();
                width = (int) (height * ratioX / ratioY);
            }
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2,
                    (bitmap.getHeight() - height) / 2, width, height);
        }
        return bitmap;
    }

    private static Bitmap decode(ContentResolver resolver, Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = resolver.openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("not an image: " + uri);
        }
        int degrees = 0;
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in != null) {
                degrees = new ExifInterface(in).getRotationDegrees();
            }
        } catch (IOException e) {
            degrees = 0;
        }
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
