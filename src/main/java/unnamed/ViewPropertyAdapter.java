package unnamed;

import android.text.TextUtils;
import android.view.View;

/**
 * kind picks the view property: 0 checked state, 1 and 2 text through different helpers, anything
 * else selected state.
 */
public final class ViewPropertyAdapter extends ViewTagIterator {
    public final int kind;

    /**
     * The remaining arguments go straight into the inherited fields.
     */
    public ViewPropertyAdapter(int size, Class type, int dataLimit, int flags, int kind) {
        super(0);
        this.kind = kind;
        this.index = size;
        this.target = type;
        this.count = dataLimit;
        this.offset = flags;
    }

    @Override
    public final Object getTagValue(final View v) {
        switch (this.kind) {
            case 0:
                return ViewCompatApi28.getChecked(v);

            case 1:
                return ViewCompatApi28.getText(v);

            case 2:
                return ViewTextHelper.getText(v);

            default:
                return ViewCompatApi28.getSelected(v);
        }
    }

    @Override
    public final void setTagValue(final View view, final Object value) {
        switch (this.kind) {
            case 0:
                // Casts without checks; a value of the wrong type throws ClassCastException.
                ViewCompatApi28.setChecked(view, (Boolean) value);
                return;
            case 1:
                ViewCompatApi28.setText(view, (CharSequence) value);
                return;
            case 2:
                ViewTextHelper.setText(view, (CharSequence) value);
                return;
            default:
                ViewCompatApi28.setSelected(view, (Boolean) value);
                return;
        }
    }

    /**
     * Returns true when the two values differ, despite the name.
     */
    @Override
    public final boolean valuesEqual(Object a, Object b) {
        boolean result;
        boolean second;
        switch (this.kind) {
            case 0:
                // A null Boolean counts as false, so null and false compare as the same.
                boolean firstChecked;
                if (a != null && ((Boolean) a).booleanValue()) {
                    firstChecked = true;
                } else {
                    firstChecked = false;
                }

                second = false;
                if (b != null && ((Boolean) b).booleanValue()) {
                    second = true;
                }

                result = true ^ firstChecked == second;
                break;

            case 1:
                // TextUtils.equals treats two nulls as equal but null and an empty string as
                // different.
                result = !TextUtils.equals((CharSequence) a, (CharSequence) b);
                break;

            case 2:
                result = !TextUtils.equals((CharSequence) a, (CharSequence) b);
                break;

            default:
                boolean firstSelected;
                if (a != null && ((Boolean) a).booleanValue()) {
                    firstSelected = true;
                } else {
                    firstSelected = false;
                }

                second = false;
                if (b != null && ((Boolean) b).booleanValue()) {
                    second = true;
                }

                result = true ^ firstSelected == second;
                break;
        }
        return result;
    }
}
