/*
 * Callback base: onEvent must be implemented, and the other two hooks default to doing nothing.
 */
package unnamed;

public abstract class ValueListener {
    public void onStateChanged(int i) {
    }

    public void onSizeChanged(int i, float f, int i2) {
    }

    public abstract void onEvent(int i);
}
