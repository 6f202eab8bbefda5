/*
 * Looks up the standard charsets once, when the class loads, checks that each lookup is non-null,
 * and keeps UTF-8 in UTF_8.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class Charsets {
   public static final Charset UTF_8;
   public static volatile Charset defaultCharset;
   public static volatile Charset fallbackCharset;

   static {
      Charset utf8 = Charset.forName("UTF-8");
      Preconditions.checkNotNull(utf8, "forName(...)");
      UTF_8 = utf8;
      Charset utf16 = Charset.forName("UTF-16");
      Preconditions.checkNotNull(utf16, "forName(...)");
      Charset utf16Be = Charset.forName("UTF-16BE");
      Preconditions.checkNotNull(utf16Be, "forName(...)");
      Charset utf16Le = Charset.forName("UTF-16LE");
      Preconditions.checkNotNull(utf16Le, "forName(...)");
      Charset usAscii = Charset.forName("US-ASCII");
      Preconditions.checkNotNull(usAscii, "forName(...)");
      Charset iso88591 = Charset.forName("ISO-8859-1");
      Preconditions.checkNotNull(iso88591, "forName(...)");
   }
}
