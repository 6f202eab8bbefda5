package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * A view's transform properties, read when it is made: translation, scale and rotation.
 */
public final class TransformValues {
    public final float translationX;
    public final float translationY;
    public final float translationZ;
    public final float scaleX;
    public final float scaleY;
    public final float rotationX;
    public final float rotationY;
    public final float rotation;

    public TransformValues(View view) {
        this.translationX = view.getTranslationX();
        this.translationY = view.getTranslationY();
        this.translationZ = ViewCompat.getTranslationZ(view);
        this.scaleX = view.getScaleX();
        this.scaleY = view.getScaleY();
        this.rotationX = view.getRotationX();
        this.rotationY = view.getRotationY();
        this.rotation = view.getRotation();
    }
}
