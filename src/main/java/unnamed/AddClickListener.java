package unnamed;

import android.content.Intent;
import android.view.View;

import com.teltario.glidex.ui.RemoteFileExploreActivity;

/**
 * The explorer's add button: picks one or more local files; onActivityResult (request 110) sends
 * them into the folder on screen.
 */
public final class AddClickListener implements View.OnClickListener {
    public final RemoteFileExploreActivity activity;

    public AddClickListener(RemoteFileExploreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        activity.startActivityForResult(intent, 110);
    }
}
