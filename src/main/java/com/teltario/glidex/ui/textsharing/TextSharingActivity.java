package com.teltario.glidex.ui.textsharing;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.ConnectionManager;
import unnamed.StringDecoder;
import unnamed.TextSharingBackClickListener;

/**
 * Shows text another app shared (UriActivity passes it in the extra) and sends it, as edited, to
 * the connected peer.
 */
public class TextSharingActivity extends AppCompatActivity {
    /** The extra UriActivity puts the shared text in. */
    public static final String EXTRA_TEXT = StringDecoder.decode(-1101226450925569544L);
    public static final String KEY_TEXT = "text";

    public EditText textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button back = new Button(this);
        back.setText(android.R.string.cancel);
        back.setOnClickListener(new TextSharingBackClickListener(this));
        textView = new EditText(this);
        String text = getIntent() != null ? getIntent().getStringExtra(EXTRA_TEXT) : null;
        textView.setText(text != null ? text : "");
        Button send = new Button(this);
        send.setText(android.R.string.ok);
        send.setOnClickListener(v -> {
            sendText(textView.getText().toString());
            finish();
        });
        root.addView(back, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(send, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    public void sendText(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TEXT, text);
        ConnectionManager.getInstance(this).sendBundle(bundle);
    }
}
