/*
 * Limits an edit field's text to about 1000 characters by trimming the end of the inserted text.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public final class MaxLengthInputFilter implements InputFilter {
	@Override
	public final CharSequence filter(CharSequence src, int start, int end, Spanned dst, int dstart, int dend) {
		// Example: a dst of 990 chars and a src of 20 chars give an excess of 10, so the kept text
		// ends 10 before end; null keeps src unchanged.
		int length = dst.length() + (src.length()) - 1000;
		if (length > 0) {
			return src.subSequence(start, end - (length));
		} else {
			return null;
		}
	}
}
