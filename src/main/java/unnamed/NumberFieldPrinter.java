package unnamed;

import java.io.IOException;
import java.util.Locale;

import org.joda.time.Chronology;
import org.joda.time.DateTimeFieldType;
import org.joda.time.DateTimeZone;
import org.joda.time.ReadablePartial;

/**
 * Base of the printers that write one date-time field as a number (Joda-Time's own base for them
 * is not public): the field, the most digits a parse takes, and whether a sign is allowed.
 */
public abstract class NumberFieldPrinter {
    public final DateTimeFieldType a;
    public final int b;
    public final boolean c;

    public NumberFieldPrinter(DateTimeFieldType fieldType, int maxParsedDigits, boolean signed) {
        this.a = fieldType;
        this.b = maxParsedDigits;
        this.c = signed;
    }

    public abstract void printTo(Appendable appendable, long instant, Chronology chronology, int displayOffset, DateTimeZone displayZone, Locale locale) throws IOException;

    public abstract void printTo(Appendable appendable, ReadablePartial partial, Locale locale) throws IOException;

    public abstract int estimatePrintedLength();
}
