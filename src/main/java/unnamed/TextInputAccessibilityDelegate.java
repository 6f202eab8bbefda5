package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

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
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat nodeInfoCompat) {
        AccessibilityNodeInfo nodeInfo = nodeInfoCompat.mInfo;
        // The wrapped delegate fills the node first, so every setter below replaces what it wrote.
        this.mOriginalDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);

        // 取得內部 EditText 的文字
        EditText editText = inputLayout.getEditText();
        CharSequence inputText = (editText != null) ? editText.getText() : null;
        CharSequence hint = inputLayout.getHint();
        CharSequence error = inputLayout.getError();
        CharSequence counterContent = inputLayout.getPlaceholderText();
        int maxChars = inputLayout.getCounterMaxLength();
        CharSequence counterOverflow = inputLayout.getCounterOverflowDescription();

        boolean isEmpty = TextUtils.isEmpty(inputText);
        boolean hasHint = !TextUtils.isEmpty(hint);
        boolean isHintExpanded = inputLayout.o1;

        boolean hasError = !TextUtils.isEmpty(error);
        boolean hasCounterError = hasError || !TextUtils.isEmpty(counterOverflow);
        String hintStr = hasHint ? hint.toString() : "";

        // 設定前置圖示無障礙資訊
        StartIconContainer iconContainer = inputLayout.b;
        TextView placeholderView = iconContainer.textView;
        // 0 is View.VISIBLE.
        if (placeholderView.getVisibility() == 0) {
            nodeInfo.setLabelFor(placeholderView);
            nodeInfo.setTraversalAfter(placeholderView);
        } else {
            nodeInfo.setTraversalAfter(iconContainer.iconView);
        }

        // 設定主要文字內容
        if (!isEmpty) {
            // The text comes from the typed text first, then the hint, then the placeholder. With
            // hint "Name", placeholder "Jo" and o1 false, an empty field reads "Name, Jo".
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
            // The hint counts as shown only while the field is empty.
            nodeInfo.setShowingHintText(isEmpty);
        }

        // 設定字數計數資訊
        int counterValue = -1;
        // A max length is reported only when the text length equals the counter maximum exactly.
        // With max 10, ten chars give 10 and nine chars give -1.
        if (inputText != null && inputText.length() == maxChars) {
            counterValue = maxChars;
        }
        nodeInfo.setMaxTextLength(counterValue);

        // 設定錯誤訊息
        if (hasCounterError) {
            nodeInfo.setError(hasError ? error : counterOverflow);
        }

        // 連結標籤視圖
        AppCompatTextView counterView = inputLayout.M.labelTextView;
        if (counterView != null) {
            // If the counter view exists, this call replaces the label target set above.
            nodeInfo.setLabelFor(counterView);
        }

        inputLayout.c.getIconDelegate().onInitializeAccessibilityNodeInfo(nodeInfoCompat);
    }

    @Override
    public final void e(View view, AccessibilityEvent event) {
        super.e(view, event);
        inputLayout.c.getIconDelegate().onPopulateAccessibilityEvent(event);
    }
}
