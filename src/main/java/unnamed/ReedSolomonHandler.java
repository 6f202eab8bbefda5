/*
 * One callback class stands in for many unrelated interfaces. Each instance holds a kind number
 * and an untyped target, and each method casts target to the type it needs, so callers must pair
 * the target with the method they will call; a wrong pairing fails with ClassCastException. Only
 * perform switches on kind. The largest part is Reed-Solomon decoding: decodeInterleaved collects
 * codewords and calls solveErrors on a nested handler whose target is a GenericGF, which corrects
 * them in place. Other methods forward HTTP results, UI commands, insets, fonts, task results and
 * cancellation to the target.
 */
package unnamed;

import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.util.Log;
import android.view.View;

import androidx.core.os.CancellationSignal;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.SpecialEffectsController;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.WorkDatabase;

import com.teltario.glidex.common.PacketInfo;
import com.teltario.glidex.filetransfer.NSDFileTransferCallback;
import com.teltario.glidex.transfer.NSDTransferCallback;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.internal.mlkit_vision_barcode.zzra;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrb;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrd;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzws;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.resources.CancelableFontCallback;
import com.google.android.play.core.appupdate.internal.zzaf;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.internal.zzbu;
import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.journeyapps.barcodescanner.BarcodeCallback;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

// Shared callback class; kind selects which behaviour applies to target.
public final class ReedSolomonHandler implements OnApplyWindowInsetsListener, CancelableFontCallback.ApplyFont, AccessibilityViewCommand, NSDFileTransferCallback, Callback, CancellationSignal.OnCancelListener, SynchronizationGuard.CriticalSection, BaseGmsClient.SignOutCallbacks, zzwo, Continuation, zzaf, Runnable {
   /**
    * Chooses the branch in perform; the constructors also use it to decide how target is built.
    */
   public final int kind;
   /**
    * Its type depends on the method that will be called, for example GenericGF for solveErrors and
    * ServiceHelper for the HTTP callbacks.
    */
   public Object target;
   /**
    * Lazily created by getInstance.
    */
   public static ReedSolomonHandler instance;
   public static final RootTelemetryConfiguration DEFAULT_CONFIG = new RootTelemetryConfiguration(0, false, false, 0, 0);

   @Override
   public zzwe zza() {
      zzrd builder = new zzrd();
      zzra type = VisionModuleInfo.isThick() ? zzra.zzc : zzra.zzb;
      // target must be a zzrb here, or the cast throws.
      zzrb options = (zzrb) this.target;
      builder.zze(type);
      zzrs optionsBuilder = new zzrs();
      optionsBuilder.zzb(options);
      builder.zzh(optionsBuilder.zzc());
      return zzws.zzf(builder);
   }

   /**
    * Kind 5 builds a nested kind-10 handler over GenericGF.DEFAULT, so decodeInterleaved on a
    * kind-5 instance delegates to that handler's solveErrors.
    */
   public ReedSolomonHandler(int kind) {
      this.kind = kind;
      if (kind == 5) {
         this.target = new ReedSolomonHandler(GenericGF.DEFAULT, 10);
      }
   }

   public ReedSolomonHandler(androidx.media3.common.AudioAttributes config) {
      this.kind = 1;
      AudioAttributes.Builder builder = (new AudioAttributes.Builder()).setContentType(0).setFlags(0).setUsage(1);
      int sdkInt = androidx.media3.common.util.Util.SDK_INT;
      // setAllowedCapturePolicy exists only from API 29 and the spatialization setting only from
      // API 32, so each is gated on SDK_INT.
      if (sdkInt >= 29) {
         builder.setAllowedCapturePolicy(1);
      }

      if (sdkInt >= 32) {
         AudioAttributesHelper.applySpatializationBehavior(builder, 0);
      }

      this.target = builder.build();
   }

   public ReedSolomonHandler(WorkDatabase workDatabase) {
      this.kind = 8;
      // Throws before target is assigned when workDatabase is null.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
      this.target = workDatabase;
   }

   public ReedSolomonHandler(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Synchronized so concurrent first calls create a single kind-0 instance.
    */
   public static synchronized ReedSolomonHandler getInstance() {
      if (instance == null) {
         instance = new ReedSolomonHandler(0);
      }

      return instance;
   }

   @Override
   public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
      switch (this.kind) {
         case 6: {
            DrawerLayout drawerLayout = (DrawerLayout) this.target;
            boolean closed;
            // A drawer whose lock mode is 2 is left open; the command reports true only when it
            // actually closed a drawer.
            if (drawerLayout.isDrawerOpen(view) && drawerLayout.getDrawerLockMode(view) != 2) {
               closed = true;
               drawerLayout.closeDrawer(view, true);
            } else {
               closed = false;
            }
            return closed;
         }
         default: {
            ViewPager2 pager = (ViewPager2) view;
            PagerHolder holder = (PagerHolder) this.target;
            // The next index comes from the view passed in, but the move is applied to the
            // holder's pager; true is returned even when user input is disabled and nothing moves.
            int nextItem = pager.getCurrentItem() + 1;
            ViewPager2 pagerView = (ViewPager2) holder.viewPager;
            if (pagerView.isUserInputEnabled()) {
               pagerView.setCurrentItem(nextItem, true);
            }
            return true;
         }
      }
   }

   @Override
   public void onFailure(Call call, IOException error) {
      // Cleared on every failure path, cancelled or not.
      RelayClient.currentCall = null;
      // A cancelled call is only logged; stored data is kept.
      if (call.isCanceled()) {
         Logger2.warn(StringDecoder.decode(-1101810051081750024L), StringDecoder.decode(-1101810106916324872L));
         return;
      }
      Logger2.warn(StringDecoder.decode(-1101810261535147528L), StringDecoder.decode(-1101810317369722376L) + error.getMessage());
      ServiceHelper helper = (ServiceHelper) this.target;
      error.getMessage();
      // Any other network failure wipes stored data through the helper.
      helper.clearStorage();
   }

   /** Kind 14: runs the TaskRunner target, on whichever executor this was handed to (ReloadTask kind 22). */
   @Override
   public void run() {
      ((TaskRunner) this.target).run();
   }

   @Override
   public void onSignOutComplete() {
      ((SignOutHost) this.target).owner.handler.post(new ReloadTask(this, 29));
   }

   @Override
   public void onResponse(Call call, Response response) {
      String detailField = null;
      RelayClient.currentCall = null;
      // try-with-resources closes the body whether parsing succeeds or throws.
      try (ResponseBody body = response.body()) {
         String bodyText;
         if (body != null) {
            bodyText = body.string();
         } else {
            // A missing body is replaced by a decoded default, so the JSON parsing below still
            // gets a string.
            bodyText = StringDecoder.decode(-1101810467693577736L);
         }
         Logger2.info(StringDecoder.decode(-1101810471988545032L),
               StringDecoder.decode(-1101810527823119880L) + response.code() + StringDecoder.decode(-1101810703916779016L) + response.message());
         int code = response.code();
         // Only 2xx codes count as success; e.g. 204 parses the body, 301 takes the error branch.
         if (200 <= code && code < 300) {
            JSONObject object = new JSONObject(bodyText);
            // getString throws JSONException when a field is absent; the outer catch then clears
            // storage instead of saving.
            String firstField = object.getString(StringDecoder.decode(-1101810755456386568L));
            String secondField = object.getString(StringDecoder.decode(-1101810811290961416L));
            String thirdField = object.getString(StringDecoder.decode(-1101810871420503560L));
            String fourthField = object.getString(StringDecoder.decode(-1101810918665143816L));
            String fifthField = object.getString(StringDecoder.decode(-1101810965909784072L));
            Logger2.info(StringDecoder.decode(-1101810991679587848L),
                  StringDecoder.decode(-1101811047514162696L) + thirdField + StringDecoder.decode(-1101811240787691016L) + fourthField
                  + StringDecoder.decode(-1101811279442396680L) + fifthField);
            ((ServiceHelper) this.target).saveCredentials(firstField, secondField);
         } else {
            // On an error status both fields are optional: missing fields stay null and malformed
            // JSON skips both, but the log and clearStorage still run.
            String errorField;
            parse: {
               JSONObject object;
               try {
                  object = new JSONObject(bodyText);
                  errorField = object.has(StringDecoder.decode(-1101811322392069640L))
                        ? object.getString(StringDecoder.decode(-1101811348161873416L)) : null;
               } catch (JSONException e) {
                  errorField = null;
                  // Leaving the block skips the detail lookup, since there is no parsed object to
                  // read.
                  break parse;
               }
               try {
                  if (object.has(StringDecoder.decode(-1101811373931677192L))) {
                     detailField = object.getString(StringDecoder.decode(-1101811451241088520L));
                  }
               } catch (JSONException e) {
                  // the detail field stays null
               }
            }
            Logger2.warn(StringDecoder.decode(-1101811528550499848L),
                  StringDecoder.decode(-1101811584385074696L) + errorField + StringDecoder.decode(-1101811786248537608L) + detailField);
            ((ServiceHelper) this.target).clearStorage();
         }
      } catch (Exception e) {
         // Reached by body read failures, parse errors on the success path or failures in
         // saveCredentials; each ends with storage cleared.
         Logger2.logException(StringDecoder.decode(-1101811880737818120L), StringDecoder.decode(-1101811936572392968L), e);
         ServiceHelper helper = (ServiceHelper) this.target;
         e.getMessage();
         helper.clearStorage();
      }
   }

   // mode 0 uses every byte; modes 1 and 2 use the even or odd interleaved half.
   public void decodeInterleaved(int offset, byte[] bytes, int dataLength, int ecLength, int mode) throws ChecksumException {
      int total = dataLength + ecLength;
      int step;
      if (mode == 0) {
         step = 1;
      } else {
         step = 2;
      }
      int[] codewords = new int[total / step];
      int index = 0;
      for (int i = 0; i < total; i++) {
         // Mode 1 keeps even positions (i % 2 == 0), mode 2 odd ones.
         if (mode == 0 || i % 2 == mode - 1) {
            codewords[i / step] = bytes[i + offset] & 0xff;
         }
      }
      // target must be a handler whose own target is a GenericGF, as the kind-5 constructor
      // builds.
      try {
         ((ReedSolomonHandler) this.target).solveErrors(ecLength / step, codewords);
      } catch (ReedSolomonException e) {
         // Decoding failures are reported as the checksum exception the caller expects.
         throw ChecksumException.getChecksumInstance();
      }
      // Only data positions are written back; the error-correction bytes in the array keep their
      // received values.
      for (; index < dataLength; index++) {
         if (mode == 0 || index % 2 == mode - 1) {
            bytes[index + offset] = (byte) codewords[index / step];
         }
      }
   }

   // Corrects received in place using ecCount error correction codewords.
   public void solveErrors(int ecCount, int[] received) throws ReedSolomonException {
      GenericGF field;
      // target must be a GenericGF; received is read as polynomial coefficients, and its last
      // entry is position 0 of the location math below.
      GenericGFPoly poly = new GenericGFPoly(field = (GenericGF) this.target, received);
      int[] syndromes = new int[ecCount];
      int errorIndex = 0;
      boolean noError = true;
      // Syndrome i is received evaluated at alpha^(generatorBase + i), stored from the end of the
      // array. If all are zero, no correction is needed and received is left untouched.
      for (int i = 0; i < ecCount; i++) {
         int expIndex = field.generatorBase + i;
         int evaluation = poly.evaluateAt(field.expTable[expIndex]);
         syndromes[ecCount - 1 - i] = evaluation;
         if (evaluation != 0) {
            noError = false;
         }
      }
      if (!noError) {
         // Runs the extended Euclidean algorithm on x^ecCount and the syndrome polynomial until
         // the remainder's degree falls below ecCount / 2.
         GenericGFPoly previous = new GenericGFPoly(field, syndromes);
         GenericGFPoly current = field.buildMonomial(ecCount, 1);
         GenericGFPoly zero = field.zero;
         // The swap makes previous the polynomial of higher degree, as the division step needs.
         if (current.degree() >= previous.degree()) {
            GenericGFPoly swap = current;
            current = previous;
            previous = swap;
         }
         GenericGFPoly locator = field.one;
         GenericGFPoly previousLocator = zero;
         while (current.degree() >= ecCount / 2) {
            // A zero divisor means the syndromes admit no solution, so decoding fails.
            if (current.isZero()) {
               throw new ReedSolomonException("r_{i-1} was zero");
            }
            int denominatorInverse = field.inverse(current.coefficient(current.degree()));
            GenericGFPoly quotient = zero;
            int degreeDiff;
            int scale;
            // Long division of previous by current: each pass cancels previous's leading term and
            // adds the matching monomial to quotient.
            for (; previous.degree() >= current.degree() && !previous.isZero();
                  previous = previous.addOrSubtract(current.multiplyByMonomial(degreeDiff, scale))) {
               degreeDiff = previous.degree() - current.degree();
               scale = field.multiply(previous.coefficient(previous.degree()), denominatorInverse);
               quotient = quotient.addOrSubtract(field.buildMonomial(degreeDiff, scale));
            }
            // In this field subtraction equals addition, so this is the usual update of the
            // locator from quotient and the two earlier locators.
            GenericGFPoly nextLocator = quotient.multiply(locator).addOrSubtract(previousLocator);
            if (previous.degree() >= current.degree()) {
               throw new IllegalStateException("Division algorithm failed to reduce polynomial?");
            }
            GenericGFPoly swap = previous;
            previous = current;
            current = swap;
            previousLocator = locator;
            locator = nextLocator;
         }
         // Dividing by the locator's constant term scales it to 1 and the remainder by the same
         // factor; a zero constant term cannot be scaled and fails.
         int sigmaTildeAtZero = locator.coefficient(0);
         if (sigmaTildeAtZero == 0) {
            throw new ReedSolomonException("sigmaTilde(0) was zero");
         }
         GenericGFPoly[] results = new GenericGFPoly[2];
         int inverse = field.inverse(sigmaTildeAtZero);
         results[0] = locator.multiplyScalar(inverse);
         results[1] = current.multiplyScalar(inverse);
         GenericGFPoly errorLocator = results[0];
         GenericGFPoly errorEvaluator = results[1];
         // The degree of the locator is the number of errors it claims.
         int errorCount = errorLocator.degree();
         int[] errorLocations;
         // With one error the locator is 1 + X*x, so its x coefficient is the location itself and
         // no root search is needed.
         if (errorCount == 1) {
            errorLocations = new int[]{errorLocator.coefficient(1)};
         } else {
            errorLocations = new int[errorCount];
            int found = 0;
            // Tries every nonzero field element; each root is the inverse of an error location.
            for (int i = 1; i < field.size && found < errorCount; i++) {
               if (errorLocator.evaluateAt(i) == 0) {
                  errorLocations[found] = field.inverse(i);
                  found++;
               }
            }
            // Fewer roots than the degree means more errors than the codewords can correct.
            if (found != errorCount) {
               throw new ReedSolomonException("Error locator degree does not match number of roots");
            }
         }
         int length = errorLocations.length;
         int[] magnitudes = new int[length];
         // For each location Xi, the magnitude is the evaluator at Xi^-1 divided by the product of
         // (1 + Xj * Xi^-1) over the other locations j.
         for (int i = 0; i < length; i++) {
            int xiInverse = field.inverse(errorLocations[i]);
            int denominator = 1;
            for (int j = 0; j < length; j++) {
               if (i != j) {
                  int term = field.multiply(errorLocations[j], xiInverse);
                  // adds 1 to term in the binary field
                  denominator = field.multiply(denominator, (term & 1) == 0 ? term | 1 : term & ~1);
               }
            }
            int magnitude = magnitudes[i] = field.multiply(errorEvaluator.evaluateAt(xiInverse), field.inverse(denominator));
            // With a nonzero generator base the magnitude gets one more factor of Xi^-1.
            if (field.generatorBase != 0) {
               magnitudes[i] = field.multiply(magnitude, xiInverse);
            }
         }
         for (; errorIndex < errorLocations.length; errorIndex++) {
            int lastIndex = received.length - 1;
            int location = errorLocations[errorIndex];
            if (location == 0) {
               throw new IllegalArgumentException();
            }
            // A location alpha^k points k entries from the end: with 10 codewords and k = 2 the
            // position is 7. A k larger than the last index means a location outside the message.
            int position = lastIndex - field.logTable[location];
            if (position < 0) {
               throw new ReedSolomonException("Bad error location");
            }
            // XOR is addition in this field, so it removes the error value from the codeword.
            received[position] ^= magnitudes[errorIndex];
         }
      }
   }

   public void flush() {
      ((StreamHost) this.target).stream.drain();
   }

   public void forwardPacket(PacketInfo info) {
      SessionHost host = (SessionHost) this.target;
      NSDTransferCallback callback = host.transferCallback;
      // With no transfer callback set, the packet is logged and dropped.
      if (callback == null) {
         Logger2.error(host.tag, StringDecoder.decode(-1102475672228382216L));
         return;
      }
      callback.onPacketReceived(info);
   }

   @Override
   public void apply(Typeface typeface) {
      com.google.android.material.internal.CollapsingTextHelper helper = (com.google.android.material.internal.CollapsingTextHelper) this.target;
      helper.setCollapsedTypeface(typeface);
   }

   public Object getValue() {
      return ((ValueHolder) this.target).value;
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      SheetDialog dialog = (SheetDialog) this.target;
      // The callback from earlier insets is removed first, so only the one built from the newest
      // insets stays registered.
      InsetsCallback previous = dialog.insetsCallback;
      if (previous != null) {
         dialog.behavior.removeBottomSheetCallback(previous);
      }

      (dialog.insetsCallback = new InsetsCallback(dialog.container, insets)).attachWindow(dialog.getWindow());
      BottomSheetBehavior behavior = dialog.behavior;
      InsetsCallback callback = dialog.insetsCallback;
      // addBottomSheetCallback skips a callback that is already registered.
      behavior.addBottomSheetCallback(callback);

      // Returns the insets unconsumed, so child views still receive them.
      return insets;
   }

   @Override
   public Object execute() {
      ScheduleInitializer initializer = (ScheduleInitializer) this.target;
      // Every active transport context is scheduled again with 1 as the second argument; the
      // critical section has no result, hence null.
      for (TransportContext entry : initializer.store.loadActiveContexts()) {
         initializer.scheduler.schedule(entry, 1);
      }

      return null;
   }

   @Override
   public void onCancel() {
      ((SpecialEffectsController.Operation) this.target).cancel();
   }

   @Override
   public Object then(Task task) {
      // On success the action in target runs on the obtained client and its task is returned.
      if (task.isSuccessful()) {
         return ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) this.target);
      }
      Exception exception = task.getException();
      NullChecks.checkNotNull(exception);
      // A zbu failure resolves to an empty-string result; any other failure passes on as a failed
      // task.
      if (exception instanceof zzbu) {
         if (Log.isLoggable("RecaptchaHandler", 4)) {
            exception.getMessage();
         }

         return Tasks.forResult("");
      }
      return Tasks.forException(exception);
   }
}
