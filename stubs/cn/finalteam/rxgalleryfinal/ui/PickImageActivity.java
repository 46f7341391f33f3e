// Stand-in for the rxgalleryfinal image picker: asks Android's own picker for one image, copies it
// to the app's cache as the original, writes a small thumbnail beside it and posts an
// ImageRadioResultEvent. A cancelled pick posts nothing.
package cn.finalteam.rxgalleryfinal.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import cn.finalteam.rxgalleryfinal.bean.ImageCropBean;
import cn.finalteam.rxgalleryfinal.rxbus.RxBus;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

/**
 * Unlike the library, which shows its own gallery screen, the pick goes through the system content
 * picker and the result is always a copy in the cache; if writing the thumbnail fails, its path
 * also points at the original.
 */
public class PickImageActivity extends Activity {
    private static final int PICK = 1;
    private static final int THUMBNAIL_SIZE = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            startActivityForResult(pick, PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                File dir = new File(getCacheDir(), "rxgalleryfinal");
                dir.mkdirs();
                long stamp = System.currentTimeMillis();
                File original = new File(dir, "IMG_" + stamp + ".jpg");
                try (InputStream in = getContentResolver().openInputStream(data.getData());
                     OutputStream out = new FileOutputStream(original)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                }
                File thumbnail = thumbnail(original, new File(dir, "IMG_" + stamp + "_small.jpg"));
                RxBus.getDefault().post(new ImageRadioResultEvent(new ImageCropBean(original.getAbsolutePath(), thumbnail.getAbsolutePath())));
            } catch (Exception e) {
                // unreadable pick: nothing is posted
            }
        }
        finish();
    }

    /** A scaled-down copy; the original itself when it cannot be decoded. */
    private static File thumbnail(File original, File target) {
        Bitmap bitmap = BitmapFactory.decodeFile(original.getAbsolutePath());
        if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) return original;
        float scale = Math.min(1f, THUMBNAIL_SIZE / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                Math.max(1, (int) (bitmap.getHeight() * scale)), true);
        try (OutputStream out = new FileOutputStream(target)) {
            small.compress(Bitmap.CompressFormat.JPEG, 85, out);
            return target;
        } catch (Exception e) {
            return original;
        }
    }
}
