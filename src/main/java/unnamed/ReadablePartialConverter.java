/*
 * Converts a ReadablePartial for Joda-Time. It resolves a chronology for the object and copies its
 * field values in the order of another partial's field types. The shared INSTANCE is the usual
 * entry point, and the constructor's int argument is not stored.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.Chronology;
import org.joda.time.DateTimeZone;
import org.joda.time.ReadablePartial;
import org.joda.time.chrono.ISOChronology;
import org.joda.time.convert.AbstractConverter;
import org.joda.time.convert.PartialConverter;

public final class ReadablePartialConverter extends AbstractConverter implements PartialConverter {
    public static final ReadablePartialConverter INSTANCE = new ReadablePartialConverter(4);

    public ReadablePartialConverter(int i) {
        super();
    }

    @Override
    public final Chronology getChronology(Object obj, DateTimeZone dateTimeZone) {
        // Resolves the chronology through the overload below with no override, then moves it into
        // the given zone.
        return getChronology(obj, (Chronology) null).withZone(dateTimeZone);
    }

    @Override
    public final Chronology getChronology(Object obj, Chronology chrono) {
        // An explicit chronology always wins over the partial's own.
        if (chrono != null) {
            return chrono;
        }
        Chronology chronology = ((ReadablePartial) obj).getChronology();
        AtomicReference atomicReference = JodaTimeUtils.sharedState;
        // A partial without a chronology falls back to ISOChronology in the default zone.
        return chronology == null ? ISOChronology.getInstance() : chronology;
    }

    @Override
    public final int[] getPartialValues(ReadablePartial fieldSource, Object obj, Chronology chronology) {
        ReadablePartial readablePartial = (ReadablePartial) obj;
        int size = fieldSource.size();
        int[] iArr = new int[size];
        // Values follow fieldSource's order. For example, if fieldSource lists year then
        // monthOfYear, the array holds obj's year at 0 and its month at 1. ReadablePartial.get
        // throws IllegalArgumentException when obj lacks a field.
        for (int i = 0; i < size; i++) {
            iArr[i] = readablePartial.get(fieldSource.getFieldType(i));
        }
        // validate throws if any value is out of range for the chronology, so an invalid array is
        // never returned.
        chronology.validate(fieldSource, iArr);
        return iArr;
    }

    @Override
    public final Class getSupportedType() {
        return ReadablePartial.class;
    }
}
