package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.extendedmonitor.ExtendedMonitorActivity;

/** The extended display's text field: the send button is enabled only while there is text to send. */
public final class TextWatcherAdapter implements TextWatcher {
    public final ExtendedMonitorActivity activity;

    public TextWatcherAdapter(ExtendedMonitorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.findViewById(R.id.send_imageButton).setEnabled(s.length() > 0);
    }
}
