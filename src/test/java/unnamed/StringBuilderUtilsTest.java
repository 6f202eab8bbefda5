package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringBuilderUtilsTest {
    @Test
    public void decodedTextAndValuesKeepTheArgumentOrder() {
        String label = StringDecoder.decode(7L);
        assertEquals(label + "5", StringBuilderUtils.appendText(7L, new StringBuilder(), 5));
        assertEquals(label + "true", StringBuilderUtils.appendInt(true, 7L, new StringBuilder()));
        assertEquals("v" + label, StringBuilderUtils.appendString(new StringBuilder(), "v", 7L));
        // The decoders of other classes give the same token as StringDecoder.
        assertEquals(label, EncodedStrings.decode(7L));
        assertEquals(label, PayloadDecoder.decodeString(7L));
    }
}
