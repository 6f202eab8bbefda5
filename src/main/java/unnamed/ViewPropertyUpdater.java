/*
 * Writes a computed wave value to one View property on each animation step, with the property
 * fixed by the kind given to the constructor. advance asks the inherited computeValue for a value
 * at the given progress and time, writes it to the view, and reports whether the cycle is still
 * running.
 */
package unnamed;

import android.view.View;

public final class ViewPropertyUpdater extends WaveKeyCycle {
    public final int kind;

    public ViewPropertyUpdater(int i) {
        this.kind = i;
    }

    @Override
    public final boolean advance(float progress, long time, Resolver hub, View view) {
        // Kinds 0 to 8 map to alpha, elevation, rotation, rotationX, rotationY, scaleX, scaleY,
        // translationX and translationY; any other kind, including a negative one, sets
        // translationZ.
        switch (this.kind) {
            case 0:
                view.setAlpha(computeValue(progress, time, hub, view));
                break;
            case 1:
                view.setElevation(computeValue(progress, time, hub, view));
                break;
            case 2:
                view.setRotation(computeValue(progress, time, hub, view));
                break;
            case 3:
                view.setRotationX(computeValue(progress, time, hub, view));
                break;
            case 4:
                view.setRotationY(computeValue(progress, time, hub, view));
                break;
            case 5:
                view.setScaleX(computeValue(progress, time, hub, view));
                break;
            case 6:
                view.setScaleY(computeValue(progress, time, hub, view));
                break;
            case 7:
                view.setTranslationX(computeValue(progress, time, hub, view));
                break;
            case 8:
                view.setTranslationY(computeValue(progress, time, hub, view));
                break;
            default:
                view.setTranslationZ(computeValue(progress, time, hub, view));
                break;
        }
        // The result comes from the inherited stillRunning field, which this method never changes.
        return this.stillRunning;
    }
}
