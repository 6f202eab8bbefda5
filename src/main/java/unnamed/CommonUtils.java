/*
 * Static helpers, mostly for building log text. They decode ids with StringDecoder, place the
 * result before or after a value in a StringBuilder, and often pass the text to Logger2. The class
 * also holds small string joins, helpers that fill CameraX config collectors, a toolbar menu
 * toggle, and app-level checks for settings, network grant and updates. Many methods are plain
 * aliases: they forward unchanged to appendValue, appendAndGet, or the inherited appendAndLog and
 * concatDecoded. The order differs between helpers: some append the value first and the text
 * after, others the reverse.
 */
package unnamed;

import android.view.MenuItem;

import androidx.camera.core.impl.SurfaceConfig.ConfigSize;
import androidx.camera.core.impl.SurfaceConfig.ConfigType;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public abstract class CommonUtils extends StringBuilderUtils {
  /** Decodes a hidden string id as StringDecoder does. */
  public static String decode(long id) {
    return StringDecoder.decode(id);
  }
  /**
   * The positive answer to the "permission denied for good" dialog: opens the app's system
   * settings, where the permission can still be granted.
   */
  public static void handleConfirm(android.app.Activity activity) {
    AppUtils.openAppSettings(activity);
  }
  /** Network use is allowed: always outside China SKUs, there once the user granted it. */
  public static boolean isNetworkGranted() {
    // With no stored preference, the default of false counts as not granted.
    return !AppUtils.isCnSku() || BaseTask.getBoolean(AppUtils.appContext,
        com.teltario.glidex.common.Preference.PrefKey.GrantAccessNetwork, false);
  }
  /** The landing screen's update flow is needed: a newer version of the app is available. */
  public static boolean isFlowRequired() {
    return AppUpdateChecker.getInstance(AppUtils.appContext).hasUpdateAvailable();
  }
  /** The update can run in the store's own flow: the app was installed from the Play Store. */
  public static boolean isFlowSupported() {
    return AppUtils.isInstalledFromPlayStore();
  }
  /** Here the value comes first, then the decoded text. */
  public static String appendValue(Object value, long id, StringBuilder sb) {
    sb.append(value);
    sb.append(StringDecoder.decode(id));
    // Returns the whole builder text, including anything the caller had already put in it.
    return sb.toString();
  }
  /**
   * These wrappers differ only in name and forward their arguments unchanged.
   */
  public static String appendCodeAndText(Object value, long id, StringBuilder sb) {
    return appendValue(value, id, sb);
  }
  public static void logWithDecodedBoolean(long id, StringBuilder sb, boolean flag, String tag) {
    appendAndLog(id, sb, flag, tag);
  }
  public static String appendIntAndDecoded(Object value, long id, StringBuilder sb) {
    return appendValue(value, id, sb);
  }
  public static String appendNumberWithDecoded(Object value, long id, StringBuilder sb) {
    return appendValue(value, id, sb);
  }
  public static void appendBooleanField(long id, StringBuilder sb, boolean flag, String tag) {
    appendAndLog(id, sb, flag, tag);
  }
  public static String appendDecoded(long id, StringBuilder sb) {
    return appendAndGet(id, sb);
  }
  public static String formatWithKey(long id, StringBuilder sb) {
    return appendAndGet(id, sb);
  }
  public static String buildDecodedKey(long firstId, long secondId, String text) {
    return concatDecoded(firstId, secondId, text);
  }
  /** The element n places from the end: 1 is the last one. */
  public static Object getFromEnd(java.util.List list, int n) {
    // With size 5 and n 2, this reads index 3; n of 0 or more than the size throws
    // IndexOutOfBoundsException.
    return list.get(list.size() - n);
  }
  public static String joinThree(String a, String b, String c) {
    return a + b + c;
  }
  public static StringBuilder newBuilderPair(String a, String b) {
    StringBuilder sb = new StringBuilder();
    sb.append(a);
    sb.append(b);
    return sb;
  }
  /**
   * Adds one config to collector a and stores collector c in the list. It returns a new empty
   * collector for the caller to fill next.
   */
  public static ConfigCollector addConfigAndReturn(ConfigType type, ConfigSize size,
      ConfigCollector a, ArrayList b, ConfigCollector c) {
    a.addConfig(SurfaceConfigData.create(type, size));
    b.add(c);
    return new ConfigCollector();
  }
  public static String appendInt(int a, String b) {
    StringBuilder sb = new StringBuilder(b);
    sb.append(a);
    return sb.toString();
  }
  public static void setMenuItemVisible(MaterialToolbar toolbar, int itemId, boolean visible) {
    MenuItem item = toolbar.getMenu().findItem(itemId);
    item.setVisible(visible);
  }
  /**
   * Value first, then the decoded text; nothing is returned, so the caller reads the builder.
   */
  public static void appendBoolAndRes(long res, StringBuilder sb, boolean flag) {
    sb.append(flag);
    sb.append(StringDecoder.decode(res));
  }
  /**
   * Text first, then the flag, logged through logInfo; appendBoolLog does the same through
   * logMessage.
   */
  public static void appendBoolAndLog(long res, StringBuilder sb, boolean flag, String tag) {
    sb.append(StringDecoder.decode(res));
    sb.append(flag);
    String s = sb.toString();
    Logger2.logInfo(tag, s);
  }
  public static void appendIntAndRes(int value, long res, StringBuilder sb) {
    sb.append(value);
    sb.append(StringDecoder.decode(res));
  }
  public static StringBuilder newBuilderWithInt(int value, String prefix, String separator) {
    StringBuilder sb = new StringBuilder(prefix);
    sb.append(value);
    sb.append(separator);
    return sb;
  }
  /**
   * Stores the finished collector and hands back a fresh one.
   */
  public static ConfigCollector addAndReturn(ArrayList collectors, ConfigCollector c) {
    collectors.add(c);
    return new ConfigCollector();
  }
  /**
   * Multiplying before dividing truncates only once: (3, 5, 2, 1) gives 15 / 2 = 7, plus 1 = 8. A
   * product past the int range wraps, and c of 0 throws ArithmeticException.
   */
  public static int scaleAndOffset(int a, int b, int c, int d) {
    int prod = a * b;
    int div = prod / c;
    return div + d;
  }
  /**
   * For example, (640, 480, "size ", "x") gives "size 640x480".
   */
  public static String formatPair(int a, int b, String format, String separator) {
    StringBuilder sb = new StringBuilder(format);
    sb.append(a);
    sb.append(separator);
    sb.append(b);
    return sb.toString();
  }
  /** The same as logErrorAndGetMessage: logs the decoded text with the error, returns its message. */
  public static String appendStringResource(long msgRes, String tag, Exception e) {
    return logErrorAndGetMessage(msgRes, tag, e);
  }
  /**
   * An overload unrelated to the one above: it appends an Android string resource and then a
   * decoded suffix.
   */
  public static void appendStringResource(android.content.Context context, int resId, StringBuilder sb, long suffixRes) {
    String str = context.getString(resId);
    sb.append(str);
    sb.append(StringDecoder.decode(suffixRes));
  }
  public static void addTwoConfigs(ConfigType type1, ConfigSize size1,
      ConfigCollector collector, ConfigType type2, ConfigSize size2) {
    collector.addConfig(SurfaceConfigData.create(type1, size1));
    collector.addConfig(SurfaceConfigData.create(type2, size2));
  }
  public static String appendTwo(StringBuilder sb, String a, String b) {
    sb.append(a);
    sb.append(b);
    return sb.toString();
  }
  /**
   * Equal strings collapse to one set entry.
   */
  public static void addAllToSet(HashSet set, String s1, String s2, String s3, String s4) {
    set.add(s1);
    set.add(s2);
    set.add(s3);
    set.add(s4);
  }
  /**
   * Logs one decoded text and returns a second one; logDebugAndGet does the same through
   * logMessage.
   */
  public static String logInfoAndGet(long msgRes, long resultRes, String tag) {
    String msg = StringDecoder.decode(msgRes);
    Logger2.logInfo(tag, msg);
    return StringDecoder.decode(resultRes);
  }
  public static void logIntMessage(int value, String prefix) {
    StringBuilder sb = new StringBuilder(prefix);
    sb.append(value);
    String msg = sb.toString();
    Logger2.logWarning("CommonUtils", msg);
  }
  /**
   * The first argument becomes the message prefix, not the log tag; the fixed tag "CommonUtils" is
   * always used.
   */
  public static void  logConcat(String tag, String msg) {
    StringBuilder sb = new StringBuilder(tag);
    sb.append(msg);
    Logger2.logWarning("CommonUtils", sb.toString());
  }
  /**
   * Advances the iterator by one element and returns an exception without a message rather than
   * throwing it. An empty iterator throws NoSuchElementException.
   */
  public static ClassCastException castFailure(Iterator iterator) {
    Object o1 = iterator.next();
    Class<?> cls = o1.getClass();
    ClassCastException ex = new ClassCastException();
    return ex;
  }
  public static String concatThree(String a, String b, String c) {
    StringBuilder sb = new StringBuilder(a);
    sb.append(b);
    sb.append(c);
    return sb.toString();
  }
  public static String logDebugAndGet(long msgRes, long resultRes, String tag) {
    String msg = StringDecoder.decode(msgRes);
    Logger2.logMessage(tag, msg);
    return StringDecoder.decode(resultRes);
  }
  public static String concatFour(String a, String b, String c, String d) {
    StringBuilder sb = new StringBuilder(a);
    sb.append(b);
    sb.append(c);
    sb.append(d);
    return sb.toString();
  }
  public static String appendAndGet(long resId, StringBuilder sb) {
    String s = StringDecoder.decode(resId);
    sb.append(s);
    return sb.toString();
  }
  public static String concatFive(String a, String b, String c, String d, String e) {
    StringBuilder sb = new StringBuilder(a);
    sb.append(b);
    sb.append(c);
    sb.append(d);
    sb.append(e);
    return sb.toString();
  }
  /**
   * The returned message can be null when the exception carries none.
   */
  public static String logErrorAndGetMessage(long msgRes, String tag, Exception e) {
    Logger2.logException(tag, StringDecoder.decode(msgRes), e);
    String message = e.getMessage();
    return message;
  }
  public static void appendBoolLog(long res, StringBuilder sb, boolean flag, String tag) {
    sb.append(StringDecoder.decode(res));
    sb.append(flag);
    String s = sb.toString();
    Logger2.logMessage(tag, s);
  }
  /**
   * A null exception message is appended as the text "null".
   */
  public static String appendErrorMessage(long res, StringBuilder sb, Exception e) {
    sb.append(StringDecoder.decode(res));
    String s = e.getMessage();
    sb.append(s);
    return sb.toString();
  }
  /**
   * Throws when the argument is non-null and returns quietly for null.
   */
  public static void checkNull(Object o) {
    if (o != null) {
      ClassCastException ex = new ClassCastException();
      throw ex;
    }
  }
  /**
   * SurfaceConfigData.toString uses this to close its text with "}".
   */
  public static String appendLongAndSuffix(long value, StringBuilder sb, String suffix) {
    sb.append(value);
    sb.append(suffix);
    return sb.toString();
  }
}
