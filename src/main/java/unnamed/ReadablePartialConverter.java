package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.DateTimeZone;
import org.joda.time.ReadablePartial;
import org.joda.time.chrono.ISOChronology;
import org.joda.time.convert.PartialConverter;

public final class ReadablePartialConverter extends ColorConstants implements PartialConverter {
    public static final ReadablePartialConverter INSTANCE = new ReadablePartialConverter(4);

    public ReadablePartialConverter(int i) {
        super(i);
    }

    @Override
    public final JodaChronology a(Object obj, DateTimeZone dateTimeZone) {
        // Resolves the chronology first, then moves it to the given zone.
        return b(obj, null).withZone(dateTimeZone);
    }

    @Override
    public final JodaChronology b(Object obj, JodaChronology chrono) {
        // An explicit chronology always wins over the partial's own.
        if (chrono != null) {
            return chrono;
        }
        JodaChronology chronology = ((ReadablePartial) obj).getChronology();
        AtomicReference atomicReference = JodaTimeUtils.sharedState;
        // A partial without a chronology falls back to ISOChronology.getInstance().
        return chronology == null ? ISOChronology.getInstance() : chronology;
    }

    @Override
    public final int[] o(PartialFields fieldSource, Object obj, JodaChronology chronology) {
        ReadablePartial readablePartial = (ReadablePartial) obj;
        int size = fieldSource.size();
        int[] iArr = new int[size];
        // Read in fieldSource order, so result index i holds fieldSource.getFieldType(i).
        for (int i = 0; i < size; i++) {
            iArr[i] = readablePartial.get(fieldSource.getFieldType(i));
        }
        // Values are passed to chronology.validate before being returned.
        chronology.validate(fieldSource, iArr);
        return iArr;
    }

    @Override
    public final Class A() {
        return ReadablePartial.class;
    }
}
