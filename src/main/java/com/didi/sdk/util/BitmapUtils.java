package com.didi.sdk.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.widget.ImageView;

public class BitmapUtils {

    /**
     * Scales the bitmap to width x height (rounded to whole pixels). CENTER_CROP scales to cover
     * the target and crops the centre; any other type stretches to the target.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float width, float height, ImageView.ScaleType scaleType,
                                     boolean filter) {
        int targetWidth = Math.max(1, Math.round(width));
        int targetHeight = Math.max(1, Math.round(height));
        int srcWidth = bitmap.getWidth();
        int srcHeight = bitmap.getHeight();
        float scaleX = (float) targetWidth / srcWidth;
        float scaleY = (float) targetHeight / srcHeight;
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            float scale = Math.max(scaleX, scaleY);
            int cropWidth = Math.min(srcWidth, Math.round(targetWidth / scale));
            int cropHeight = Math.min(srcHeight, Math.round(targetHeight / scale));
            Matrix matrix = new Matrix();
            matrix.setScale((float) targetWidth / cropWidth, (float) targetHeight / cropHeight);
            return Bitmap.createBitmap(bitmap, (srcWidth - cropWidth) / 2, (srcHeight - cropHeight) / 2,
                    cropWidth, cropHeight, matrix, filter);
        }
        return Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, filter);
    }
}
