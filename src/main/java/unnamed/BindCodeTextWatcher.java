/*
 * Handles edits to one field of the bind code input, identified by its index in the fragment's
 * digitFields array. After each edit it moves focus backward on deletion, resets a field holding
 * more than one character, or rewrites a lowercase character in upper case. Otherwise, once
 * isCodeComplete reports the code full, it passes the code to the hosting activity, and until then
 * it moves focus forward.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.teltario.glidex.ui.RemoteFileAccessActivity;
import com.teltario.glidex.ui.component.CustomDeleteEditText;
import com.teltario.glidex.ui.filetransfer.BindCodeInputFragment;
import com.teltario.glidex.ui.filetransfer.SendActivity;

/**
 * Custom text watcher for Bind code input.
 *
 */
public final class BindCodeTextWatcher implements TextWatcher {

    public final int index;

    public final BindCodeInputFragment mFragment;

    public BindCodeTextWatcher(BindCodeInputFragment fragment, int index) {
        mFragment = fragment;
        this.index = index;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        try {
            String text = editable.toString();
            boolean isEmpty = TextUtils.isEmpty(text);
            // handle delete
            if (isEmpty) {
                // An emptied field counts as a deletion, so focus handling goes to
                // focusPreviousDigit with this field's index.
                BindCodeInputFragment.focusPreviousDigit(mFragment, index);
                return;
            }

            if (text.length() != 1) {
                AppLog.warn(EncodedStrings.decode(-1101134839273145864L), EncodedStrings.decode(-1101134933762426376L));
                // Writing to the field fires this watcher again, so the method returns right away
                // and lets the next pass see the replaced text.
                mFragment.digitFields[index].setText(EncodedStrings.decode(-1101135169985627656L));
                return;
            }

            String upperCaseString = text.toUpperCase();
            if (!text.equals(upperCaseString)) {
                // The setText call fires a second pass, which sees the uppercase character and
                // moves on to the completion check.
                mFragment.digitFields[index].setText(upperCaseString);
                return;
            }

            if (BindCodeInputFragment.isCodeComplete(mFragment)) {
                // Only these two host activities act on a complete code. Any other host gets no
                // action, and focus does not move.
                if (mFragment.getActivity() instanceof SendActivity) {
                    mFragment.pendingCode = BindCodeInputFragment.getEnteredCode(mFragment);
                    BindCodeInputFragment.submitCode(mFragment);
                } else if (mFragment.getActivity() instanceof RemoteFileAccessActivity) {
                    FeatureFlags.accessCode = BindCodeInputFragment.getEnteredCode(mFragment);
                    BindCodeInputFragment.onCodeAccepted(mFragment);
                }
            } else {
                // An index below 5 moves to the next field. At index 5 or above, focus goes to the
                // first empty field in array order.
                if (index < 5) {
                    mFragment.digitFields[index + 1].requestFocus();
                } else {
                    for (CustomDeleteEditText editText : mFragment.digitFields) {
                        if (TextUtils.isEmpty(editText.getText().toString())) {
                            editText.requestFocus();
                            break;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Any exception is logged and dropped, so a failed edit never reaches the text input
            // framework.
            AppLog.error(EncodedStrings.decode(-1101135174280594952L), EncodedStrings.decode(-1101135268769875464L), ex);
        }
    }
}
