package unnamed;

import androidx.camera.camera2.internal.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.camera2.internal.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;
import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

import com.fasterxml.jackson.databind.introspect.DefaultAccessorNamingStrategy;

import java.util.ArrayList;

/**
 * For a letter, a returns true when allowUppercase is set or the letter is not lowercase. With
 * allowUppercase false, 'A' passes and 'a' fails. Non-letters such as digits or '_' return
 * allowNonLetters.
 */
public final class CaseAwareNameValidator implements DefaultAccessorNamingStrategy.BaseNameValidator {
    public final boolean allowNonLetters;
    public final boolean allowUppercase;

    public CaseAwareNameValidator(boolean allowUppercase, boolean allowNonLetters) {
        this.allowUppercase = allowUppercase;
        this.allowNonLetters = allowNonLetters;
    }

    /**
     * This constructor fills the same two flags from camera quirk lookups. Mode 2 uses one pair of
     * quirks, and any other mode uses another.
     */
    public CaseAwareNameValidator(Quirks cameraQuirks, int mode) {
        switch (mode) {
            case 2:
                ArrayList matching = new ArrayList();
                // Quirks keeps its list private.
                ArrayList quirks = (ArrayList) HiddenMembers.get(cameraQuirks, Quirks.class, "mQuirks");
                int size = quirks.size();
                boolean found = false;
                int index = 0;
                while (index < size) {
                    Object item = quirks.get(index);
                    index++;
                    Quirk quirk = (Quirk) item;
                    if (CaptureIntentPreviewQuirk.class.isAssignableFrom(quirk.getClass())) {
                        matching.add(quirk);
                    }
                }
                // allowUppercase is true only if some matching quirk's
                // workaroundByCaptureIntentPreview() returns true. An empty list gives false.
                int matchingSize = matching.size();
                int matchingIndex = 0;
                while (matchingIndex < matchingSize) {
                    Object item = matching.get(matchingIndex);
                    matchingIndex++;
                    if (((CaptureIntentPreviewQuirk) item).workaroundByCaptureIntentPreview()) {
                        found = true;
                        break;
                    }
                }
                this.allowUppercase = found;
                this.allowNonLetters = cameraQuirks.contains(ImageCaptureFailedForVideoSnapshotQuirk.class);
                return;
            default:
                this.allowUppercase = cameraQuirks.contains(ImageCaptureFailWithAutoFlashQuirk.class);
                // This flag comes from the shared provider, not from cameraQuirks.
                this.allowNonLetters = CameraConfigHolder.provider.get(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) != null;
                return;
        }
    }

    @Override // com.fasterxml.jackson.databind.introspect.DefaultAccessorNamingStrategy$BaseNameValidator
    public boolean accept(char c, String name, int offset) {
        if (Character.isLetter(c)) {
            return this.allowUppercase || !Character.isLowerCase(c);
        }
        return this.allowNonLetters;
    }
}
