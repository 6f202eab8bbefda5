/*
 * An EditText that reports backspace-style deletes to an optional listener. It hands the keyboard
 * a DeleteInputConnection wrapping the normal connection, and that wrapper reads deleteListener on
 * every delete, so the listener can be set or replaced at any time.
 */
package com.teltario.glidex.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;


public class CustomDeleteEditText extends AppCompatEditText {
    /**
     * Null until setOnDeleteListener is called; while null, deletes pass through with no
     * notification.
     */
    public OnDeleteListener deleteListener;

    public interface OnDeleteListener {
        void onDelete();
    }

    public CustomDeleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // The cast assumes the superclass connection is an InputConnection. Wrapping it lets
        // single-character deletes reach deleteListener.
        return new DeleteInputConnection(this, (InputConnection) super.onCreateInputConnection(outAttrs));
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        deleteListener = listener;
    }
}
