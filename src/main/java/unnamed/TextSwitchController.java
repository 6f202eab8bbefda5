package unnamed;

import android.animation.Animator;
import android.widget.TextView;

/**
 * Switches a text field between its caption texts: shownMode is the caption now shown, animator
 * the switch animation running (null when none), messageView the view of the message caption.
 */
public class TextSwitchController {
    public int shownMode;
    public Animator animator;
    public TextView messageView;
}
