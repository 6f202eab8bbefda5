/*
 * Validates the text of a rename dialog on every keystroke, choosing the checks by
 * dialogStruct.functionName. One function rejects blocked keywords and, when the original file had
 * an extension, insists that the entered name keeps it. The other function only rejects blocked
 * keywords, and any other function accepts everything. The outcome is shown as an error on the
 * dialog's TextInputLayout and decides whether the confirm button is enabled.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.component.DialogStruct;
import com.google.android.material.textfield.TextInputLayout;

public final class RenameTextWatcher implements TextWatcher
{
    public final AlertDialogShower dialogViews;
    public final EditText nameEdit;
    public final DialogStruct dialogStruct;
    public final Context context;
    /**
     * Extension of the file before renaming; an empty string turns the extension check off.
     */
    public final String originalExtension;

    public RenameTextWatcher(
            AlertDialogShower dialogViews,
            EditText nameEdit,
            DialogStruct dialogStruct,
            Context context,
            String originalExtension)
    {
        this.dialogViews = dialogViews;
        this.nameEdit = nameEdit;
        this.dialogStruct = dialogStruct;
        this.context = context;
        this.originalExtension = originalExtension;
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
    {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count)
    {
        String decodedError = StringDecoder.decode(-1101263039751964168L);
        EditText nameEdit = this.nameEdit;
        boolean isError = true;
        // Confirming needs non-empty text; beyond that, only a blocked keyword disables it, so an
        // extension mismatch shows an error yet still allows confirming.
        boolean canConfirm = !nameEdit.getText().toString().isEmpty();
        DialogStruct dialogStruct = this.dialogStruct;
        String functionName = dialogStruct.functionName;
        int functionIndex;
        // hashCode narrows the name to a candidate and equals confirms it, mapping the two known
        // names to 0 and 1 and everything else to -1.
        switch (functionName.hashCode())
        {
            case -1881265346:
                functionIndex = functionName.equals(StringDecoder.decode(-1101263044046931464L)) ? 0 : -1;
                break;
            case -809979891:
                functionIndex = functionName.equals(StringDecoder.decode(-1101263074111702536L)) ? 1 : -1;
                break;
            default:
                functionIndex = -1;
        }
        Context context = this.context;
        AlertDialogShower dialogViews = this.dialogViews;
        if (functionIndex == 0)
        {
            Logger2.log((String) dialogViews.tag, StringDecoder.decode(-1101263121356342792L));
            if (!AppUtils.containsBlockedKeyword(nameEdit.getText().toString()))
            {
                String originalExtension = this.originalExtension;
                if (!originalExtension.isEmpty())
                {
                    String fullName = nameEdit.getText().toString();
                    StringDecoder.decode(-1101263297450001928L);
                    int dotIndex = fullName.lastIndexOf(StringDecoder.decode(-1101263301744969224L));
                    // A name with no separator has no extension at all, so the hint is shown.
                    if (dotIndex == -1)
                    {
                        decodedError = context.getResources().getString(R.string.anywhere_dialog_rename_change_extension_hint);
                    }
                    else
                    {
                        // The suffix starts at the last separator itself, so for a ten-character
                        // name whose last separator is at index 6, characters 6 to 9 are compared,
                        // and originalExtension must include the same leading separator to match.
                        String enteredExtension = fullName.substring(fullName.lastIndexOf(StringDecoder.decode(
                                -1101263310334903816L)));
                        if (!enteredExtension.equals(originalExtension))
                        {
                            decodedError = context.getResources().getString(R.string.anywhere_dialog_rename_change_extension_hint);
                        }
                        else
                        {
                            isError = false;
                        }
                    }
                }
                else
                {
                    isError = false;
                }
            }
            else
            {
                // A blocked keyword takes precedence over the extension check.
                decodedError = context.getResources().getString(R.string.anywhere_15_18_12);
                canConfirm = false;
            }
        }
        else if (functionIndex == 1)
        {
            Logger2.log((String) dialogViews.tag, StringDecoder.decode(-1101263318924838408L));
            if (!AppUtils.containsBlockedKeyword(nameEdit.getText().toString()))
            {
                isError = false;
            }
            else
            {
                decodedError = context.getResources().getString(R.string.anywhere_15_18_12);
                canConfirm = false;
            }
        }
        else
        {
            // Unknown functions never show an error.
            isError = false;
        }

        TextInputLayout textInputLayout = (TextInputLayout) dialogViews.inputLayout;
        if (!isError)
        {
            // A null error clears any earlier message before the error state is switched.
            decodedError = null;
        }
        textInputLayout.setError(decodedError);
        ((TextInputLayout) dialogViews.inputLayout).setErrorEnabled(isError);

        ((Button) dialogViews.confirmButton).setEnabled(canConfirm);
    }
}
