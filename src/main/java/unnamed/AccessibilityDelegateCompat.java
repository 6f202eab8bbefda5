/*
 * Wraps a platform View.AccessibilityDelegate and forwards each accessibility callback to it,
 * converting between compat and platform node types where needed. performAction first tries the
 * custom actions stored in the host view's tag, then the wrapped delegate. For the clickable-span
 * action it finally clicks a span that is still present in the host's accessibility text. Each
 * wrapper also creates its own bridge object holding a reference to itself.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.R;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.List;

public class AccessibilityDelegateCompat {
    /**
     * One shared delegate with the platform's default behaviour, used by every wrapper built with
     * the no-argument constructor.
     */
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate delegate;
    public final AccessibilityBridge bridge;

    public AccessibilityDelegateCompat() {
        this(DEFAULT_DELEGATE);
    }

    public AccessibilityDelegateCompat(View.AccessibilityDelegate delegate) {
        this.delegate = delegate;
        this.bridge = new AccessibilityBridge(this);
    }

    public boolean dispatchPopulateEvent(View host, AccessibilityEvent event) {
        return this.delegate.dispatchPopulateAccessibilityEvent(host, event);
    }

    public AccessibilityNodeProviderCompat getAccessibilityNodeProvider(View host) {
        // A null platform provider yields null rather than an empty compat wrapper, so callers can
        // test for absence.
        AccessibilityNodeProvider provider = this.delegate.getAccessibilityNodeProvider(host);
        if (provider != null) {
            return new AccessibilityNodeProviderCompat(provider);
        }
        return null;
    }

    public void onInitializeEvent(View host, AccessibilityEvent event) {
        this.delegate.onInitializeAccessibilityEvent(host, event);
    }

    public void onInitializeNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // unwrap hands the platform node inside the compat object to the platform delegate, so
        // whatever the delegate sets lands on the same node the caller holds.
        this.delegate.onInitializeAccessibilityNodeInfo(host, info.unwrap());
    }

    public void onPopulateEvent(View host, AccessibilityEvent event) {
        this.delegate.onPopulateAccessibilityEvent(host, event);
    }

    public boolean onRequestSendEvent(ViewGroup host, View child, AccessibilityEvent event) {
        return this.delegate.onRequestSendAccessibilityEvent(host, child, event);
    }

    public boolean performAction(View host, int action, Bundle args) {
        boolean res = false;
        // Custom actions are kept in the host view's tag under tag_accessibility_actions; a
        // missing tag is treated as an empty list, so the loop below does nothing.
        List actions = (List) host.getTag(R.id.tag_accessibility_actions);
        if (actions == null) {
            actions = Collections.EMPTY_LIST;
        }
        for (int i = 0; i < actions.size(); i++) {
            AccessibilityNodeInfoCompat.AccessibilityActionCompat curr = (AccessibilityNodeInfoCompat.AccessibilityActionCompat) actions.get(i);
            // Only the first action with a matching id is tried; if it returns false the wrapped
            // delegate still gets its turn below.
            if (curr.getId() == action) {
                // perform() builds the command's arguments from args (when the action has an
                // argument class) and runs the command; an action without a command returns false.
                res = curr.perform(host, args);
                break;
            }
        }
        if (!res) {
            // The platform delegate is asked only when no custom action handled the request.
            res = this.delegate.performAccessibilityAction(host, action, args);
        }
        // The clickable-span fallback needs args carrying a span id; without args, or when the id
        // (default -1) has no entry in the span map, res stays false.
        if (!res && action == R.id.accessibility_action_clickable_span && args != null) {
            int id = args.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
            // Spans are held through weak references keyed by id, so a span that has already been
            // collected yields null and is skipped.
            SparseArray<WeakReference<ClickableSpan>> spans = (SparseArray<WeakReference<ClickableSpan>>) host.getTag(R.id.tag_accessibility_clickable_spans);
            if (spans != null) {
                WeakReference<ClickableSpan> reference = spans.get(id);
                if (reference != null) {
                    ClickableSpan span = reference.get();
                    if (span != null) {
                        ClickableSpan[] clickableSpans = null;
                        // The span is clicked only if it still appears among the ClickableSpans of
                        // the host's current accessibility text, so a span left over from older
                        // text is not activated; text that is not Spanned leaves clickableSpans
                        // null and the loop exits at once.
                        CharSequence text = host.createAccessibilityNodeInfo().getText();
                        int i2 = 0;
                        if (text instanceof Spanned) {
                            clickableSpans = ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
                        }
                        while (true) {
                            if (clickableSpans == null || i2 >= clickableSpans.length) {
                                break;
                            } else if (span.equals(clickableSpans[i2])) {
                                span.onClick(host);
                                res = true;
                                break;
                            } else {
                                i2++;
                            }
                        }
                    }
                }
            }
        }
        return res;
    }

    public void sendAccessibilityEvent(View host, int eventType) {
        this.delegate.sendAccessibilityEvent(host, eventType);
    }

    public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        this.delegate.sendAccessibilityEventUnchecked(host, event);
    }
}
