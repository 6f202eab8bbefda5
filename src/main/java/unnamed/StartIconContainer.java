/*
 * Builds the start section of a Material TextInputLayout: a horizontal row holding a checkable
 * start icon and a prefix text view, configured from the layout's styled attributes. Icon tint,
 * drawable state, clickability and scale-type parsing are delegated by reflection to the library's
 * package-private IconHelper, and each run of updateVisibility also asks the TextInputLayout to
 * run updateDummyDrawables. The row is gone unless the icon is visible or a non-empty, unhidden
 * prefix exists, and the prefix padding is recomputed after each measure to follow the EditText.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.textfield.TextInputLayout;

public final class StartIconContainer extends LinearLayout {
    /**
     * Null whenever the attribute text is empty, which updateVisibility tests in order to hide the
     * prefix.
     */
    public CharSequence prefixText;
    public final AppCompatTextView prefixTextView;
    /**
     * When true, the prefix stays gone even if prefixText is set.
     */
    public boolean prefixHidden;
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton startIcon;
    public ImageView.ScaleType startIconScaleType;
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    /**
     * Last applied minimum icon size; it starts at 0, so a size of 0 from the attributes leaves
     * the button's minimums untouched.
     */
    public int startIconMinSize;
    public OnLongClickListener startIconLongClickListener;

    public StartIconContainer(TextInputLayout textInputLayout, androidx.appcompat.widget.TintTypedArray typedArray) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // Starts GONE (8) and HORIZONTAL (0); the layout params are wrap-content wide,
        // match-parent tall and pinned to Gravity.START (8388611).
        setVisibility(8);
        setOrientation(0);
        setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
        // Inflated against this row without attaching, so it gets LinearLayout params, which the
        // MarginLayoutParams casts rely on; it becomes a child only at the end of the constructor.
        this.startIcon = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(com.google.android.material.R.layout.design_text_input_start_icon, (ViewGroup) this, false);
        this.prefixTextView = new AppCompatTextView(getContext());
        if (MaterialResources.isFontScaleAtLeast1_3(getContext())) {
            ((MarginLayoutParams) this.startIcon.getLayoutParams()).setMarginEnd(0);
        }
        // Resets both click listeners and lets IconHelper recompute clickability;
        // startIconLongClickListener is still null here, so both helper calls receive null.
        OnLongClickListener onLongClickListener = this.startIconLongClickListener;
        this.startIcon.setOnClickListener(null);
        setIconClickable(this.startIcon, onLongClickListener);
        this.startIconLongClickListener = null;
        this.startIcon.setOnLongClickListener(null);
        setIconClickable(this.startIcon, null);
        TypedArray attributes = typedArray.getWrappedTypeArray();
        if (attributes.hasValue(ProgressIndicatorAttrs.TextInputLayout_startIconTint)) {
            this.startIconTintList = MaterialResources.getColorStateList(getContext(), typedArray, ProgressIndicatorAttrs.TextInputLayout_startIconTint);
        }
        if (attributes.hasValue(ProgressIndicatorAttrs.TextInputLayout_startIconTintMode)) {
            this.startIconTintMode = ViewUtils.parseTintMode(attributes.getInt(ProgressIndicatorAttrs.TextInputLayout_startIconTintMode, -1), null);
        }
        // Content description and checkability are applied only when a start icon drawable is
        // declared; checkable defaults to true.
        if (attributes.hasValue(ProgressIndicatorAttrs.TextInputLayout_startIconDrawable)) {
            this.setStartIconDrawable(typedArray.getDrawable(ProgressIndicatorAttrs.TextInputLayout_startIconDrawable));
            if (attributes.hasValue(ProgressIndicatorAttrs.TextInputLayout_startIconContentDescription)) {
                CharSequence contentDescription = attributes.getText(ProgressIndicatorAttrs.TextInputLayout_startIconContentDescription);
                if (this.startIcon.getContentDescription() != contentDescription) {
                    this.startIcon.setContentDescription(contentDescription);
                }
            }
            this.startIcon.setCheckable(attributes.getBoolean(ProgressIndicatorAttrs.TextInputLayout_startIconCheckable, true));
        }
        // Defaults to the Material minimum touch target size; a negative value throws before
        // anything is applied.
        int iconSize = attributes.getDimensionPixelSize(ProgressIndicatorAttrs.TextInputLayout_startIconMinSize, this.getResources().getDimensionPixelSize(BackProgressDimens.mtrl_min_touch_target_size));
        if (iconSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        if (iconSize != this.startIconMinSize) {
            this.startIconMinSize = iconSize;
            this.startIcon.setMinimumWidth(iconSize);
            this.startIcon.setMinimumHeight(iconSize);
        }
        if (attributes.hasValue(ProgressIndicatorAttrs.TextInputLayout_startIconScaleType)) {
            ImageView.ScaleType scaleType = convertScaleType(attributes.getInt(ProgressIndicatorAttrs.TextInputLayout_startIconScaleType, -1));
            this.startIconScaleType = scaleType;
            this.startIcon.setScaleType(scaleType);
        }
        this.prefixTextView.setVisibility(8);
        this.prefixTextView.setId(IdRes.textinput_prefix_text);
        this.prefixTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        // A polite live region (1) lets accessibility services announce prefix changes without
        // interrupting.
        this.prefixTextView.setAccessibilityLiveRegion(1);
        this.prefixTextView.setTextAppearance(attributes.getResourceId(ProgressIndicatorAttrs.TextInputLayout_prefixTextAppearance, 0));
        if (attributes.hasValue(ProgressIndicatorAttrs.TextInputLayout_prefixTextColor)) {
            this.prefixTextView.setTextColor(typedArray.getColorStateList(ProgressIndicatorAttrs.TextInputLayout_prefixTextColor));
        }
        CharSequence prefixText = attributes.getText(ProgressIndicatorAttrs.TextInputLayout_prefixText);
        // Empty text becomes null for visibility purposes, yet the raw text, possibly empty, still
        // goes to the view.
        this.prefixText = TextUtils.isEmpty(prefixText) ? null : prefixText;
        this.prefixTextView.setText(prefixText);
        // Settles the initial visibility before the children are added, icon first so it sits at
        // the start.
        this.updateVisibility();
        this.addView(this.startIcon);
        this.addView(this.prefixTextView);
    }

    /**
     * Uses measured width, so the result is only meaningful after a measure pass: container
     * padding 0, prefix start padding 16 and a visible 48-pixel icon with a 4-pixel end margin
     * give 68. A hidden icon adds nothing.
     */
    public final int getStartWidth() {
        int startIconWidth = 0;
        if (this.startIcon.getVisibility() == 0) {
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) this.startIcon.getLayoutParams();
            startIconWidth = this.startIcon.getMeasuredWidth() + marginLayoutParams.getMarginEnd();
        }

        return this.getPaddingStart() + this.prefixTextView.getPaddingStart() + startIconWidth;
    }

    public final void setStartIconDrawable(Drawable icon) {
        this.startIcon.setImageDrawable(icon);
        // A drawable shows the icon, applying its tint before refreshing the drawable state; null
        // hides it and clears its listeners and content description.
        if (icon != null) {
            applyIconTint(this.textInputLayout, this.startIcon, this.startIconTintList, this.startIconTintMode);
            this.setStartIconVisible(true);
            refreshIconDrawableState(this.textInputLayout, this.startIcon, this.startIconTintList);
        } else {
            this.setStartIconVisible(false);
            OnLongClickListener onLongClickListener = this.startIconLongClickListener;
            this.startIcon.setOnClickListener(null);
            setIconClickable(this.startIcon, onLongClickListener);
            this.startIconLongClickListener = null;
            this.startIcon.setOnLongClickListener(null);
            setIconClickable(this.startIcon, null);
            if (this.startIcon.getContentDescription() != null) {
                this.startIcon.setContentDescription(null);
            }
        }

    }

    public final void setStartIconVisible(boolean visible) {
        // Acts only on a real change, so repeated calls do not redo padding or re-run
        // updateDummyDrawables.
        if (this.startIcon.getVisibility() == 0 != visible) {
            this.startIcon.setVisibility(visible ? 0 : 8);
            this.updateEditTextPadding();
            this.updateVisibility();
        }

    }

    public final void updateEditTextPadding() {
        EditText editText = this.textInputLayout.getEditText();
        if (editText == null) {
            return;
        }
        // With the icon shown, the prefix follows it with no start padding; otherwise it copies
        // the EditText's start padding so the prefix begins where the text would. Top and bottom
        // come from the EditText's compound paddings.
        int startPadding = this.startIcon.getVisibility() == 0 ? 0 : editText.getPaddingStart();
        this.prefixTextView.setPaddingRelative(
            startPadding,
            editText.getCompoundPaddingTop(),
            this.getContext().getResources().getDimensionPixelSize(BackProgressDimens.material_input_text_to_prefix_suffix_padding),
            editText.getCompoundPaddingBottom());
    }

    public final void updateVisibility() {
        // 0 is VISIBLE and 8 is GONE; for example, no icon and a hidden prefix give 8 for both,
        // collapsing the whole row.
        int visiblePrefix = this.prefixText != null && !this.prefixHidden ? 0 : 8;
        int contentVisibility = (this.startIcon.getVisibility() == 0 || visiblePrefix == 0) ? 0 : 8;
        this.setVisibility(contentVisibility);
        this.prefixTextView.setVisibility(visiblePrefix);
        // Lets the TextInputLayout re-sync its own drawables with this row's new visibility; that
        // method is not public, so it is reached through HiddenMembers.
        HiddenMembers.call(this.textInputLayout, TextInputLayout.class, "updateDummyDrawables");
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Reapplied after every measure so the prefix padding follows any change in the EditText's
        // padding.
        this.updateEditTextPadding();
    }

    /** The text field's icon helper (material's IconHelper), which the library keeps package-private. */
    private static Class iconHelper() {
        // Looked up by name on every call; if the class is absent, the error surfaces as
        // IllegalStateException from whichever wrapper asked.
        try {
            return Class.forName("com.google.android.material.textfield.IconHelper");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setIconClickable(CheckableImageButton iconView, OnLongClickListener onLongClickListener) {
        // Each wrapper names the exact parameter types so reflection resolves the intended
        // IconHelper method.
        HiddenMembers.call(null, iconHelper(), "setIconClickable",
                new Class[]{CheckableImageButton.class, OnLongClickListener.class}, iconView, onLongClickListener);
    }

    private static ImageView.ScaleType convertScaleType(int type) {
        return (ImageView.ScaleType) HiddenMembers.call(null, iconHelper(), "convertScaleType", new Class[]{int.class}, type);
    }

    private static void applyIconTint(TextInputLayout textInputLayout, CheckableImageButton iconView, ColorStateList tintList, PorterDuff.Mode tintMode) {
        HiddenMembers.call(null, iconHelper(), "applyIconTint",
                new Class[]{TextInputLayout.class, CheckableImageButton.class, ColorStateList.class, PorterDuff.Mode.class},
                textInputLayout, iconView, tintList, tintMode);
    }

    private static void refreshIconDrawableState(TextInputLayout textInputLayout, CheckableImageButton iconView, ColorStateList tintList) {
        HiddenMembers.call(null, iconHelper(), "refreshIconDrawableState",
                new Class[]{TextInputLayout.class, CheckableImageButton.class, ColorStateList.class},
                textInputLayout, iconView, tintList);
    }
}
