/*
 * Routes clicks from several unrelated widgets through one OnClickListener: kind picks the
 * behaviour and owner supplies the object it acts on. Kinds 0 and 3 handle text-field end icons by
 * clearing the text or by masking and unmasking a password. Kind 1 toggles a dropdown, and kind 2
 * switches a MaterialDatePicker between its two input modes. Kinds 4 to 7 drive
 * PlayerControlView's full-screen button and settings menu, and every other kind resets an
 * overflow fade timer. Several branches read, write or call picker and player members through
 * HiddenMembers, naming each member as a string together with its declaring class.
 */
package unnamed;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import android.widget.Button;
import android.widget.PopupWindow;

import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.internal.CheckableImageButton;

public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick; any value outside 0 to 7 falls to the default fade branch.
     */
    public final int kind;
    /**
     * Must be the type the chosen branch casts to, for example ClearTextEndIcon for kind 0 and
     * FadeTarget for the default, otherwise onClick throws ClassCastException.
     */
    public final Object owner;

    public ClickListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                ClearTextEndIcon animationHost2 = (ClearTextEndIcon) this.owner;
                EditText editText = animationHost2.editText;
                // With no attached EditText the click does nothing, not even an icon refresh.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // Called only after the text was cleared, so the icon is refreshed against the
                    // empty field.
                    animationHost2.refreshEndIcon();
                    return;
                }
                return;
            case 1:
                ((DropdownView) this.owner).toggleDropdown();
                return;
            case 2:
                MaterialDatePicker materialDatePicker = (MaterialDatePicker) this.owner;
                // The toggle button is fetched first; the next line then enables the confirm
                // button only when the date selector reports a complete selection.
                CheckableImageButton headerToggleButton = (CheckableImageButton) HiddenMembers.get(materialDatePicker, MaterialDatePicker.class, "headerToggleButton");
                ((Button) HiddenMembers.get(materialDatePicker, MaterialDatePicker.class, "confirmButton")).setEnabled(((DateSelector) HiddenMembers.call(materialDatePicker, MaterialDatePicker.class, "getDateSelector")).isSelectionComplete());
                headerToggleButton.toggle();
                // Switches between the two input modes
                HiddenMembers.set(materialDatePicker, MaterialDatePicker.class, "inputMode", materialDatePicker.getInputMode() == 1 ? 0 : 1);
                // Both calls come after inputMode is changed, so they run against the new mode
                // value.
                HiddenMembers.call(materialDatePicker, MaterialDatePicker.class, "updateToggleContentDescription", new Class[]{CheckableImageButton.class}, headerToggleButton);
                HiddenMembers.call(materialDatePicker, MaterialDatePicker.class, "startPickerFragment");
                return;
            case 3:
                PasswordToggleHolder passwordToggleHolder = (PasswordToggleHolder) this.owner;
                if (passwordToggleHolder.editText != null) {
                    // Read before the transformation changes and restored below only when
                    // non-negative, because getSelectionEnd returns -1 when there is no selection.
                    int selection = passwordToggleHolder.editText.getSelectionEnd();
                    // Masked text, meaning a PasswordTransformationMethod, becomes plain by
                    // removing the method; anything else, including no method, gets masked.
                    if (passwordToggleHolder.editText != null && (passwordToggleHolder.editText.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggleHolder.editText.setTransformationMethod(null);
                    } else {
                        passwordToggleHolder.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selection >= 0) {
                        passwordToggleHolder.editText.setSelection(selection);
                    }
                    passwordToggleHolder.refreshEndIcon();
                    return;
                }
                return;
            case 4:
                // Forwards the click, together with the clicked view, to the control view's
                // onFullScreenButtonClicked.
                HiddenMembers.call(this.owner, PlayerControlView.class, "onFullScreenButtonClicked", new Class[]{View.class}, v);
                return;
            case 5:
                PlayerControlView playerControlView2 = ((TrackSelectionHolder) this.owner).playerControlView;
                // Does nothing, and leaves the settings window open, when there is no player or
                // command 29 is unavailable.
                if (playerControlView2.getPlayer() != null && playerControlView2.getPlayer().isCommandAvailable(29)) {
                    TrackSelectionParameters parameters = playerControlView2.getPlayer().getTrackSelectionParameters();
                    Player player = playerControlView2.getPlayer();
                    TrackSelectionParameters.Builder builder = parameters.buildUpon();
                    // Drops every override for track type 1 and re-enables that type, so no forced
                    // track remains for it.
                    builder.clearOverridesOfType(1);
                    builder.setTrackTypeDisabled(1, false);
                    player.setTrackSelectionParameters(builder.build());
                    // Next the localized auto label is written into subTexts[1] of the settings
                    // adapter, the row that kind 6 opens with audioTrackSelectionAdapter, and then
                    // the settings window is closed.
                    Object trackNameList = HiddenMembers.get(playerControlView2, PlayerControlView.class, "settingsAdapter");
                    String string = playerControlView2.getResources().getString(androidx.media3.ui.R.string.exo_track_selection_auto);
                    ((String[]) HiddenMembers.get(trackNameList, trackNameList.getClass(), "subTexts"))[1] = string;
                    ((PopupWindow) HiddenMembers.get(playerControlView2, PlayerControlView.class, "settingsWindow")).dismiss();
                    return;
                }
                return;
            case 6:
                TrackListItem trackListItem = (TrackListItem) this.owner;
                PlayerControlView playerControlView3 = trackListItem.playerControlView;
                // Settings rows map by adapter position: 0 opens the playback speed list and 1 the
                // audio track list. Any other position, including RecyclerView.NO_POSITION (-1)
                // for an unbound holder, just closes the window.
                int position = trackListItem.getBindingAdapterPosition();
                View view = (View) HiddenMembers.get(playerControlView3, PlayerControlView.class, "settingsButton");
                if (position == 0) {
                    RecyclerView.Adapter trackListAdapter = (RecyclerView.Adapter) HiddenMembers.get(playerControlView3, PlayerControlView.class, "playbackSpeedAdapter");
                    // getClass() here only serves to throw NullPointerException if settingsButton
                    // is null, before the window is anchored to it.
                    view.getClass();
                    HiddenMembers.call(playerControlView3, PlayerControlView.class, "displaySettingsWindow", new Class[]{RecyclerView.Adapter.class, View.class}, trackListAdapter, view);
                    return;
                } else if (position == 1) {
                    RecyclerView.Adapter trackSelectionHolder = (RecyclerView.Adapter) HiddenMembers.get(playerControlView3, PlayerControlView.class, "audioTrackSelectionAdapter");
                    view.getClass();
                    HiddenMembers.call(playerControlView3, PlayerControlView.class, "displaySettingsWindow", new Class[]{RecyclerView.Adapter.class, View.class}, trackSelectionHolder, view);
                    return;
                } else {
                    ((PopupWindow) HiddenMembers.get(playerControlView3, PlayerControlView.class, "settingsWindow")).dismiss();
                    return;
                }
            case 7:
                PlayerControlView playerControlView4 = ((TrackSelectionHolder) this.owner).playerControlView;
                if (playerControlView4.getPlayer() != null && playerControlView4.getPlayer().isCommandAvailable(29)) {
                    TrackSelectionParameters parameters2 = playerControlView4.getPlayer().getTrackSelectionParameters();
                    Player player2 = playerControlView4.getPlayer();
                    TrackSelectionParameters.Builder builder2 = parameters2.buildUpon();
                    // Drops overrides for track type 3 and sets the ignored text selection flags
                    // to ~2, every bit except 2, then closes the window. Unlike kind 5, this
                    // branch changes no settings subtitle.
                    builder2.clearOverridesOfType(3);
                    builder2.setIgnoredTextSelectionFlags(~2);
                    player2.setTrackSelectionParameters(builder2.build());
                    ((PopupWindow) HiddenMembers.get(playerControlView4, PlayerControlView.class, "settingsWindow")).dismiss();
                    return;
                }
                return;
            default:
                FadeTarget fadeTarget = (FadeTarget) this.owner;
                // The hide timer is reset on any click that reaches this branch, even from a view
                // that matches neither overflow id.
                fadeTarget.resetHideTimer();
                if (v.getId() == androidx.media3.ui.R.id.exo_overflow_show) {
                    fadeTarget.showOverflowAnimator.start();
                    return;
                } else if (v.getId() == androidx.media3.ui.R.id.exo_overflow_hide) {
                    fadeTarget.hideOverflowAnimator.start();
                    return;
                } else {
                    return;
                }
        }
    }
}
