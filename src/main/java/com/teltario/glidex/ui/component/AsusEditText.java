/*
 * An EditText that, in both of its constructors, installs a FocusChangeHandler built from itself
 * and the value 0 as its focus-change listener, so inflation with or without a style attribute
 * gets the same focus handling.
 */
package com.teltario.glidex.ui.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import unnamed.FocusChangeHandler;

public class AsusEditText extends AppCompatEditText {
    public AsusEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // A view keeps only one focus-change listener, so any later setOnFocusChangeListener call
        // replaces this handler.
        setOnFocusChangeListener(new FocusChangeHandler(this,0));
    }

    public AsusEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnFocusChangeListener(new FocusChangeHandler(this,0));
    }
}
