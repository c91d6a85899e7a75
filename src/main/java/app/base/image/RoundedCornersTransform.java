/*
 * Glide calls transform to build the rounded bitmap, while equals, hashCode and updateDiskCacheKey
 * make every instance count as the same transformation, so the memory and disk caches reuse
 * results across instances.
 */
package app.base.image;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide transformation that rounds a picture's corners by a fifth of its shorter side.
 */
public class RoundedCornersTransform extends BitmapTransformation {
    private static final byte[] ID = "app.base.image.RoundedCornersTransform".getBytes();

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division on the bitmap's own size: a 99 x 240 bitmap gives 99 / 5 = 19 px, and
        // the requested outWidth and outHeight play no part.
        int radius = Math.min(toTransform.getWidth(), toTransform.getHeight()) / 5;
        // Bitmaps with a side under 5 px give radius 0, which is raised to 1.
        return TransformationUtils.roundedCorners(pool, toTransform, Math.max(radius, 1));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform;
    }

    @Override
    public int hashCode() {
        return RoundedCornersTransform.class.getName().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // These fixed bytes are the same for every instance, which matches equals.
        messageDigest.update(ID);
    }
}
