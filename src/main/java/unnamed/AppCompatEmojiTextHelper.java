/*
 * Connects a TextView to emoji2's EmojiTextViewHelper. Input filters pass through the helper, and
 * emoji support is switched on or off either directly or from the AppCompatTextView
 * emojiCompatEnabled attribute.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

public final class AppCompatEmojiTextHelper {
    public final TextView textView;
    public final EmojiTextViewHelper emojiHelper;

    public AppCompatEmojiTextHelper(TextView textView) {
        this.textView = textView;
        emojiHelper = new EmojiTextViewHelper(textView);
    }

    public final InputFilter[] getFilters(InputFilter[] filters) {
        return emojiHelper.getFilters(filters);
    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // Emoji support stays on unless the attribute is present and set to false.
        boolean enabled = true;
        TypedArray a = textView.getContext().obtainStyledAttributes(attrs,
                R.styleable.AppCompatTextView, defStyleAttr, 0);
        try {
            final boolean hasValue = a.hasValue(
                    R.styleable.AppCompatTextView_emojiCompatEnabled);
            if (hasValue) {
                enabled = a.getBoolean(
                        R.styleable.AppCompatTextView_emojiCompatEnabled,
                        true);
            }
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading it fails.
            a.recycle();
        }
        applyEnabled(enabled);
    }

    public final void setEnabled(boolean enabled) {
        emojiHelper.setEnabled(enabled);
    }

    /**
     * Same effect as setEnabled; loadFromAttributes calls it after reading the attribute.
     */
    public final void applyEnabled(boolean enabled) {
        emojiHelper.setEnabled(enabled);
    }
}
