/*
 * Wraps a Regex.find call on a fixed input and start index as a no-argument function, so the
 * search runs only when invoke is called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

public final class FindRegexFunction
    implements Function0 {
  public final Regex regex;

  public final CharSequence input;

  public final int startIndex;

  public FindRegexFunction(
      Regex regex, CharSequence charSequence, int i) {
    this.regex = regex;
    this.input = charSequence;
    this.startIndex = i;
  }

  @Override
  public final Object invoke() {
    CharSequence charSequence = this.input;
    // Returns the first match at or after startIndex, or null when there is none.
    return this.regex.find(charSequence, this.startIndex);
  }
}
