package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.camera.camera2.internal.compat.params.DynamicRangesCompat;
import androidx.camera.core.DynamicRange;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Lifecycle.State;
import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistry.SavedStateProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Helper that, depending on its constructor, controls the saved-state registry of an owner,
 * builds a custom tabs view intent or holds a registered receiver.
 * Its static methods match dynamic ranges against supported ones.
 */
public final class SavedStateHelper {
    public Object target;
    public Object registry;
    public boolean enabled;

    public SavedStateHelper(SavedStateRegistryOwner owner) {
        this.target = owner;
        this.registry = new SavedStateRegistry();
    }

    public SavedStateHelper(int mode) {
        switch (mode) {
            case 5:
                enabled = true;
                return;
            default:
                target = new Intent(Intent.ACTION_VIEW);
                registry = new DelayPolicy(9);
                enabled = true;
                return;
        }
    }

    /**
     * True if {@code range} is compatible with {@code fullySpecified}.
     * Encoding 2 matches every encoding except 1; any other encoding must be 0 or the same
     * encoding. A bit depth of 0 matches every bit depth.
     *
     * @param range          the range whose compatibility is being tested.
     * @param fullySpecified a fully specified range used to test compatibility.
     * @return True if compatible.
     */
    public static boolean isCompatibleRange(DynamicRange range, DynamicRange fullySpecified) {
        int fullySpecifiedEncoding = fullySpecified.getEncoding();
        CodecStringBuilder.checkState("Fully specified range is not actually fully specified.",
                fullySpecified.isFullySpecified());
        int encoding = range.getEncoding();
        if ((encoding != 2 || fullySpecifiedEncoding != 1)
                && (encoding == 2 || encoding == 0 || encoding == fullySpecifiedEncoding)) {
            return range.getBitDepth() == 0 || range.getBitDepth() == fullySpecified.getBitDepth();
        }
        return false;
    }

    /**
     * True if {@code specified} is one of {@code outputFormats} and {@code candidate} is
     * compatible with it.
     *
     * @param candidate      the candidate dynamic range.
     * @param specified      the specified dynamic range.
     * @param outputFormats  the supported dynamic ranges.
     * @return True if compatible.
     */
    public static boolean isCompatibleCandidate(DynamicRange candidate, DynamicRange specified,
            HashSet outputFormats) {
        if (!outputFormats.contains(specified)) {
            candidate.toString();
            specified.toString();
            return false;
        }
        return isCompatibleRange(candidate, specified);
    }

    /**
     * Returns the first range in {@code outputFormats} without encoding 1 that is supported and
     * compatible with {@code candidate}, or null if there is none or the candidate has encoding 1.
     *
     * @param candidate      the candidate dynamic range.
     * @param outputFormats  the fully specified ranges to search through.
     * @param inputSettings  the supported dynamic ranges.
     * @return The first compatible match, or null if none are compatible.
     */
    public static DynamicRange findCompatibleRange(DynamicRange candidate,
            LinkedHashSet outputFormats,
            HashSet inputSettings) {
        if (candidate.getEncoding() != 1) {
            for (DynamicRange fullySpecified : (LinkedHashSet<DynamicRange>) outputFormats) {
                CodecStringBuilder.checkNotNull(fullySpecified, "Fully specified DynamicRange cannot be null.");
                int fullySpecifiedEncoding = fullySpecified.getEncoding();
                CodecStringBuilder.checkState("Fully specified DynamicRange must have fully defined encoding.",
                        fullySpecified.isFullySpecified());

                if (fullySpecifiedEncoding == 1
                        || !isCompatibleCandidate(candidate, fullySpecified, inputSettings)) {
                    continue;
                }
                return fullySpecified;
            }
        }
        return null;
    }

    /**
     * Keeps only the constraints that also apply to {@code dynamicRange}; fails if none remain.
     */
    public static void updateConstraints(HashSet constraints, DynamicRange dynamicRange,
            DynamicRangesCompat dynamicRangesCompat) {
        CodecStringBuilder.checkState("Cannot update already-empty constraints.",
                !constraints.isEmpty());
        Set newConstraints = dynamicRangesCompat.getDynamicRangeCaptureRequestConstraints(dynamicRange);
        if (newConstraints.isEmpty()) {
            return;
        }
        HashSet origConstraints = new HashSet(constraints);
        constraints.retainAll(newConstraints);
        if (constraints.isEmpty()) {
            throw new IllegalArgumentException("Constraints of dynamic range cannot be combined "
                    + "with existing constraints.\n"
                    + "Dynamic range:\n  " + dynamicRange + "\n"
                    + "Constraints:\n  " + TextUtils.join("\n  ", newConstraints) + "\n"
                    + "Existing constraints:\n  " + TextUtils.join("\n  ", origConstraints));
        }
    }

    /**
     * Adds the custom tabs extras to the view intent and wraps it.
     */
    public ReportHelper buildCustomTabsIntent() {
        Intent intent = (Intent) this.target;

        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle extras = new Bundle();
            extras.putBinder("android.support.customtabs.extra.SESSION", /* binder= */ null);
            intent.putExtras(extras);
        }

        intent.putExtra(
                "android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", this.enabled);

        Bundle colorExtras = new Bundle();

        intent.putExtras(colorExtras);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);


        ReportHelper reportHelper = new ReportHelper(intent, 5);
        return reportHelper;
    }

    public void performAttach2() {
        SavedStateRegistryOwner savedStateRegistryOwner = (SavedStateRegistryOwner) this.target;
        Lifecycle lifecycle = savedStateRegistryOwner.getLifecycle();

        if (lifecycle.getCurrentState() != State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        } else {
            lifecycle.addObserver(new Recreator(savedStateRegistryOwner));
            SavedStateRegistry savedStateRegistry = (SavedStateRegistry) this.registry;
            if ((Boolean) HiddenMembers.get(savedStateRegistry, SavedStateRegistry.class, "attached")) {
                throw new IllegalStateException("SavedStateRegistry was already attached.");
            } else {
                lifecycle.addObserver(new AttachObserver(savedStateRegistry));
                HiddenMembers.set(savedStateRegistry, SavedStateRegistry.class, "attached", true);
                this.enabled = true;
            }
        }

    }

    public void performRestore2(Bundle savedState) {
        if (!this.enabled) {
            this.performAttach2();
        }

        Lifecycle lifecycle2 = ((SavedStateRegistryOwner) this.target).getLifecycle();
        if (lifecycle2.getCurrentState().isAtLeast(State.STARTED)) {
            String message = "performRestore cannot be called when owner is " + lifecycle2.getCurrentState();
            throw new IllegalStateException(message.toString());
        } else {
            SavedStateRegistry savedStateRegistry = (SavedStateRegistry) this.registry;
            if (!(Boolean) HiddenMembers.get(savedStateRegistry, SavedStateRegistry.class, "attached")) {
                throw new IllegalStateException("You must call performAttach() before calling performRestore(Bundle).");
            } else if ((Boolean) HiddenMembers.get(savedStateRegistry, SavedStateRegistry.class, "isRestored")) {
                throw new IllegalStateException("SavedStateRegistry was already restored.");
            } else {
                HiddenMembers.set(savedStateRegistry, SavedStateRegistry.class, "restoredState", savedState != null
                        ? savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
                        : null);

                HiddenMembers.set(savedStateRegistry, SavedStateRegistry.class, "isRestored", true);
            }
        }
    }

    public void performSave(Bundle outBundle) {
        SavedStateRegistry savedStateRegistry = (SavedStateRegistry) this.registry;

        Bundle savedResult = new Bundle();
        Bundle restoredState = (Bundle) HiddenMembers.get(savedStateRegistry, SavedStateRegistry.class, "restoredState");
        if (restoredState != null) {
            savedResult.putAll(restoredState);
        }

        SafeIterableMap providers = (SafeIterableMap) HiddenMembers.get(savedStateRegistry, SavedStateRegistry.class, "components");

        // The iterator registers itself with the map, so providers added while saving are seen.
        SafeIterableMap.IteratorWithAdditions providersIterator = providers.iteratorWithAdditions();

        while (providersIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) providersIterator.next();
            savedResult.putBundle((String) entry.getKey(),
                    ((SavedStateProvider) entry.getValue()).saveState());
        }

        if (!savedResult.isEmpty()) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key",
                    savedResult);
        }
    }

    public void unregisterReceiver() {
        BroadcastReceiver receiver = (BroadcastReceiver) this.registry;
        Context context = (Context)this.target;
        if (this.enabled) {
            context.unregisterReceiver(receiver);
            this.enabled = false;
        }
    }

    public SavedStateHelper() {
    }


}
