/*
 * Wraps the keyboard's input connection for a CustomDeleteEditText, notifying that view's
 * deleteListener when exactly one character before the cursor is deleted, then forwarding every
 * delete unchanged.
 */
package com.teltario.glidex.ui.component;

import android.view.inputmethod.InputConnectionWrapper;

import android.view.inputmethod.InputConnection;

public final class DeleteInputConnection extends InputConnectionWrapper {
    public final CustomDeleteEditText editText;

    public DeleteInputConnection(CustomDeleteEditText editText, InputConnection inputConnection) {
        // The true flag makes the wrapper mutable, so its target connection can be replaced later.
        super(inputConnection, true);
        this.editText = editText;
    }

    // A single character deleted before the cursor is treated as a backspace.
    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // The listener runs before the text is removed; any other shape of delete, such as (2, 0)
        // or (0, 1), is forwarded with no notification.
        if (beforeLength == 1 && afterLength == 0) {
            if (editText.deleteListener != null) {
                editText.deleteListener.onDelete();
            }
        }
        return super.deleteSurroundingText(beforeLength, afterLength);
    }
}
