/*
 * An abstract contract for ViewPager pages. Subclasses give the count, create and remove pages,
 * and match views to the objects that pages return. dataSetObservable holds the observers that are
 * told about data changes.
 */
package unnamed;

import android.database.DataSetObservable;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class PagerAdapterBase {
  public final DataSetObservable dataSetObservable = new DataSetObservable();

  public abstract void destroyItem(ViewPager pager, int position);

  public abstract int getCount();

  public abstract View instantiateItem(ViewPager pager, int position);

  public abstract boolean isViewFromObject(View view, Object obj);
}
