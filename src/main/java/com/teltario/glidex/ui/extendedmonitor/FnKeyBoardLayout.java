/*
 * A LinearLayout that inflates a function-key panel into itself and routes clicks from 22 keys (F1
 * to F12 plus ten others such as tab, home, cut, copy and paste) to a single FnKeyClickListener
 * built with this layout. The activity's KeyBoardLayoutClickListener is kept in a public field
 * that stays null until setKeyBoardLayoutClickListener is called, so any click before then finds
 * no activity listener there.
 */
package com.teltario.glidex.ui.extendedmonitor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.teltario.glidex.R;

import unnamed.StringDecoder;

public class FnKeyBoardLayout extends LinearLayout {

    static {
        StringDecoder.decode(-1103346360883529224L);
    }

    public ExtendedMonitorActivity.KeyBoardLayoutClickListener keyBoardLayoutClickListener = null;

    public FnKeyBoardLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FnKeyBoardLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Uses the four-argument LinearLayout constructor with a style resource of 0.
        super(context, attrs, defStyleAttr, 0);

        FnKeyClickListener listener = new FnKeyClickListener(this);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(LayoutInflater.class);
        // Inflating with this layout as root attaches the keys as children; this must happen
        // before the findViewById calls below, which otherwise return null and throw.
        inflater.inflate(R.layout.keyboard_function_key_layout, this);

        // Every key shares the same listener instance, so the handling of all 22 keys lives in
        // FnKeyClickListener.
        findViewById(R.id.key_fn_f1).setOnClickListener(listener);
        findViewById(R.id.key_fn_f2).setOnClickListener(listener);
        findViewById(R.id.key_fn_f3).setOnClickListener(listener);
        findViewById(R.id.key_fn_f4).setOnClickListener(listener);
        findViewById(R.id.key_fn_f5).setOnClickListener(listener);
        findViewById(R.id.key_fn_f6).setOnClickListener(listener);
        findViewById(R.id.key_fn_f7).setOnClickListener(listener);
        findViewById(R.id.key_fn_f8).setOnClickListener(listener);
        findViewById(R.id.key_fn_f9).setOnClickListener(listener);
        findViewById(R.id.key_fn_f10).setOnClickListener(listener);
        findViewById(R.id.key_fn_f11).setOnClickListener(listener);
        findViewById(R.id.key_fn_f12).setOnClickListener(listener);

        findViewById(R.id.key_fn_tab).setOnClickListener(listener);
        findViewById(R.id.key_fn_window).setOnClickListener(listener);
        findViewById(R.id.key_fn_prt_sc).setOnClickListener(listener);
        findViewById(R.id.key_fn_home).setOnClickListener(listener);

        findViewById(R.id.key_fn_ins).setOnClickListener(listener);
        findViewById(R.id.key_fn_pg_up).setOnClickListener(listener);
        findViewById(R.id.key_fn_cut).setOnClickListener(listener);
        findViewById(R.id.key_fn_copy).setOnClickListener(listener);

        findViewById(R.id.key_fn_paste).setOnClickListener(listener);
        findViewById(R.id.key_fn_pg_dn).setOnClickListener(listener);
    }

    /**
     * Can be called at any time; the key listener holds this layout rather than a copy of the
     * field, so replacing the listener here is reflected on the next click.
     */
    public void setKeyBoardLayoutClickListener(ExtendedMonitorActivity.KeyBoardLayoutClickListener listener) {
        keyBoardLayoutClickListener = listener;
    }

}
