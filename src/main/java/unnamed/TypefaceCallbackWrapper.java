package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * Font callback that updates the paint's measure state before passing the result on to the
 * delegate.
 */
public final class TypefaceCallbackWrapper extends AlphaInterpolator {
  public final TextAppearanceHelper textFontHelper;
  public final Context context;
  public final TextPaint paint;
  public final AlphaInterpolator delegate;

  public TypefaceCallbackWrapper(TextAppearanceHelper textFontHelper, Context context, TextPaint textPaint, AlphaInterpolator alphaInterpolator) {
    this.textFontHelper = textFontHelper;
    this.context = context;
    this.paint = textPaint;
    this.delegate = alphaInterpolator;
  }

  @Override // unnamed.AlphaInterpolator
  public final void onFontRetrievalFailed(int reason) {
    // On failure the paint is left as it was; only the delegate is told.
    this.delegate.onFontRetrievalFailed(reason);
  }

  @Override // unnamed.AlphaInterpolator
  public final void onFontRetrieved(Typeface typeface, boolean z) {
    Context context = this.context;
    TextPaint textPaint = this.paint;
    // Runs before the delegate, so its callback already sees the paint updated with the new
    // typeface.
    this.textFontHelper.updateMeasureState(context, textPaint, typeface);
    this.delegate.onFontRetrieved(typeface, z);
  }
}
