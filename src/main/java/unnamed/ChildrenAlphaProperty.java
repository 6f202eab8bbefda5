/*
 * Animates one alpha value across a ViewGroup's children: set stores it in a view tag and applies
 * it to each current child, and get reads the tag back, giving 1 when nothing was stored.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;

/** Property for animating the alpha of all children of a ViewGroup. */
public final class ChildrenAlphaProperty extends Property<ViewGroup, Float> {

  public static final ChildrenAlphaProperty CHILDREN_ALPHA =
      new ChildrenAlphaProperty(Float.class, "childrenAlpha");

  public ChildrenAlphaProperty(java.lang.Class<Float> type, java.lang.String name) {
    super(type, name);
  }

  @Override
  public Float get(ViewGroup viewGroup) {
    Float alpha = (Float) viewGroup.getTag(IdRes.mtrl_internal_children_alpha_tag);
    return alpha != null ? alpha : 1f;
  }

  @Override
  public void set(ViewGroup viewGroup, Float alpha) {
    float alphaValue = alpha;
    // Children added after this call are not updated.
    viewGroup.setTag(IdRes.mtrl_internal_children_alpha_tag, alpha);
    for (int i = 0, childCount = viewGroup.getChildCount(); i < childCount; i++) {
      viewGroup.getChildAt(i).setAlpha(alphaValue);
    }
  }
}
