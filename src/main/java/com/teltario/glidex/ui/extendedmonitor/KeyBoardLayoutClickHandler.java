/*
 * Turns keyboard events from the on-screen layouts into calls on the activity's remote session.
 * Each call combines the event with the modifier mask read from SpecialKeyBoardLayout at that
 * moment. Modifier presses send the mask with six empty key slots, and entered text goes to
 * updatePointerIds. Key-code lists are sent as one filled state followed by an empty one. Shift
 * swaps the fn and letter layouts and records an analytics event. Each remote call is skipped when
 * the activity has no remote session.
 */
package com.teltario.glidex.ui.extendedmonitor;

import android.view.View;

import com.teltario.glidex.App;
import com.teltario.glidex.R;

import java.util.ArrayList;

import unnamed.AnalyticsUtils;
import unnamed.AppConfig;
import unnamed.CommonUtils;
import unnamed.KeyCodeMapper;
import unnamed.Logger2;
import unnamed.StringDecoder;
import unnamed.TouchSender;

public final class KeyBoardLayoutClickHandler implements ExtendedMonitorActivity.KeyBoardLayoutClickListener {
    public final ExtendedMonitorActivity activity;

    public KeyBoardLayoutClickHandler(ExtendedMonitorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyPressed() {
        Logger2.info(StringDecoder.decode(-1103333226873538056L), StringDecoder.decode(-1103333329952753160L));

        if (activity.remoteSession != null) {
            SpecialKeyBoardLayout view = activity.findViewById(R.id.specialKeyBoardLayout);

            // All six slots stay zero, so only the current modifier mask is sent.
            int[] pressedKeys = new int[6];
            activity.remoteSession.sendPointerState(view.getModifier(), pressedKeys);
        }
    }

    @Override
    public void onShiftChanged(boolean isShift) {
        String tag = StringDecoder.decode(-1103333398672229896L);
        CommonUtils.appendValueAndLog(-1103333501751445000L, new StringBuilder(), isShift, tag);

        FnKeyBoardLayout fnKeyBoardLayout = activity.findViewById(R.id.fnKeyBoardLayout);
        LetterKeyBoardLayout letterKeyBoardLayout = activity.findViewById(R.id.letterKeyBoardLayout);

        // Exactly one of the two layouts is visible after each change.
        if (isShift) {
            fnKeyBoardLayout.setVisibility(View.VISIBLE);
            letterKeyBoardLayout.setVisibility(View.GONE);
        } else {
            fnKeyBoardLayout.setVisibility(View.GONE);
            letterKeyBoardLayout.setVisibility(View.VISIBLE);
        }
        // The analytics action names the layout now shown.
        String action = AnalyticsUtils.LETTER_KEYBOARD_VALUE;
        if (isShift) {
            action = AnalyticsUtils.FN_KEYBOARD_VALUE;
        }

        AppConfig.getInstance(App.appContext).startWorker(AnalyticsUtils.KEYBOARD_CATEGORY,
                9701001, -1, action);
    }

    @Override
    public void onTextEntered(ArrayList<Integer> keyCodes) {
        Logger2.info(StringDecoder.decode(-1103333012125173256L), StringDecoder.decode(-1103333115204388360L) + keyCodes);

        if (activity.remoteSession != null) {
            SpecialKeyBoardLayout view = activity.findViewById(R.id.specialKeyBoardLayout);

            activity.remoteSession.updatePointerIds(keyCodes, view.getModifier());
        }
    }

    @Override
    public void onKeyCodesSent(ArrayList<Integer> keyCodes) {
        Logger2.info(StringDecoder.decode(-1103332797376808456L), StringDecoder.decode(-1103332900456023560L) + keyCodes);

        if (activity.remoteSession != null) {
            SpecialKeyBoardLayout view = activity.findViewById(R.id.specialKeyBoardLayout);

            TouchSender remoteSession = activity.remoteSession;
            // The mask starts from the held special keys and gains the meta bits of modifier codes
            // in the list.
            int modifier = view.getModifier();
            int[] pressedKeys = new int[6];
            // keyCodes must hold at most six entries, one per slot of pressedKeys, filled in list
            // order; unused slots stay zero. For example, two codes fill slots 0 and 1 and leave
            // slots 2 to 5 at zero.
            for (int i = 0; i < keyCodes.size(); i++) {
                int keyCode = keyCodes.get(i);
                if (KeyCodeMapper.isModifierUsage(keyCode)) {
                    modifier |= KeyCodeMapper.hidModifierToMetaState(keyCode);
                }
                pressedKeys[i] = keyCode;
                modifier |= KeyCodeMapper.hidModifierToMetaState(keyCode);
            }
            // Send the keys, then an empty key set
            remoteSession.sendPointerState(modifier, pressedKeys);
            remoteSession.sendPointerState(modifier, new int[6]);
        }
    }
}
