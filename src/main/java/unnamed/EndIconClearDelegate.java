/*
 * End-icon handler whose tearDown detaches state from the end layout for type 0 and does nothing
 * for every other type.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconClearDelegate extends EndIconHandler {
  public final int type;

  public EndIconClearDelegate(com.google.android.material.textfield.b endLayout, int type) {
    super(endLayout);
    this.type = type;
  }

  @Override
  public void tearDown() {
    // Type 0 nulls layout.l0 and clears the icon button's long-click listener, both directly and
    // through CommonStatusUtils.applyLongClickListener.
    switch (type) {
      case 0:
        {
          com.google.android.material.textfield.b layout = endLayout;
          layout.l0 = null;
          CheckableImageButton iconView = layout.s;
          iconView.setOnLongClickListener(null);

          CommonStatusUtils.applyLongClickListener(iconView, null);
          return;
        }
      default:
        return;
    }
  }

}
