package unnamed;

import android.content.IntentFilter;

/**
 * Helpers that build log and key text from hidden string ids (see StringDecoder) and values.
 * The argument order tells the order in the text: an id before the value puts the decoded text
 * before the value; (value, id, builder) puts the decoded label before the value as well;
 * (builder, value, id) appends the value, then the decoded text. The helpers that end in a tag
 * log the finished text under that tag.
 */
public class StringBuilderUtils {

    // <editor-fold desc="Intent filters">

    /** Adds the two decoded actions to the filter. */
    public static void addAction(long firstId, IntentFilter filter, long secondId) {
        filter.addAction(StringDecoder.decode(firstId));
        filter.addAction(StringDecoder.decode(secondId));
    }

    public static void addActions(long firstId, IntentFilter filter, long secondId) {
        addAction(firstId, filter, secondId);
    }

    public static void addDecodedActions(long firstId, IntentFilter filter, long secondId) {
        addAction(firstId, filter, secondId);
    }

    public static void addFilterAction(long firstId, IntentFilter filter, long secondId) {
        addAction(firstId, filter, secondId);
    }

    public static void addFilterActions(long firstId, IntentFilter filter, long secondId) {
        addAction(firstId, filter, secondId);
    }

    public static void appendAction(long firstId, IntentFilter filter, long secondId) {
        addAction(firstId, filter, secondId);
    }

    public static void addTwoActions(long firstId, IntentFilter filter, long secondId) {
        addAction(firstId, filter, secondId);
    }

    // </editor-fold>

    // <editor-fold desc="Decoded text, then value">

    /** Appends the decoded text and the value; returns the whole text. */
    public static String append(long id, StringBuilder sb, Object value) {
        sb.append(StringDecoder.decode(id));
        sb.append(value);
        return sb.toString();
    }

    public static String appendAndReturn(long id, StringBuilder sb, Object value) {
        return append(id, sb, value);
    }

    public static String appendBoolean(long id, StringBuilder sb, Object value) {
        return append(id, sb, value);
    }

    public static String appendDecoded(long id, StringBuilder sb, Object value) {
        return append(id, sb, value);
    }

    public static String appendDecodedBoolean(long id, StringBuilder sb, Object value) {
        return append(id, sb, value);
    }

    public static String appendDecodedString(long id, StringBuilder sb, Object value) {
        return append(id, sb, value);
    }

    public static String appendDecodedThen(long id, StringBuilder sb, Object value) {
        return append(id, sb, value);
    }

    public static String appendDecodedThenText(long id, StringBuilder sb, Object value) {
        return append(id, sb, value);
    }

    public static String appendFlag(long id, StringBuilder sb, Object value) {
        return append(id, sb, value);
    }

    public static String appendLabelAndBoolean(long id, StringBuilder sb, Object value) {
        return append(id, sb, value);
    }

    public static String appendLabeled(long id, StringBuilder sb, Object value) {
        return append(id, sb, value);
    }

    public static String appendLabeledBoolean(long id, StringBuilder sb, Object value) {
        return append(id, sb, value);
    }

    public static String appendLabeledString(long id, StringBuilder sb, Object value) {
        return append(id, sb, value);
    }

    public static String appendString(long id, StringBuilder sb, Object value) {
        return append(id, sb, value);
    }

    public static String appendText(long id, StringBuilder sb, Object value) {
        return append(id, sb, value);
    }

    public static String appendTextAndBuild(long id, StringBuilder sb, Object value) {
        return append(id, sb, value);
    }

    public static String appendToString(long id, StringBuilder sb, Object value) {
        return append(id, sb, value);
    }

    public static String appendWithLabel(long id, StringBuilder sb, Object value) {
        return append(id, sb, value);
    }

    public static String build(long id, StringBuilder sb, Object value) {
        return append(id, sb, value);
    }

    public static String buildText(long id, StringBuilder sb, Object value) {
        return append(id, sb, value);
    }

    public static String buildWithDecoded(long id, StringBuilder sb, Object value) {
        return append(id, sb, value);
    }

    public static String buildWithText(long id, StringBuilder sb, Object value) {
        return append(id, sb, value);
    }

    public static String combine(long id, StringBuilder sb, Object value) {
        return append(id, sb, value);
    }

    public static String concat(long id, StringBuilder sb, Object value) {
        return append(id, sb, value);
    }

    public static String concatTag(long id, StringBuilder sb, Object value) {
        return append(id, sb, value);
    }

    public static String appendWithDecoded(long id, StringBuilder sb, Object value) {
        return append(id, sb, value);
    }

    public static String joinDecoded(long id, StringBuilder sb, Object value) {
        return append(id, sb, value);
    }

    public static String appendLabeledText(long id, StringBuilder sb, Object value) {
        return append(id, sb, value);
    }

    public static String appendLabeledFlag(long id, StringBuilder sb, Object value) {
        return append(id, sb, value);
    }

    public static String appendDecodedFlag(long id, StringBuilder sb, Object value) {
        return append(id, sb, value);
    }

    public static String appendDecodedText(long id, StringBuilder sb, Object value) {
        return append(id, sb, value);
    }

    public static String appendTextAndInt(long id, StringBuilder sb, Object value) {
        return append(id, sb, value);
    }

    public static String appendBooleanAndLabel(long id, StringBuilder sb, Object value) {
        return append(id, sb, value);
    }

    public static String buildWith(long id, StringBuilder sb, Object value) {
        return append(id, sb, value);
    }

    /** Same as appendText for the value; a boolean prints as true or false. */
    public static String appendValue(long id, StringBuilder sb, Object value) {
        return append(id, sb, value);
    }

    // </editor-fold>

    // <editor-fold desc="Value with a decoded label: (value, id, builder)">

    /** Appends the decoded label, then the value; returns the whole text. */
    public static String appendInt(Object value, long id, StringBuilder sb) {
        sb.append(StringDecoder.decode(id));
        sb.append(value);
        return sb.toString();
    }

    public static String appendDecodedInt(Object value, long id, StringBuilder sb) {
        return appendInt(value, id, sb);
    }

    public static String appendDecoded(Object value, long id, StringBuilder sb) {
        return appendInt(value, id, sb);
    }

    public static String appendIntAndBuild(Object value, long id, StringBuilder sb) {
        return appendInt(value, id, sb);
    }

    public static String appendIntAndText(Object value, long id, StringBuilder sb) {
        return appendInt(value, id, sb);
    }

    public static String appendIntField(Object value, long id, StringBuilder sb) {
        return appendInt(value, id, sb);
    }

    public static String appendIntLog(Object value, long id, StringBuilder sb) {
        return appendInt(value, id, sb);
    }

    public static String appendIntWithDecoded(Object value, long id, StringBuilder sb) {
        return appendInt(value, id, sb);
    }

    public static String appendIntWithLabel(Object value, long id, StringBuilder sb) {
        return appendInt(value, id, sb);
    }

    public static String appendLabeledInt(Object value, long id, StringBuilder sb) {
        return appendInt(value, id, sb);
    }

    public static String appendValue(Object value, long id, StringBuilder sb) {
        return appendInt(value, id, sb);
    }

    public static String appendValueAndLabel(Object value, long id, StringBuilder sb) {
        return appendInt(value, id, sb);
    }

    public static String appendWithKey(Object value, long id, StringBuilder sb) {
        return appendInt(value, id, sb);
    }

    public static String buildLabelWithInt(Object value, long id, StringBuilder sb) {
        return appendInt(value, id, sb);
    }

    public static String decodeSegment(Object value, long id, StringBuilder sb) {
        return appendInt(value, id, sb);
    }

    public static String decodeWithNumber(Object value, long id, StringBuilder sb) {
        return appendInt(value, id, sb);
    }

    public static String appendNumberDecoded(Object value, long id, StringBuilder sb) {
        return appendInt(value, id, sb);
    }

    public static String appendNumberAndDecoded(Object value, long id, StringBuilder sb) {
        return appendInt(value, id, sb);
    }

    public static String appendPair(Object value, long id, StringBuilder sb) {
        return appendInt(value, id, sb);
    }

    // </editor-fold>

    // <editor-fold desc="Value, then decoded text: (builder, value, id)">

    /** Appends the value, then the decoded text; returns the whole text. */
    public static String appendString(StringBuilder sb, Object value, long id) {
        sb.append(value);
        sb.append(StringDecoder.decode(id));
        return sb.toString();
    }

    public static String appendLabeled(StringBuilder sb, Object value, long id) {
        return appendString(sb, value, id);
    }

    public static String appendDecoded(StringBuilder sb, Object value, long id) {
        return appendString(sb, value, id);
    }

    public static String appendStringAndLabel(StringBuilder sb, Object value, long id) {
        return appendString(sb, value, id);
    }

    public static String appendStringAndRes(StringBuilder sb, Object value, long id) {
        return appendString(sb, value, id);
    }

    public static String appendTextAndDecoded(StringBuilder sb, Object value, long id) {
        return appendString(sb, value, id);
    }

    public static String appendTextThenDecoded(StringBuilder sb, Object value, long id) {
        return appendString(sb, value, id);
    }

    public static String appendValueAndDecoded(StringBuilder sb, Object value, long id) {
        return appendString(sb, value, id);
    }

    public static String appendValueAndText(StringBuilder sb, Object value, long id) {
        return appendString(sb, value, id);
    }

    public static String appendWithDecoded(StringBuilder sb, Object value, long id) {
        return appendString(sb, value, id);
    }

    public static String appendWithDecodedSuffix(StringBuilder sb, Object value, long id) {
        return appendString(sb, value, id);
    }

    public static String appendWithKey(StringBuilder sb, Object value, long id) {
        return appendString(sb, value, id);
    }

    public static String appendWith(StringBuilder sb, Object value, long id) {
        return appendString(sb, value, id);
    }

    public static String appendWithEncodedSuffix(StringBuilder sb, Object value, long id) {
        return appendString(sb, value, id);
    }

    public static String appendThenDecoded(StringBuilder sb, Object value, long id) {
        return appendString(sb, value, id);
    }

    public static String appendStringWithLabel(StringBuilder sb, Object value, long id) {
        return appendString(sb, value, id);
    }

    public static String appendPart(StringBuilder sb, Object value, long id) {
        return appendString(sb, value, id);
    }

    public static String appendWithText(StringBuilder sb, Object value, long id) {
        return appendString(sb, value, id);
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, long id) {
        return appendString(sb, value, id);
    }

    // </editor-fold>

    // <editor-fold desc="Append and log: (builder, value, tag)">

    /** Appends the value and logs the whole text under the tag. */
    public static void appendAndLog(StringBuilder sb, Object value, String tag) {
        sb.append(value);
        Logger2.logMessage(tag, sb.toString());
    }

    public static void appendPair(StringBuilder sb, Object value, String tag) {
        appendAndLog(sb, value, tag);
    }

    public static void appendTextAndLog(StringBuilder sb, Object value, String tag) {
        appendAndLog(sb, value, tag);
    }

    public static void finishAndLog(StringBuilder sb, Object value, String tag) {
        appendAndLog(sb, value, tag);
    }

    // </editor-fold>

    // <editor-fold desc="Decoded text and value, then log: (id, builder, value, tag)">

    /** Appends the decoded text and the value, and logs the whole text under the tag. */
    public static void appendAndLog(long id, StringBuilder sb, Object value, String tag) {
        sb.append(StringDecoder.decode(id));
        sb.append(value);
        Logger2.logMessage(tag, sb.toString());
    }

    public static void appendAndLogVerbose(long id, StringBuilder sb, Object value, String tag) {
        sb.append(StringDecoder.decode(id));
        sb.append(value);
        Logger2.logVerbose(tag, sb.toString());
    }

    public static void appendDecodedAndLog(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void appendDecodedIntAndLog(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void appendFlagAndLog(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void appendIntAndLog(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void appendIntLog(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void appendIntWithTag(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void appendKeyValue(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void appendLabelAndValue(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void appendLabeledValue(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void appendLogLine(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void appendPair(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void appendStringAndLog(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void appendTextAndLog(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void appendTwoStrings(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void appendTwoText(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void appendValueAndLog(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void buildMessage(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void logDecoded(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void logDecodedWithNumber(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void logDecodedWithText(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void logFlag(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void logInt(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void logLabelAndInt(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void logLabelAndString(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void logStep(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void logValue(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void logWithBuilder(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void logWithDecoded(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void logWithDecodedInt(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void logWithInt(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void logWithKey(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void logWithPrefix(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void logWithString(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void logWithSuffix(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void logWithText(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void printWithKey(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void appendEncodedAndLog(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void appendByteAndLog(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void appendBooleanAndLog(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void logLabelAndBoolean(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void appendLabeledIntAndLog(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void appendLabeledTextAndLog(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void appendTextIntAndLog(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void appendLabeledFlagAndLog(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void appendDecodedPair(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void append(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void logWithBoolean(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    public static void appendBoolLog(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }

    // </editor-fold>

    // <editor-fold desc="Builders and plain joins">

    /** A new builder that starts with the text. */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(String.valueOf(text));
    }

    public static StringBuilder builderOf(String text) {
        return newBuilder(text);
    }

    public static StringBuilder newBuilderWithText(String text) {
        return newBuilder(text);
    }

    public static StringBuilder of(String text) {
        return newBuilder(text);
    }

    public static StringBuilder prefix(String text) {
        return newBuilder(text);
    }

    public static StringBuilder toBuilder(String text) {
        return newBuilder(text);
    }

    public static StringBuilder wrap(String text) {
        return newBuilder(text);
    }

    public static StringBuilder formatName(String text) {
        return newBuilder(text);
    }

    /** Appends the decoded text; returns the whole text. */
    public static String appendAndGet(long id, StringBuilder sb) {
        sb.append(StringDecoder.decode(id));
        return sb.toString();
    }

    public static String build(long id, StringBuilder sb) {
        return appendAndGet(id, sb);
    }

    /** Appends the decoded text and the error's message; returns the whole text. */
    public static String buildWithError(long id, StringBuilder sb, Throwable error) {
        sb.append(StringDecoder.decode(id));
        sb.append(error.getMessage());
        return sb.toString();
    }

    /** Appends the value and logs the whole text under the tag. */
    public static void write(StringBuilder sb, Object value, String tag) {
        appendAndLog(sb, value, tag);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String join(String first, String second) {
        return first + second;
    }

    /** The two decoded texts and the text, one after the other. */
    public static String concatDecoded(long firstId, long secondId, String text) {
        return StringDecoder.decode(firstId) + StringDecoder.decode(secondId) + text;
    }

    public static String combine(long firstId, long secondId, String text) {
        return concatDecoded(firstId, secondId, text);
    }

    public static String join(long firstId, long secondId, String text) {
        return concatDecoded(firstId, secondId, text);
    }

    public static String joinText(long firstId, long secondId, String text) {
        return concatDecoded(firstId, secondId, text);
    }

    public static String joinDecoded(long firstId, long secondId, String text) {
        return concatDecoded(firstId, secondId, text);
    }

    public static String concat(long firstId, long secondId, String text) {
        return concatDecoded(firstId, secondId, text);
    }

    public static String decodeKey(long firstId, long secondId, String text) {
        return concatDecoded(firstId, secondId, text);
    }

    /** A builder holding the five parts in order. */
    public static StringBuilder buildMessage(Object a, Object b, Object c, Object d, Object e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a).append(b).append(c).append(d).append(e);
        return sb;
    }

    // </editor-fold>
}
