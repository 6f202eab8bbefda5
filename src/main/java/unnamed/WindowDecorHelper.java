package unnamed;

import android.view.Window;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;

public abstract class WindowDecorHelper {
    /**
     * Sets up the window decor to fit system windows.
     *
     * @param window The window the decor of which to be setup to fit system windows.
     * @param decorFitsSystemWindows Whether the app should fit the system windows.
     */
    @DoNotInline
    public static void setDecorFitsSystemWindows(@NonNull Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }

}
