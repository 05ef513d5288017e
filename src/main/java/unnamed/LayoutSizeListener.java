/*
 * Fits and centers the dial face bitmap in the dialer image the first time a layout pass finds
 * that image with a nonzero size. It records the image size, scales the shared dial face to a
 * square whose side is the smaller dimension, and offsets the shared rotation matrix to center
 * that square. It then installs the bitmaps and the matrix on the image views.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.ViewTreeObserver;

import com.pelretro.rotary.call.keypad.dialpad.DialerActivity;

public final class LayoutSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private DialerActivity activity;

    public LayoutSizeListener(DialerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        // Later passes skip this once both sizes are stored; if the image still measures 0, the
        // next layout pass tries again.
        if (DialerActivity.getScreenHeight(activity) == 0 || DialerActivity.getScreenWidth(activity) == 0) {
            DialerActivity.setScreenHeight(activity, DialerActivity.getDiallerImage(activity).getHeight());
            DialerActivity.setScreenWidth(activity, DialerActivity.getDiallerImage(activity).getWidth());

            Matrix scaleMatrix = new Matrix();
            // Both axes scale to min(width, height), so a 500x400 face in a 1080x1500 image scales
            // by 2.16 and 2.7 and becomes 1080x1080.
            scaleMatrix.postScale(
                    Math.min(DialerActivity.getScreenWidth(activity), DialerActivity.getScreenHeight(activity)) / (float) DialerActivity.getDialFace().getWidth(),
                    Math.min(DialerActivity.getScreenWidth(activity), DialerActivity.getScreenHeight(activity)) / (float) DialerActivity.getDialFace().getHeight());

            DialerActivity.setDialFace(
                    Bitmap.createBitmap(
                            DialerActivity.getDialFace(), 0, 0, DialerActivity.getDialFace().getWidth(), DialerActivity.getDialFace().getHeight(), scaleMatrix, false));

            // Halves computed in integer math center the face; in the example above, deltaX is 540
            // - 540 = 0 and deltaY is 750 - 540 = 210.
            float deltaX = (float)(DialerActivity.getScreenWidth(activity) / 2 - DialerActivity.getDialFace().getWidth() / 2);
            float deltaY = (float)(DialerActivity.getScreenHeight(activity) / 2 - DialerActivity.getDialFace().getHeight() / 2);

            DialerActivity.getRotationMatrix().postTranslate(deltaX, deltaY);

            DialerActivity.getDiallerImage(activity).setImageBitmap(DialerActivity.getDialFace());
            DialerActivity.getDiallerImage(activity).setImageMatrix(DialerActivity.getRotationMatrix());
            DialerActivity.getLockImage(activity).setImageBitmap(this.activity.lockBitmap);
        }
    }
}
