package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

/**
 * The country field of the sign-up form: picks a country from a list; its code becomes
 * AccountSessionState.selectedCountry and its name is shown in the field.
 */
public final class CountryClickListener implements View.OnClickListener {
    public final BirthdateCountryFragment fragment;

    public CountryClickListener(BirthdateCountryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        String[] codes = Locale.getISOCountries();
        String[] names = new String[codes.length];
        for (int i = 0; i < codes.length; i++) {
            names[i] = new Locale("", codes[i]).getDisplayCountry();
        }
        new AlertDialog.Builder(fragment.requireContext())
                .setItems(names, (dialog, which) -> {
                    AccountSessionState.selectedCountry = codes[which];
                    ((TextView) view).setText(names[which]);
                })
                .show();
    }
}
