/*
 * Wraps a font callback. When a typeface arrives, TextAppearance first updates the paint's
 * measuring state, and then the result goes to the delegate. Failures go to the delegate
 * unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class TypefaceCallbackWrapper extends TextAppearanceFontCallback {
  public final TextAppearance textFontHelper;
  public final Context context;
  public final TextPaint paint;
  public final TextAppearanceFontCallback delegate;

  /**
   * The fourth argument is the callback that receives every result.
   */
  public TypefaceCallbackWrapper(TextAppearance textFontHelper, Context context, TextPaint textPaint, TextAppearanceFontCallback alphaInterpolator) {
    this.textFontHelper = textFontHelper;
    this.context = context;
    this.paint = textPaint;
    this.delegate = alphaInterpolator;
  }

  @Override // com.google.android.material.resources.TextAppearanceFontCallback
  public final void onFontRetrievalFailed(int reason) {
    this.delegate.onFontRetrievalFailed(reason);
  }

  @Override // com.google.android.material.resources.TextAppearanceFontCallback
  public final void onFontRetrieved(Typeface typeface, boolean z) {
    Context context = this.context;
    TextPaint textPaint = this.paint;
    // The paint is updated before the delegate runs, so the delegate sees a paint already measured
    // with the new typeface.
    this.textFontHelper.updateTextPaintMeasureState(context, textPaint, typeface);
    this.delegate.onFontRetrieved(typeface, z);
  }
}
