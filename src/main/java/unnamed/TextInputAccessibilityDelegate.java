/*
 * Fills the accessibility node info and events for a TextInputLayout's edit field.
 * onInitializeNodeInfo lets the default delegate fill the node first. It then sets text, hint, max
 * length, error, traversal order and label links from the layout's state, reading several
 * non-public Material fields and methods by name through HiddenMembers. Both callbacks end by
 * forwarding to the layout's end icon delegate, found through endIconDelegate and
 * endIconDelegateClass. As a result, icon-specific info is added after the layout's own.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.textfield.TextInputLayout;

/**
 * 輔助功能委託實作，用於設定 TextInputLayout 的無障礙服務資訊。
 */
public final class TextInputAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final TextInputLayout inputLayout; // 關聯的 TextInputLayout 實例

    public TextInputAccessibilityDelegate(TextInputLayout layout) {
        this.inputLayout = layout;
    }

    @Override
    public final void onInitializeNodeInfo(View view, AccessibilityNodeInfoCompat nodeInfoCompat) {
        AccessibilityNodeInfo nodeInfo = nodeInfoCompat.unwrap();
        // The default handling runs first, so the values set below replace what the base delegate
        // filled in.
        this.delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);

        // 取得內部 EditText 的文字
        EditText editText = inputLayout.getEditText();
        CharSequence inputText = (editText != null) ? editText.getText() : null;
        CharSequence hint = inputLayout.getHint();
        CharSequence error = inputLayout.getError();
        CharSequence counterContent = inputLayout.getPlaceholderText();
        int maxChars = inputLayout.getCounterMaxLength();
        // The overflow description comes from the layout's non-public getter, called by name; it
        // is used only as a fallback error.
        CharSequence counterOverflow = (CharSequence) HiddenMembers.call(inputLayout, TextInputLayout.class, "getCounterOverflowDescription");

        boolean isEmpty = TextUtils.isEmpty(inputText);
        boolean hasHint = !TextUtils.isEmpty(hint);
        // Unboxing the reflected field throws NullPointerException if the lookup returns null.
        boolean isHintExpanded = (Boolean) HiddenMembers.get(inputLayout, TextInputLayout.class, "hintExpanded");

        boolean hasError = !TextUtils.isEmpty(error);
        // True when a layout error or a counter overflow description exists; when both exist, the
        // layout error is the one reported.
        boolean hasCounterError = hasError || !TextUtils.isEmpty(counterOverflow);
        String hintStr = hasHint ? hint.toString() : "";

        // 設定前置圖示無障礙資訊
        LinearLayout iconContainer = (LinearLayout) HiddenMembers.get(inputLayout, TextInputLayout.class, "startLayout");
        TextView placeholderView = (TextView) HiddenMembers.get(iconContainer, iconContainer.getClass(), "prefixTextView");
        // Visibility 0 is View.VISIBLE. A shown prefix text is labelled by this node and read
        // before it; otherwise the start icon view is read before it.
        if (placeholderView.getVisibility() == 0) {
            nodeInfo.setLabelFor(placeholderView);
            nodeInfo.setTraversalAfter(placeholderView);
        } else {
            nodeInfo.setTraversalAfter((View) HiddenMembers.get(iconContainer, iconContainer.getClass(), "startIconView"));
        }

        // 設定主要文字內容
        if (!isEmpty) {
            // The text comes from the typed text first, then the hint, then the placeholder. With
            // hint "Name", placeholder "Jo" and hintExpanded false, an empty field reads "Name, Jo".
            nodeInfo.setText(inputText);
        } else if (!TextUtils.isEmpty(hintStr)) {
            nodeInfo.setText(hintStr);
            // 未展開時附加 placeholder
            if (!isHintExpanded && counterContent != null) {
                nodeInfo.setText(hintStr + ", " + counterContent);
            }
        } else if (counterContent != null) {
            nodeInfo.setText(counterContent);
        }

        // 設定提示文字與顯示狀態
        if (!TextUtils.isEmpty(hintStr)) {
            nodeInfo.setHintText(hintStr);
            // The hint is reported as showing only while the field is empty.
            nodeInfo.setShowingHintText(isEmpty);
        }

        // 設定字數計數資訊
        int counterValue = -1;
        // The max length is reported only when the text has exactly reached the counter limit.
        // With a limit of 10, ten characters report 10, while nine report -1, which means no
        // limit.
        if (inputText != null && inputText.length() == maxChars) {
            counterValue = maxChars;
        }
        nodeInfo.setMaxTextLength(counterValue);

        // 設定錯誤訊息
        if (hasCounterError) {
            nodeInfo.setError(hasError ? error : counterOverflow);
        }

        // 連結標籤視圖
        Object indicators = HiddenMembers.get(inputLayout, TextInputLayout.class, "indicatorViewController");
        // The helper text view is read by field name from the indicator controller; when it
        // exists, this node is marked as labelling it.
        AppCompatTextView counterView = (AppCompatTextView) HiddenMembers.get(indicators, indicators.getClass(), "helperTextView");
        if (counterView != null) {
            nodeInfo.setLabelFor(counterView);
        }

        // The end icon delegate adds its own node info last, using the same view and compat node.
        Object iconDelegate = endIconDelegate(inputLayout);
        HiddenMembers.call(iconDelegate, endIconDelegateClass(), "onInitializeAccessibilityNodeInfo",
                new Class[] {View.class, AccessibilityNodeInfoCompat.class}, view, nodeInfoCompat);
    }

    @Override
    public final void onPopulateEvent(View view, AccessibilityEvent event) {
        // super fills the event before the end icon delegate adds to it.
        super.onPopulateEvent(view, event);
        Object iconDelegate = endIconDelegate(inputLayout);
        HiddenMembers.call(iconDelegate, endIconDelegateClass(), "onPopulateAccessibilityEvent",
                new Class[] {View.class, AccessibilityEvent.class}, view, event);
    }

    /** The delegate of the layout's end icon; the layout keeps its end part package-private. */
    private static Object endIconDelegate(TextInputLayout layout) {
        // The end layout is read by field name and asked for its current delegate through a
        // non-public method.
        Object endLayout = HiddenMembers.get(layout, TextInputLayout.class, "endLayout");
        return HiddenMembers.call(endLayout, endLayout.getClass(), "getEndIconDelegate");
    }

    /** The package-private base class that declares the end icon delegate's accessibility hooks. */
    private static Class endIconDelegateClass() {
        try {
            // The class is looked up by name on each call; a missing class surfaces as
            // IllegalStateException wrapping the cause.
            return Class.forName("com.google.android.material.textfield.EndIconDelegate");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
