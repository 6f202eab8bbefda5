/*
 * Prints one date-time field as a plain decimal integer with no padding, for both instants and
 * partials. When the value can't be obtained, it writes the replacement character U+FFFD instead.
 * The field type read through a and the length estimate returned from b are members of
 * NumberFieldPrinter.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

import org.joda.time.Chronology;
import org.joda.time.DateTimeFieldType;
import org.joda.time.DateTimeZone;
import org.joda.time.ReadablePartial;
import org.joda.time.format.FormatUtils;

public final class FieldValuePrinter extends NumberFieldPrinter {
    @Override // NumberFieldPrinter
    public final void printTo(Appendable appendable, long j, Chronology chronology, int i, DateTimeZone dateTimeZone, Locale locale) throws IOException {
        try {
            // The field is resolved in the given chronology and read at instant j; the offset,
            // zone and locale arguments are not used. Any RuntimeException from resolving or
            // reading the field prints a single U+FFFD in place of the number.
            FormatUtils.appendUnpaddedInteger(appendable, a.getField(chronology).get(j));
        } catch (RuntimeException unused) {
            appendable.append((char) 65533);
        }
    }

    @Override // NumberFieldPrinter
    public final void printTo(Appendable appendable, ReadablePartial readablePartial, Locale locale) throws IOException {
        DateTimeFieldType dateTimeFieldType = this.a;
        // A partial that lacks this field prints U+FFFD without being read. A partial whose get
        // throws a RuntimeException also prints U+FFFD.
        if (readablePartial.isSupported(dateTimeFieldType)) {
            try {
                FormatUtils.appendUnpaddedInteger(appendable, readablePartial.get(dateTimeFieldType));
                return;
            } catch (RuntimeException unused) {
                appendable.append((char) 65533);
                return;
            }
        }
        appendable.append((char) 65533);
    }

    @Override // NumberFieldPrinter
    public final int estimatePrintedLength() {
        return b;
    }

    public FieldValuePrinter(DateTimeFieldType dateTimeFieldType, int i, boolean z) {
        super(dateTimeFieldType, i, z);
    }
}
