package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.teltario.glidex.R;

public final class SpanClickHandler extends ClickableSpan {
    public final ReportCodeFragment host;

    public SpanClickHandler(ReportCodeFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(@NonNull View view) {
        AppUtils.openUrl(this.host.requireContext(), this.host.getString(R.string.glidex_0_1_21));
    }
}
