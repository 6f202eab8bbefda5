package unnamed;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialDatePicker;

/**
 * One listener class for several click targets. kind selects the branch and fixes the type owner
 * is cast to, so a mismatched pair throws ClassCastException on click.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ClickListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                AnimationHost2 animationHost2 = (AnimationHost2) this.owner;
                EditText editText = animationHost2.editText;
                // With no edit text, the click does nothing and refreshEndIcon is not called.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    animationHost2.refreshEndIcon();
                    return;
                }
                return;
            case 1:
                ((DropdownView) this.owner).toggleDropdown();
                return;
            case 2:
                MaterialDatePicker materialDatePicker = (MaterialDatePicker) this.owner;
                materialDatePicker.F1.setEnabled(materialDatePicker.b0().E());
                materialDatePicker.D1.toggle();
                // Switches between the two input modes
                materialDatePicker.s1 = materialDatePicker.s1 == 1 ? 0 : 1;
                materialDatePicker.f0(materialDatePicker.D1);
                materialDatePicker.e0();
                return;
            case 3:
                PasswordToggleHolder passwordToggleHolder = (PasswordToggleHolder) this.owner;
                if (passwordToggleHolder.editText != null) {
                    // The cursor position is read before the transformation method changes and
                    // restored afterwards. A negative value (no selection) is not restored.
                    int selection = passwordToggleHolder.editText.getSelectionEnd();
                    // Text currently masked by a PasswordTransformationMethod is unmasked. Any
                    // other method, including none, is replaced by password masking.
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
                PlayerControlView.a((PlayerControlView) this.owner);
                return;
            case 5:
                PlayerControlView playerControlView2 = ((TrackSelectionHolder) this.owner).playerControlView;
                // With no player, or when its q(29) check fails, the click is ignored and the
                // popup stays open.
                if (playerControlView2.d1 != null && playerControlView2.d1.q(29)) {
                    TrackSelectionOptions parameters = playerControlView2.d1.v();
                    Player player = playerControlView2.d1;
                    TrackSelectionOptionsBuilder builder = new TrackSelectionOptionsBuilder(parameters);
                    // Overrides of type 1 are cleared and the type enabled, then the list label at
                    // index 1 is set to the automatic choice.
                    builder.clearOverridesOfType(1);
                    builder.enableTrackType(1);
                    player.k(builder.build());
                    TrackNameList trackNameList = playerControlView2.f;
                    String string = playerControlView2.getResources().getString(UiStrings.exo_track_selection_auto);
                    trackNameList.names[1] = string;
                    playerControlView2.Q.dismiss();
                    return;
                }
                return;
            case 6:
                TrackListItem trackListItem = (TrackListItem) this.owner;
                PlayerControlView playerControlView3 = trackListItem.playerControlView;
                RecyclerView.Adapter bindingAdapter = trackListItem.s;
                // position stays -1 unless the item is still bound to the same adapter that its
                // RecyclerView currently holds.
                int position = -1;
                if (bindingAdapter != null && trackListItem.r != null) {
                    RecyclerView.Adapter adapter = trackListItem.r.getAdapter();
                    if (adapter != null) {
                        int adapterPosition = trackListItem.r.H(trackListItem);
                        if (adapterPosition != -1 && trackListItem.s == adapter) {
                            position = adapterPosition;
                        }
                    }
                }
                View view = playerControlView3.w0;
                // Row 0 opens list s and row 1 opens list L. Any other position, including -1,
                // only dismisses Q.
                if (position == 0) {
                    TrackListAdapter trackListAdapter = playerControlView3.s;
                    // Throws NullPointerException when w0 is null, before e is called.
                    view.getClass();
                    playerControlView3.e(trackListAdapter, view);
                    return;
                } else if (position == 1) {
                    TrackSelectionHolder trackSelectionHolder = playerControlView3.L;
                    view.getClass();
                    playerControlView3.e(trackSelectionHolder, view);
                    return;
                } else {
                    playerControlView3.Q.dismiss();
                    return;
                }
            case 7:
                PlayerControlView playerControlView4 = ((TrackSelectionHolder) this.owner).playerControlView;
                if (playerControlView4.d1 != null && playerControlView4.d1.q(29)) {
                    TrackSelectionOptions parameters2 = playerControlView4.d1.v();
                    Player player2 = playerControlView4.d1;
                    TrackSelectionOptionsBuilder builder2 = new TrackSelectionOptionsBuilder(parameters2);
                    // Unlike kind 5, this branch does not update the label list before dismissing.
                    builder2.clearOverridesOfType(3);
                    builder2.disableTextSelection();
                    player2.k(builder2.build());
                    playerControlView4.Q.dismiss();
                    return;
                }
                return;
            default:
                FadeTarget fadeTarget = (FadeTarget) this.owner;
                // Every click restarts the hide timer first, even one from a view other than the
                // two overflow buttons.
                fadeTarget.resetHideTimer();
                if (v.getId() == UiIds.exo_overflow_show) {
                    fadeTarget.showOverflowAnimator.start();
                    return;
                } else if (v.getId() == UiIds.exo_overflow_hide) {
                    fadeTarget.hideOverflowAnimator.start();
                    return;
                } else {
                    return;
                }
        }
    }
}
