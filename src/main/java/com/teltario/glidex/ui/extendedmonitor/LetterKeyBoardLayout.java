/*
 * A LinearLayout that inflates the letter key layout into itself and gives all twenty-six letter
 * buttons one shared LetterKeyTouchListener built with this layout. The activity stores its
 * KeyBoardLayoutClickListener here through the setter, and the public field is reachable from that
 * listener through the layout it holds.
 */
package com.teltario.glidex.ui.extendedmonitor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.teltario.glidex.R;

import unnamed.StringDecoder;

public class LetterKeyBoardLayout extends LinearLayout {
    /**
     * Stays null until the setter is called, so any reader of it has to allow for null.
     */
    public ExtendedMonitorActivity.KeyBoardLayoutClickListener clickListener = null;

    static {
        StringDecoder.decode(-1103346502617449992L);
    }

    /**
     * Android uses this two-argument form when the view is inflated from XML; it passes a default
     * style attribute of 0.
     */
    public LetterKeyBoardLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterKeyBoardLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // The trailing 0 is the default style resource.
        super(context, attrs, defStyleAttr, 0);
        // One listener object is shared by all 26 keys. It is created before inflation but
        // attached only after it.
        LetterKeyTouchListener touchListener = new LetterKeyTouchListener(this);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(LayoutInflater.class);
        // Passing this as root attaches the inflated keys as children of this layout, which is why
        // the findViewById calls below find them. Each id must exist in that layout as a Button,
        // or the cast or the call on null fails.
        inflater.inflate(R.layout.keyboard_letter_key_layout, this);

        ((Button) findViewById(R.id.key_26_a)).setOnTouchListener(touchListener);
        ((Button) findViewById(R.id.key_26_b)).setOnTouchListener(touchListener);
        ((Button) findViewById(R.id.key_26_c)).setOnTouchListener(touchListener);
        ((Button) findViewById(R.id.key_26_d)).setOnTouchListener(touchListener);
        ((Button) findViewById(R.id.key_26_e)).setOnTouchListener(touchListener);
        ((Button) findViewById(R.id.key_26_f)).setOnTouchListener(touchListener);
        ((Button) findViewById(R.id.key_26_g)).setOnTouchListener(touchListener);
        ((Button) findViewById(R.id.key_26_h)).setOnTouchListener(touchListener);
        ((Button) findViewById(R.id.key_26_i)).setOnTouchListener(touchListener);
        ((Button) findViewById(R.id.key_26_j)).setOnTouchListener(touchListener);
        ((Button) findViewById(R.id.key_26_k)).setOnTouchListener(touchListener);
        ((Button) findViewById(R.id.key_26_l)).setOnTouchListener(touchListener);
        ((Button) findViewById(R.id.key_26_m)).setOnTouchListener(touchListener);
        ((Button) findViewById(R.id.key_26_n)).setOnTouchListener(touchListener);
        ((Button) findViewById(R.id.key_26_o)).setOnTouchListener(touchListener);
        ((Button) findViewById(R.id.key_26_p)).setOnTouchListener(touchListener);
        ((Button) findViewById(R.id.key_26_q)).setOnTouchListener(touchListener);
        ((Button) findViewById(R.id.key_26_r)).setOnTouchListener(touchListener);
        ((Button) findViewById(R.id.key_26_s)).setOnTouchListener(touchListener);
        ((Button) findViewById(R.id.key_26_t)).setOnTouchListener(touchListener);
        ((Button) findViewById(R.id.key_26_u)).setOnTouchListener(touchListener);
        ((Button) findViewById(R.id.key_26_v)).setOnTouchListener(touchListener);
        ((Button) findViewById(R.id.key_26_w)).setOnTouchListener(touchListener);
        ((Button) findViewById(R.id.key_26_x)).setOnTouchListener(touchListener);
        ((Button) findViewById(R.id.key_26_y)).setOnTouchListener(touchListener);
        ((Button) findViewById(R.id.key_26_z)).setOnTouchListener(touchListener);
    }

    public void setKeyBoardLayoutClickListener(ExtendedMonitorActivity.KeyBoardLayoutClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
