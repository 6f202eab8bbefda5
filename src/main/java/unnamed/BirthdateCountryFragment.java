/*
 * Shows the birthdate and country inputs. Each view creation inflates the layout, overwrites the
 * shared selected country in AccountSessionState with a decoded default, and wires the birthdate
 * field and the disabled country text view to their click listeners. Pause, resume and view
 * destruction each log a fixed pair of decoded strings.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltario.glidex.R;
import com.google.android.material.textfield.TextInputEditText;

public class BirthdateCountryFragment extends androidx.fragment.app.Fragment {

    /**
     * Built once in the constructor, so every view this fragment inflates shares the same country
     * listener instance.
     */
    public final CountryClickListener countryClickListener;

    public TextInputEditText birthdateEdit;

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_birthdate_country, container, false);

        boolean ready = AccountSessionState.isReady;
        // The static selectedCountry is overwritten on every onCreateView, so any country chosen
        // before the view is recreated is reset.
        AccountSessionState.selectedCountry = StringDecoder.decode(-1103222786084488712L);

        birthdateEdit = (TextInputEditText) view.findViewById(R.id.birthdate_edit);
        birthdateEdit.setOnClickListener(
                new BirthdateClickListener(this));

        final TextView countryTxv = view.findViewById(R.id.country_txv);
        // A disabled view does not perform clicks, so the listener set below fires only after
        // other code enables the country view.
        countryTxv.setEnabled(false);
        countryTxv.setOnClickListener(countryClickListener);

        return view;
    }

    public BirthdateCountryFragment() {
        StringDecoder.decode(-1103222678710306312L);
        this.countryClickListener = new CountryClickListener(this);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Logger2.logMessage(
                StringDecoder.decode(-1103223095322134024L),
                StringDecoder.decode(-1103223202696316424L));
    }

    @Override
    public final void onPause() {
        super.onPause();
        Logger2.logMessage(
                StringDecoder.decode(-1103222944998278664L),
                StringDecoder.decode(-1103223052372461064L));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Logger2.logMessage(
                StringDecoder.decode(-1103222790379456008L),
                StringDecoder.decode(-1103222897753638408L));
    }
}
