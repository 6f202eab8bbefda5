/*
 * Keeps the host view visually in place while a platform insets animation runs. The view's top is
 * recorded in onPrepare, before layout changes; onStart offsets the view by how far layout moved
 * it; onProgress forwards each frame; and onEnd resets the offset. controlsByAnimation pairs each
 * platform animation with one compat wrapper from first sight until onEnd.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Platform insets animation callback that translates the host's view while the animation runs
 * and passes the current insets and running animations on to the host.
 */
public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
  public final AnimationHost host;
  /**
   * publicControls is a read-only view over runningControls, so the host sees the refilled list on
   * each frame without a new allocation.
   */
  public List publicControls;
  public ArrayList runningControls;
  public final HashMap controlsByAnimation = new HashMap();


  public InsetsAnimationCallback(AnimationHost callback) {

    // DISPATCH_MODE_STOP keeps these callbacks from reaching the view's children.
    super(/* dispatchMode= */ DISPATCH_MODE_STOP);
    host = callback;
  }

  public WindowInsetsAnimationCompat getOrCreateControl(WindowInsetsAnimation windowInsetsAnimation) {
    WindowInsetsAnimationCompat insetsController =
        (WindowInsetsAnimationCompat) controlsByAnimation.get(windowInsetsAnimation);
    if (insetsController == null) {
      insetsController = new WindowInsetsAnimationCompat(0, null, 0L);
      if (Build.VERSION.SDK_INT >= 30) {
        insetsController.impl = new WindowInsetsAnimationCompatImpl(windowInsetsAnimation);
      }
      controlsByAnimation.put(windowInsetsAnimation, insetsController);
    }
    return insetsController;
  }

  @Override
  public void onEnd(WindowInsetsAnimation windowInsetsAnimation) {
    // The lookup ensures a wrapper exists before removal; the view's translation returns to zero
    // when the animation ends.
    getOrCreateControl(windowInsetsAnimation);
    ((View) host.view).setTranslationY(0f);
    controlsByAnimation.remove(windowInsetsAnimation);
  }

  @Override
  public void onPrepare(
      WindowInsetsAnimation animation) {
    getOrCreateControl(animation);
    View view = (View) host.view;
    int[] location = (int[]) host.location;
    view.getLocationOnScreen(location);
    // Only the vertical screen position is stored, as the top before layout moves the view.
    host.initialTop = location[1];
  }

  @Override
  public WindowInsets onProgress(
      WindowInsets windowInsets, List<WindowInsetsAnimation> runningAnimations) {

    // The list is created on the first frame and cleared on later ones, so the same backing list
    // is reused.
    if (runningControls == null) {
      publicControls = Collections.unmodifiableList(runningControls = new ArrayList(runningAnimations.size()));
    } else {
      runningControls.clear();
    }

    // Runs back to front, so the list holds the running animations in reverse order, each wrapper
    // carrying its animation's current fraction.
    for (int i = runningAnimations.size() - 1; i >= 0; i--) {
      WindowInsetsAnimation windowInsetsAnimation = runningAnimations.get(i);
      WindowInsetsAnimationCompat insetsController = getOrCreateControl(windowInsetsAnimation);


      float progress = windowInsetsAnimation.getFraction();
      insetsController.impl.setFraction(progress);

      runningControls.add(insetsController);
    }

    WindowInsetsCompat insets = WindowInsetsCompat.forView(null, windowInsets);
    // The host gets the compat-wrapped insets and the list of running wrappers; the wrapped insets
    // are converted back and returned.
    host.applyInsets(insets, publicControls);
    return insets.toWindowInsets();
  }

  @Override
  public WindowInsetsAnimation.Bounds onStart(
      WindowInsetsAnimation windowInsetsAnimation, WindowInsetsAnimation.Bounds originalBounds) {

    getOrCreateControl(windowInsetsAnimation);

    BoundsWrapper compatBounds =
        new BoundsWrapper(originalBounds);
    View view = (View) host.view;
    int[] location = (int[]) host.location;
    view.getLocationOnScreen(location);
    int currentTop = location[1];
    // Shift the view back by how far it moved since onPrepare.
    host.translationY = host.initialTop - currentTop;
    view.setTranslationY(host.translationY);
    // The original lower and upper bounds pass through the compat wrapper and are returned.
    return new WindowInsetsAnimation.Bounds(
        ((EdgeInsets) compatBounds.lowerInsets).toInsets(),
        ((EdgeInsets) compatBounds.upperInsets).toInsets());

  }
}
