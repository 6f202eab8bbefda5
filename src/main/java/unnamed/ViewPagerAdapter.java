/*
 * A PagerAdapter over a list of Views. kind picks a switch branch, but the branches act the same;
 * only kind 1's destroyItem also accepts a null list. The list constructor sets kind to 2 and the
 * list. The int constructor leaves views null, so views must be assigned before getCount or
 * instantiateItem are called.
 */
package unnamed;

import android.view.View;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public final class ViewPagerAdapter extends PagerAdapter {
  public final int kind;

  public ArrayList views;

  public ViewPagerAdapter(int kind) {
    this.kind = kind;
  }

  public ViewPagerAdapter(ArrayList views) {
    this.kind = 2;
    this.views = views;
  }

  @Override
  public final void destroyItem(ViewGroup pager, int i, Object object) {
    switch (kind) {
    case 0: {
      if (this.views.get(i) != null) {
        pager.removeView((View) this.views.get(i));
        return;
      }
      return;
    }
    case 1: {
      // Only this branch checks whether views itself is null.
      if (this.views == null || this.views.get(i) == null) {
        return;
      }
      pager.removeView((View) this.views.get(i));
      return;
    }
    case 2: {
      if (this.views.get(i) != null) {
        pager.removeView((View) this.views.get(i));
        return;
      }
      return;
    }
    default: {
      if (this.views.get(i) != null) {
        pager.removeView((View) this.views.get(i));
        return;
      }
      return;
    }
    }
  }

  @Override
  public final int getCount() {
    switch (kind) {
    case 0: {
      return this.views.size();
    }
    case 1: {
      return this.views.size();
    }
    case 2: {
      return this.views.size();
    }
    default: {
      return this.views.size();
    }
    }
  }

  @Override
  public final View instantiateItem(ViewGroup pager, int i) {
    switch (kind) {
    case 0: {
      // The modulo wraps positions. Example: size 3 and i 4 give index 1. With an empty list, the
      // modulo throws ArithmeticException.
      View view = (View) this.views.get(i % this.views.size());
      pager.addView(view);
      return view;
    }
    case 1: {
      View view = (View) this.views.get(i % this.views.size());
      pager.addView(view);
      return view;
    }
    case 2: {
      View view = (View) this.views.get(i % this.views.size());
      pager.addView(view);
      return view;
    }
    default: {
      View view = (View) this.views.get(i % this.views.size());
      pager.addView(view);
      return view;
    }
    }
  }

  @Override
  public final boolean isViewFromObject(View view, Object obj) {
    switch (kind) {
    case 0: {
      // Each page's key object is the view itself, so matching uses identity.
      return obj == view;
    }
    case 1: {
      return obj == view;
    }
    case 2: {
      return obj == view;
    }
    default: {
      return obj == view;
    }
    }
  }
}
