/*
 * Loads drawables by resource id, keeps their constant states per Context in weak caches, and
 * tints what it returns. getDrawable calls getDrawableInternal. On first use, that method checks
 * that a vector test drawable loads. It then builds a cache key from the resolved TypedValue and
 * tries getDrawableFromCache, then the delegate (caching what it makes), then ColorResources.
 * Finally it passes the drawable through tintDrawable and DrawableUtils.fixDrawable. Every
 * instance method except tintDrawable synchronizes on the instance, which guards the caches and
 * the reused TypedValue.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Loads Drawables, caches them per Context and applies tints where required.
 * To get an instance of this class, call getInstance()
 */
public final class AppDrawableManager {
  public static AppDrawableManager INSTANCE;
  public static final PorterDuff.Mode COLOR_FILTER_MODE = PorterDuff.Mode.SRC_IN;

  /**
   * Filter cache keyed by an int built from color and mode; getPorterDuffColorFilter reads and
   * writes it under the class lock.
   */
  public static final IntFieldHolder COLOR_FILTER_CACHE = new IntFieldHolder(6);
  /**
   * May be null: getDrawableInternal then falls back to ColorResources, getTintList can only
   * return lists already cached, and tintDrawable skips all id-based color filters.
   */
  public TintDelegate delegate;

  /**
   * Created by getTintList when it first stores a non-null tint list; maps each Context to a
   * SparseObjectArray of tint lists keyed by resource id.
   */
  public WeakHashMap /*<SparseObjectArray<ColorStateList>>*/ tintLists;
  /**
   * Set before the vector test load so the nested getDrawable call skips the check; reset to false
   * if the check fails.
   */
  public boolean hasCheckedVectorDrawable;
  /**
   * Reused for every resource lookup instead of allocating one per call; only touched inside the
   * synchronized getDrawableInternal.
   */
  public TypedValue tempTypedValue;

  public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(
      int color, PorterDuff.Mode mode) {
    IntFieldHolder cache = COLOR_FILTER_CACHE;
    // Key is mode.hashCode() + (31 + color) * 31; for example color 0 gives 961, which is added to
    // the mode's hash.
    int hash = (31 + color) * 31;
    PorterDuffColorFilter filter =
        (PorterDuffColorFilter) cache.get(mode.hashCode() + hash);
    if (filter == null) {
      filter = new PorterDuffColorFilter(color, mode);
      cache.put(mode.hashCode() + hash, filter);
    }
    return filter;
  }

  /**
   * Creates the single instance lazily under the class lock, so concurrent first calls get the
   * same object.
   */
  public static synchronized AppDrawableManager getInstance() {
    if (INSTANCE == null) {
      INSTANCE = new AppDrawableManager();
    }
    return INSTANCE;
  }

  /** Cache used to hold Drawables for each Context */
  public final WeakHashMap /*<Context, LongObjectArray<WeakReference<ConstantState>>>*/
      drawableCaches =
          new WeakHashMap(0);

  /**
   * Drawables without a constant state are not cached. Otherwise the state is held through a
   * WeakReference in a per-Context array created on first use. append takes the value before the
   * key.
   */
  public final synchronized void addDrawableToCache(
      Context context, long key, Drawable drawable) {
    final Drawable.ConstantState cs = drawable.getConstantState();
    if (cs != null) {
      LongObjectArray cache =
          (LongObjectArray)
              drawableCaches.get(context);
      if (cache == null) {
        cache = new LongObjectArray();
        drawableCaches.put(context, cache);
      }
      cache.append(new WeakReference<Drawable.ConstantState>(cs), key);
    }
  }

  /**
   * Returns a new Drawable built from the cached constant state with the context's resources.
   * Returns null when the context has no array, the key has no entry, or the referent has been
   * collected.
   */
  public final synchronized Drawable getDrawableFromCache(
      Context context, long key) {
    final LongObjectArray cache =
        (LongObjectArray)
            drawableCaches.get(context);
    if (cache == null) {
      return null;
    }

    final WeakReference wr = (WeakReference) cache.get(null, key);
    if (wr != null) {
      Drawable.ConstantState entry =
          (Drawable.ConstantState) wr.get();
      if (entry != null) {
        return entry.newDrawable(context.getResources());
      } else {
        // Our entry has been purged
        int index = AlphaInterpolator.binarySearch(cache.keys, cache.size, key);
        if (index >= 0) {
          Object[] values = cache.values;
          if (values[index] != LongObjectArray.TOMBSTONE) {
            values[index] = LongObjectArray.TOMBSTONE;
            cache.garbage = true;
          }
        }
      }
    }
    return null;
  }

  public final synchronized Drawable getDrawable(
      Context context, int resId) {
    // Passes false, so a drawable with no known tint comes back unchanged rather than as null.
    Drawable result = getDrawableInternal(context, resId, false);
    return result;
  }

  public final synchronized Drawable getDrawableInternal(
      Context context, int resId, boolean failIfNotKnown) {

    // First call only. The test drawable is loaded through getDrawable, which re-enters this
    // method on the same lock; the flag is set first so that nested call skips the check instead
    // of recursing. A result that is neither VectorConstants nor the platform VectorDrawable
    // resets the flag and throws, so the next call checks again.
    if (!hasCheckedVectorDrawable) {
      hasCheckedVectorDrawable = true;
      // Test drawable which requires vector drawable support
      final Drawable d = getDrawable(context, ResourceIds.abc_vector_test);
      final boolean verified =
          d != null
              && (d instanceof VectorConstants
                  || "android.graphics.drawable.VectorDrawable".equals(d.getClass().getName()));
      if (!verified) {
        hasCheckedVectorDrawable = false;
        throw new IllegalStateException(
            "This app has been built with an incorrect configuration. "
                + "Please configure your build for VectorDrawableCompat.");
      }
    }

    if (tempTypedValue == null) {
      tempTypedValue = new TypedValue();
    }
    final TypedValue tv = tempTypedValue;
    final Resources res = context.getResources();
    res.getValue(resId, tv, true);
    // The asset cookie goes in the high 32 bits and the resolved data in the low bits; for example
    // cookie 1 and data 5 give 0x100000005. Ids resolving to the same cookie and data share one
    // entry.
    final long key = (((long) tv.assetCookie) << 32) | tv.data;

    Drawable dr = getDrawableFromCache(context, key);
    if (dr == null) {
      if (delegate == null) {
        dr = null;
      } else {
        dr = delegate.createDrawable(this, context, resId);
      }

      if (dr != null) {
        // Keep the changing configurations so the cache entry stays valid
        dr.setChangingConfigurations(tv.changingConfigurations);
        addDrawableToCache(context, key, dr);
      }
    }
    // Drawables from ColorResources are not added to the cache, so each call that misses loads
    // them again.
    if (dr == null) {
      dr = ColorResources.getDrawable(context, resId);
    }
    if (dr != null) {
      // Tint it if needed
      dr = tintDrawable(context, resId, failIfNotKnown, dr);
    }
    if (dr != null) {
      // See if we need to 'fix' the drawable
      DrawableUtils.fixDrawable(dr);
    }
    return dr;
  }

  /**
   * Only non-null results are cached, so an id with no tint list asks the delegate again on every
   * call. The map and the per-Context array are created when the first result is stored.
   */
  public final synchronized ColorStateList getTintList(
      Context context, int resId) {
    // Try the tint list cache first
    ColorStateList tint = null;
    SparseObjectArray tintSpecs = null;
    if (tintLists != null) {
      tintSpecs = (SparseObjectArray) tintLists.get(context);
      if (tintSpecs != null) {
        tint = (ColorStateList) tintSpecs.get(resId, null);
      }
    }

    // If we didn't find it in the cache, inflate/create it
    if (tint == null) {
      if (delegate != null) {
        tint = delegate.getTintList(context, resId);
      }
      if (tint != null) {
        if (tintLists == null) {
          tintLists = new WeakHashMap();
        }
        tintSpecs = (SparseObjectArray) tintLists.get(context);
        if (tintSpecs == null) {
          tintSpecs = new SparseObjectArray();
          tintLists.put(context, tintSpecs);
        }
        tintSpecs.append(resId, tint);
      }
    }
    return tint;
  }

  /**
   * Works in three stages. A tint list wins. Failing that, the seek bar and rating bar ids get
   * per-layer filters. Failing that, ids in known groups get one filter on the whole drawable.
   * Anything unmatched returns null when failIfNotKnown is set, otherwise unchanged. Not
   * synchronized itself; it runs under the instance lock when reached from getDrawableInternal.
   */
  public final Drawable tintDrawable(
      Context context, int resId, boolean failIfNotKnown, Drawable drawable) {
    final ColorStateList tintList = getTintList(context, resId);
    if (tintList != null) {
      // First mutate the Drawable, then set the tint list
      drawable = drawable.mutate();
      DrawableTint.setTintList(drawable, tintList);

      // If there is a tint mode set, set it on the drawable
      if (delegate != null
          && resId == AppCompatDrawableIds.abc_switch_thumb_material) {
        DrawableTint.setTintMode(drawable, PorterDuff.Mode.MULTIPLY);
      }
      return drawable;
    }

    if (delegate != null) {
      if (resId == AppCompatDrawableIds.abc_seekbar_track_material) {
        // The cast throws ClassCastException unless this id inflates to a LayerDrawable.
        // Background and secondary progress layers get colorControlNormal; the progress layer gets
        // colorControlActivated.
        final LayerDrawable ld = (LayerDrawable) drawable;
        TintDelegate.setPorterDuffColorFilter(
            ld.findDrawableByLayerId(android.R.id.background),
            ThemeColors.getThemeAttrColor(context, ThemeAttrs.colorControlNormal),
            TintDefaults.DEFAULT_MODE);
        TintDelegate.setPorterDuffColorFilter(
            ld.findDrawableByLayerId(android.R.id.secondaryProgress),
            ThemeColors.getThemeAttrColor(context, ThemeAttrs.colorControlNormal),
            TintDefaults.DEFAULT_MODE);
        TintDelegate.setPorterDuffColorFilter(
            ld.findDrawableByLayerId(android.R.id.progress),
            ThemeColors.getThemeAttrColor(context, ThemeAttrs.colorControlActivated),
            TintDefaults.DEFAULT_MODE);
        return drawable;
      } else if (resId == AppCompatDrawableIds.abc_ratingbar_material
          || resId == AppCompatDrawableIds.abc_ratingbar_indicator_material
          || resId == AppCompatDrawableIds.abc_ratingbar_small_material) {
        // Rating bars use the disabled variant of colorControlNormal for the background layer and
        // colorControlActivated for both progress layers.
        final LayerDrawable ld = (LayerDrawable) drawable;
        TintDelegate.setPorterDuffColorFilter(
            ld.findDrawableByLayerId(android.R.id.background),
            ThemeColors.getDisabledThemeAttrColor(context, ThemeAttrs.colorControlNormal),
            TintDefaults.DEFAULT_MODE);
        TintDelegate.setPorterDuffColorFilter(
            ld.findDrawableByLayerId(android.R.id.secondaryProgress),
            ThemeColors.getThemeAttrColor(context, ThemeAttrs.colorControlActivated),
            TintDefaults.DEFAULT_MODE);
        TintDelegate.setPorterDuffColorFilter(
            ld.findDrawableByLayerId(android.R.id.progress),
            ThemeColors.getThemeAttrColor(context, ThemeAttrs.colorControlActivated),
            TintDefaults.DEFAULT_MODE);
        return drawable;
      }
    }

    if (delegate != null) {
      // Fall back to tinting with a color filter for known resources
      PorterDuff.Mode tintMode = TintDefaults.DEFAULT_MODE;
      // Every matched branch leaves colorAttrSet true; an alpha of -1 means the drawable's alpha
      // is left alone.
      boolean colorAttrSet = true;
      int colorAttr;
      int alpha;
      if (TintDelegate.arrayContains(resId, (int[]) delegate.colorControlNormalIds)) {
        colorAttr = ThemeAttrs.colorControlNormal;
        alpha = -1;
      } else if (TintDelegate.arrayContains(resId, (int[]) delegate.colorControlActivatedIds)) {
        colorAttr = ThemeAttrs.colorControlActivated;
        alpha = -1;
      } else if (TintDelegate.arrayContains(resId, (int[]) delegate.colorBackgroundMultiplyIds)) {
        tintMode = PorterDuff.Mode.MULTIPLY;
        colorAttr = android.R.attr.colorBackground;
        alpha = -1;
      } else if (resId == AppCompatDrawableIds.abc_list_divider_mtrl_alpha) {
        // Math.round(40.8F) is 41, set as the drawable's alpha after the filter.
        alpha = Math.round(40.8F);
        colorAttr = android.R.attr.colorForeground;
      } else {
        if (resId != AppCompatDrawableIds.abc_dialog_material_background) {
          colorAttrSet = false;
          // 0 only satisfies definite assignment; no filter is applied when colorAttrSet is false.
          colorAttr = 0;
        } else {
          colorAttr = android.R.attr.colorBackground;
        }
        alpha = -1;
      }
      if (colorAttrSet) {
        // The filter comes from TintDefaults.getColorFilter with the theme color for colorAttr.
        // Only the background-multiply group uses MULTIPLY; the rest use DEFAULT_MODE.
        Drawable mutated = drawable.mutate();
        mutated.setColorFilter(
            TintDefaults.getColorFilter(ThemeColors.getThemeAttrColor(context, colorAttr), tintMode));
        if (alpha != -1) {
          mutated.setAlpha(alpha);
        }
        return drawable;
      }
    }
    if (failIfNotKnown) {
      return null;
    } else {
      return drawable;
    }
  }
}
