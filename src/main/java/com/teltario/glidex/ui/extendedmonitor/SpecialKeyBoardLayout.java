/*
 * A LinearLayout holding the escape, delete, backspace and modifier keys. Escape gets a
 * SpecialKeyClickListener, and the other keys share one SpecialKeyTouchListener; both are built
 * with this layout. getModifier folds the pressed states of shift, ctrl, alt and window into a bit
 * mask. updateDelEnabled disables delete while the held combination is exactly ctrl and alt.
 */
package com.teltario.glidex.ui.extendedmonitor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.teltario.glidex.R;

import unnamed.StringDecoder;

public class SpecialKeyBoardLayout extends LinearLayout {
    /**
     * Buttons are kept as fields for later reads; escape and backspace are wired in the
     * constructor and not kept.
     */
    public final Button fnButton;
    public final Button shiftButton;
    public final Button ctrlButton;
    public final Button altButton;
    public final Button windowButton;
    public final Button delButton;
    public ExtendedMonitorActivity.KeyBoardLayoutClickListener clickListener = null;

    static {
        StringDecoder.decode(-1103349710958020104L);
    }

    public SpecialKeyBoardLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpecialKeyBoardLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        // This local clickListener shadows the field of the same name. It handles only the escape
        // key and is never stored in the field.
        SpecialKeyClickListener clickListener = new SpecialKeyClickListener(this);
        SpecialKeyTouchListener touchListener = new SpecialKeyTouchListener(this);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(LayoutInflater.class);
        inflater.inflate(R.layout.keyboard_modifier_key_layout, this);

        ((Button) findViewById(R.id.special_key_esc)).setOnClickListener(clickListener);

        delButton = (Button) findViewById(R.id.special_key_del);
        delButton.setOnTouchListener(touchListener);
        ((ImageButton) findViewById(R.id.special_key_backspace)).setOnTouchListener(touchListener);

        fnButton = (Button) findViewById(R.id.special_key_fn);
        fnButton.setOnTouchListener(touchListener);
        shiftButton = (Button) findViewById(R.id.special_key_shift);
        shiftButton.setOnTouchListener(touchListener);
        ctrlButton = (Button) findViewById(R.id.special_key_ctrl);
        ctrlButton.setOnTouchListener(touchListener);
        altButton = (Button) findViewById(R.id.special_key_alt);
        altButton.setOnTouchListener(touchListener);
        windowButton = (Button) findViewById(R.id.special_key_window);
        windowButton.setOnTouchListener(touchListener);
    }

    public static void updateDelEnabled(SpecialKeyBoardLayout view) {
        // Fn is not checked, so ctrl+alt with fn still disables delete. Adding shift or window to
        // ctrl+alt enables it again.
        if (view.ctrlButton.isPressed() && view.altButton.isPressed() && !view.shiftButton.isPressed() && !view.windowButton.isPressed()) {
            view.delButton.setEnabled(false);
        } else {
            view.delButton.setEnabled(true);
        }
    }

    // Bit flags: ctrl = 1, shift = 2, alt = 4, window = 8
    public int getModifier() {
        // Each call reads isPressed afresh, and nothing is cached. For example, shift and alt held
        // give 2 | 4 = 6.
        int modifierState = 0;
        if (shiftButton.isPressed()) {
            modifierState |= 2;
        }
        if (ctrlButton.isPressed()) {
            modifierState |= 1;
        }
        if (altButton.isPressed()) {
            modifierState |= 4;
        }
        if (windowButton.isPressed()) {
            modifierState |= 8;
        }

        return modifierState;
    }

    public void setKeyBoardLayoutClickListener(ExtendedMonitorActivity.KeyBoardLayoutClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
