package unnamed;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;
import java.util.Locale;

/** The birthdate field of the sign-up form: picks the date in a date dialog and shows it. */
public final class BirthdateClickListener implements View.OnClickListener {
    public final BirthdateCountryFragment fragment;

    public BirthdateClickListener(BirthdateCountryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(fragment.requireContext(),
                (picker, year, month, day) -> fragment.birthdateEdit.setText(
                        String.format(Locale.ROOT, "%04d-%02d-%02d", year, month + 1, day)),
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }
}
