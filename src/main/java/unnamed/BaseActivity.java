package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens: an AppCompatActivity, so that screens get the support fragment
 * manager, the support action bar and the AppCompat widgets.
 */
public class BaseActivity extends AppCompatActivity {
}
