/*
 * Tokenizes CSS text held in a byte buffer by skipping whitespace and comments, then taking either
 * an identifier run or one single character as the token. Each reader moves the buffer's position
 * past what it consumed. The StringBuilder passed in is reset on each identifier read, so its
 * contents are valid only until the next call.
 */
package unnamed;

import java.util.regex.Pattern;

public final class CssParser {
   public static final Pattern VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
   /**
    * Matches a number followed by px, em or %, e.g. "1.5em" gives "1.5" and "em"; a leading dot as
    * in ".5px" is accepted.
    */
   public static final Pattern UNIT_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
   public final StringBuilder buffer = new StringBuilder();
   public final ParsableByteArray input = new ParsableByteArray();

   public static String readIdent(ParsableByteArray input, StringBuilder builder) {
      builder.setLength(0);
      boolean done = false;

      int position = input.position;
      int limit = input.limit;
      // Scans with a local index and skips once at the end; a first character that is not an
      // identifier character yields "" and leaves the position unchanged.
      while (position < limit && !done) {
         char c = (char) input.data[position];
         if ((c < 'a' || c > 'z') && (c < 'A' || c > 'Z') && (c < '0' || c > '9') && c != '#' && c != '-' && c != '.' && c != '_') {
            done = true;
         } else {
            builder.append(c);
            position++;
         }
      }

      input.skipBytes(position - input.position);
      return builder.toString();
   }

   public static String readToken(ParsableByteArray input, StringBuilder builder) {
      skipWhitespaceAndComments(input);
      String token;
      if (input.bytesLeft() == 0) {
         token = null;
      } else {
         String ident = readIdent(input, builder);
         token = ident;
         // Not an identifier character, so exactly one byte becomes the token, e.g. "{" when a
         // rule opens.
         if ("".equals(ident)) {
            StringBuilder single = new StringBuilder();
            single.append("");
            single.append((char) input.readUnsignedByte());
            token = single.toString();
         }
      }

      return token;
   }

   public static void skipWhitespaceAndComments(ParsableByteArray input) {
      boolean skipped = true;

      // Each pass drops at most one whitespace byte and then checks for a comment; the loop stops
      // once a pass skips neither.
      while (input.bytesLeft() > 0 && skipped) {
         char c = (char) input.data[input.position];
         if (c != '\t' && c != '\n' && c != '\f' && c != '\r' && c != ' ') {
            skipped = false;
         } else {
            input.skipBytes(1);
            skipped = true;
         }

         if (input.bytesLeft() >= 2) {
            byte[] data = input.data;
            int position = input.position;
            // 47 and 42 are ASCII '/' and '*'.
            if (data[position] == 47 && data[position + 1] == 42) {
               // Skip the /* ... */ block, or to the end when it is not closed.
               int end = input.limit;

               for (int scan = input.position + 2; scan + 1 < end; ++scan) {
                  char current = (char) data[scan];
                  if (current == '*') {
                     char next = (char) data[scan + 1];
                     if (next == '/') {
                        end = scan + 2;
                        break;
                     }
                  }
               }

               input.skipBytes(end - input.position);
               skipped = true;
            }
         }
      }

   }
}
