/*
 * Bottom sheet showing two direction buttons and a device list built from maps the caller
 * supplies. The caller must set filterStates, deviceFilters and doneListener before the view is
 * created, or the sheet dismisses itself. onViewCreated marks the direction buttons from
 * filterStates, hands deviceFilters to a DeviceFilterAdapter in a vertical RecyclerView, and wires
 * the click listeners. onStart opens the sheet at full height with half the screen as peek height.
 * onConfigurationChanged installs a layout listener that acts on the sheet after the next layout
 * pass.
 */
package com.teltario.glidex.ui.receivehistory;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltario.glidex.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.BaseBottomSheetFragment;
import unnamed.Logger2;
import unnamed.BottomSheetStateCallback;
import unnamed.DeviceFilterAdapter;
import unnamed.StringDecoder;
import unnamed.GlobalLayoutListener;
import unnamed.BackgroundTask;
import unnamed.SendFilterClickListener;
import unnamed.FilterToggleClickListener;
import unnamed.ClearAllClickListener;

public class FilterBottomSheetDialog extends BaseBottomSheetFragment {
    /**
     * Handed to DeviceFilterAdapter; must be non-null before the view is created.
     */
    public LinkedHashMap<String, Boolean> deviceFilters;
    /**
     * Direction states, read by onViewCreated with key 0 for the receive button and any other key
     * for the send button.
     */
    public LinkedHashMap<Integer, Boolean> filterStates;
    public FilterDoneHandler doneListener;
    public DeviceFilterAdapter deviceAdapter;
    /**
     * Kept so onConfigurationChanged can remove the previous listener before adding a new one.
     */
    public GlobalLayoutListener layoutListener;
    /**
     * Kept so a repeated onStart replaces the bottom-sheet callback instead of adding another.
     */
    private BottomSheetStateCallback stateCallback;

    /**
     * Marker type with no methods; FilterDoneHandler implements it.
     */
    public interface OnFilterDoneListener {
    }

    static {
        StringDecoder.decode(-1101472097285096968L);
    }

    public FilterBottomSheetDialog() {
    }

    public FilterBottomSheetDialog(int unused) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Logger2.info(StringDecoder.decode(-1101471564709152264L), StringDecoder.decode(-1101471667788367368L));
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.bottom_sheet_dialog_theme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_filter_bottom_sheet, container, false);
    }

    @Override
    public final void onViewCreated(View view) {
        Logger2.info(StringDecoder.decode(-1101471401500395016L), StringDecoder.decode(-1101471504579610120L));
        // All three come from the caller. If any is missing, the sheet closes at once instead of
        // building a view it cannot fill.
        if(null == filterStates || null == deviceFilters || null == doneListener) {
            dismiss();
            return;
        }
        Button sendButton = view.findViewById(R.id.send_filter_btn);
        Button receiveButton = view.findViewById(R.id.receive_filter_btn);
        // A null value leaves the button unselected.
        for(int key:filterStates.keySet()) {
            if(key == 0) {
                receiveButton.setSelected(Boolean.TRUE.equals(filterStates.get(key)));
            } else {
                sendButton.setSelected(Boolean.TRUE.equals(filterStates.get(key)));
            }
        }
        sendButton.setOnClickListener(new SendFilterClickListener(this,sendButton));
        receiveButton.setOnClickListener(new FilterToggleClickListener(this,receiveButton));

        // Initialize RecyclerView
        RecyclerView recyclerView = view.findViewById(R.id.device_filter_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Set up adapter
        deviceAdapter = new DeviceFilterAdapter(requireContext(), deviceFilters);
        recyclerView.setAdapter(deviceAdapter);

        // Set up done button listener
        Button doneButton = view.findViewById(R.id.done_btn);
        doneButton.setOnClickListener(new DoneClickListener(this));

        Button clearAllButton = view.findViewById(R.id.btn_clear_all);
        clearAllButton.setOnClickListener(new ClearAllClickListener(this, sendButton, receiveButton));
    }

    @Override
    public final void onStart() {
        Logger2.info(StringDecoder.decode(-1101471706443073032L), StringDecoder.decode(-1101471809522288136L));
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                // Making the sheet's frame fill its parent lets it expand to full height, while
                // the peek height below sets the collapsed size.
                bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

                // The peek height is half the display height, for example 1200 px on a 2400 px
                // tall display.
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                // Get screen height
                int screenHeight = getResources().getDisplayMetrics().heightPixels;

                // Half of the screen height
                behavior.setPeekHeight(screenHeight/2);

                // Set initial state to COLLAPSED
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                behavior.setSkipCollapsed(true);
                behavior.setDraggable(true);

                // Removing the previous callback first keeps exactly one callback registered when
                // onStart runs again.
                if (stateCallback != null) {
                    behavior.removeBottomSheetCallback(stateCallback);
                }
                stateCallback = new BottomSheetStateCallback(this, behavior);
                behavior.addBottomSheetCallback(stateCallback);

                // post defers the task to the view's message queue, so it runs after onStart
                // returns.
                bottomSheet.post(new BackgroundTask(24, bottomSheet, behavior));
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        configChanged = true;
        Logger2.info(StringDecoder.decode(-1101471843882026504L), StringDecoder.decode(-1101471946961241608L) + newConfig);
        Dialog dialog = getDialog();
        if (dialog != null) {
            FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                // Only one layout listener stays registered; the new one is built for the current
                // sheet view.
                if(null != layoutListener) {
                    bottomSheet.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                }
                layoutListener = new GlobalLayoutListener(this, bottomSheet, 1);
                bottomSheet.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            }
        }
    }
}
