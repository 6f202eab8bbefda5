/*
 * Animator callbacks that settle a view's transform when a transform transition pauses, resumes or
 * ends. Pause stores a matrix in the view's transition_transform tag and writes the per-property
 * transform held in startValues back to the view. A normal end either stores the end matrix in
 * that tag or clears both transform tags. Resume resets translation, scale and rotation to
 * identity. Cancel only sets a flag, which onAnimationEnd reads to skip the tag updates; the
 * property write at the end always runs.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Matrix;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.transition.ChangeTransform;

import com.teltario.glidex.R;

import java.util.WeakHashMap;

public final class TransformAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Only onAnimationCancel sets this. Android calls onAnimationEnd after a cancel, and end reads
     * this flag to leave the tags untouched.
     */
    public boolean canceled;
    public final Matrix endMatrix;
    public final boolean hasTransform;
    public final boolean keepTransform;
    /**
     * One Matrix reused for every tag write. set() copies values into it, so the tag never aliases
     * endMatrix or targetValues.matrix, and each write replaces what the tag holds.
     */
    public final Matrix transformMatrix;
    public final TransformValues startValues;
    public final TranslationMatrix targetValues;
    public final View view;

    public TransformAnimatorListener(View view, TransformValues startValues, TranslationMatrix targetValues, Matrix endMatrix, boolean keepTransform, boolean hasTransform) {
        this.canceled = false;
        this.transformMatrix = new Matrix();
        this.keepTransform = keepTransform;
        this.hasTransform = hasTransform;
        this.view = view;
        this.startValues = startValues;
        this.targetValues = targetValues;
        this.endMatrix = endMatrix;
    }

    @Override  // android.animation.AnimatorListenerAdapter
    public final void onAnimationCancel(Animator animator) {
        this.canceled = true;
    }

    @Override  // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animator) {
        TransformValues values = this.startValues;
        View child = this.view;
        if(!this.canceled) {
            // The end matrix is kept only when both flags hold; otherwise the transform and
            // parent-matrix tags are cleared, so no old matrix stays on the view.
            if(this.keepTransform && this.hasTransform) {
                this.transformMatrix.set(this.endMatrix);
                child.setTag(R.id.transition_transform, this.transformMatrix);
                // Reading these statics keeps their classes initialized.
                String[] properties = (String[]) HiddenMembers.get(null, ChangeTransform.class, "sTransitionProperties");
                child.setTranslationX(values.translationX);
                child.setTranslationY(values.translationY);
                WeakHashMap viewMap = ViewCompatTags.TAG_MAP;
                ViewCompat.setTranslationZ(child, values.translationZ);
                child.setScaleX(values.scaleX);
                child.setScaleY(values.scaleY);
                child.setRotationX(values.rotationX);
                child.setRotationY(values.rotationY);
                child.setRotation(values.rotation);
            }
            else {
                child.setTag(R.id.transition_transform, null);
                child.setTag(R.id.parent_matrix, null);
            }
        }

        // Runs on every end, canceled or not: passes null as the animation matrix through
        // ViewCompatImpl, then applies the properties from startValues.
        ViewCompatImpl.instance.setAnimationMatrix(child, null);
        String[] properties = (String[]) HiddenMembers.get(null, ChangeTransform.class, "sTransitionProperties");
        child.setTranslationX(values.translationX);
        child.setTranslationY(values.translationY);
        WeakHashMap viewMap = ViewCompatTags.TAG_MAP;
        ViewCompat.setTranslationZ(child, values.translationZ);
        child.setScaleX(values.scaleX);
        child.setScaleY(values.scaleY);
        child.setRotationX(values.rotationX);
        child.setRotationY(values.rotationY);
        child.setRotation(values.rotation);
    }

    @Override  // android.animation.AnimatorListenerAdapter
    public final void onAnimationPause(Animator animator) {
        // The tag gets a copy of targetValues.matrix as it is at the moment of pausing.
        this.transformMatrix.set(this.targetValues.matrix);
        View child = this.view;
        child.setTag(R.id.transition_transform, this.transformMatrix);
        TransformValues values = this.startValues;
        String[] properties = (String[]) HiddenMembers.get(null, ChangeTransform.class, "sTransitionProperties");
        child.setTranslationX(values.translationX);
        child.setTranslationY(values.translationY);
        WeakHashMap viewMap = ViewCompatTags.TAG_MAP;
        ViewCompat.setTranslationZ(child, values.translationZ);
        child.setScaleX(values.scaleX);
        child.setScaleY(values.scaleY);
        child.setRotationX(values.rotationX);
        child.setRotationY(values.rotationY);
        child.setRotation(values.rotation);
    }

    @Override  // android.animation.AnimatorListenerAdapter
    public final void onAnimationResume(Animator animator) {
        String[] properties = (String[]) HiddenMembers.get(null, ChangeTransform.class, "sTransitionProperties");
        View child = this.view;
        // Identity values (translation 0, scale 1, rotation 0) replace what pause applied from
        // startValues.
        child.setTranslationX(0.0F);
        child.setTranslationY(0.0F);
        WeakHashMap viewMap = ViewCompatTags.TAG_MAP;
        ViewCompat.setTranslationZ(child, 0.0F);
        child.setScaleX(1.0F);
        child.setScaleY(1.0F);
        child.setRotationX(0.0F);
        child.setRotationY(0.0F);
        child.setRotation(0.0F);
    }
}
