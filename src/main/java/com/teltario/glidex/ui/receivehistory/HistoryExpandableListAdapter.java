package com.teltario.glidex.ui.receivehistory;

/**
 * Adapter of the received-files history; only its listener types are referenced so far.
 */
public class HistoryExpandableListAdapter {

    /** Told when a history card's selection changes. */
    public interface OnHistoryCardItemListener {
        void onSelectionChanged(boolean enabled);
    }

    /** Told when the set of selected history entries changes. */
    public interface OnSelectChangedListener {
    }
}
