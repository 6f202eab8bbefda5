package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.camera.core.processing.Node;
import androidx.lifecycle.Lifecycle.State;
import androidx.savedstate.Recreator;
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
public final class SavedStateHelper implements Node {
    public Object target;
    public Object registry;
    public boolean enabled;

    public SavedStateHelper(SavedStateRegistryOwner owner) {
        this.target = owner;
        this.registry = new SavedStateRegistryImpl();
    }

    public SavedStateHelper(int mode) {
        switch (mode) {
            case 5:
                enabled = true;
                return;
            default:
                target = new Intent(Intent.ACTION_VIEW);
                registry = new DefaultSchedulers(9);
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
        int fullySpecifiedEncoding = fullySpecified.format;
        CodecStringBuilder.checkState("Fully specified range is not actually fully specified.",
                fullySpecified.isFullySpecified());
        int encoding = range.format;
        if ((encoding != 2 || fullySpecifiedEncoding != 1)
                && (encoding == 2 || encoding == 0 || encoding == fullySpecifiedEncoding)) {
            return range.bitDepth == 0 || range.bitDepth == fullySpecified.bitDepth;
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
        if (candidate.format != 1) {
            for (DynamicRange fullySpecified : (LinkedHashSet<DynamicRange>) outputFormats) {
                CodecStringBuilder.checkNotNull(fullySpecified, "Fully specified DynamicRange cannot be null.");
                int fullySpecifiedEncoding = fullySpecified.format;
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
            androidx.camera.camera2.internal.compat.params.a dynamicRangesCompat) {
        CodecStringBuilder.checkState("Cannot update already-empty constraints.",
                !constraints.isEmpty());
        Set newConstraints = dynamicRangesCompat.b(dynamicRange);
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
        androidx.lifecycle.a lifecycle = savedStateRegistryOwner.c();

        if (lifecycle.c != State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        } else {
            lifecycle.a(new Recreator(savedStateRegistryOwner));
            SavedStateRegistryImpl savedStateRegistry = (SavedStateRegistryImpl) this.registry;
            if (savedStateRegistry.attached) {
                throw new IllegalStateException("SavedStateRegistry was already attached.");
            } else {
                lifecycle.a(new AttachObserver(savedStateRegistry));
                savedStateRegistry.attached = true;
                this.enabled = true;
            }
        }

    }

    public void performRestore2(Bundle savedState) {
        if (!this.enabled) {
            this.performAttach2();
        }

        androidx.lifecycle.a lifecycle2 = ((SavedStateRegistryOwner) this.target).c();
        if (lifecycle2.c.isAtLeast(State.STARTED)) {
            String message = "performRestore cannot be called when owner is " + lifecycle2.c;
            throw new IllegalStateException(message.toString());
        } else {
            SavedStateRegistryImpl savedStateRegistry = (SavedStateRegistryImpl) this.registry;
            if (!savedStateRegistry.attached) {
                throw new IllegalStateException("You must call performAttach() before calling performRestore(Bundle).");
            } else if (savedStateRegistry.restored) {
                throw new IllegalStateException("SavedStateRegistry was already restored.");
            } else {
                savedStateRegistry.savedState = savedState != null
                        ? savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
                        : null;

                savedStateRegistry.restored = true;
            }
        }
    }

    public void performSave(Bundle outBundle) {
        SavedStateRegistryImpl savedStateRegistry = (SavedStateRegistryImpl) this.registry;

        Bundle savedResult = new Bundle();
        Bundle restoredState = (Bundle) savedStateRegistry.savedState;
        if (restoredState != null) {
            savedResult.putAll(restoredState);
        }

        ProviderMap providers = (ProviderMap) savedStateRegistry.providers;

        ProviderIterator providersIterator = new ProviderIterator(providers);
        providers.observers.put(providersIterator, false);

        while (providersIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) providersIterator.next();
            savedResult.putBundle((String) entry.getKey(),
                    ((SavedStateProvider) entry.getValue()).a());
        }

        if (!savedResult.isEmpty()) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key",
                    savedResult);
        }
    }

    public void unregisterReceiver() {
        CustomTabsReceiver receiver = (CustomTabsReceiver) this.registry;
        Context context = (Context)this.target;
        if (this.enabled) {
            context.unregisterReceiver(receiver);
            this.enabled = false;
        }
    }

    public SavedStateHelper() {
    }


}
