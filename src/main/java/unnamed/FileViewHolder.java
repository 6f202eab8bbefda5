package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of one row of the send file list; the adapter fills the child views after inflating.
 */
public final class FileViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;
    public TextView nameView;
    public TextView lengthView;
    public ImageButton removeButton;

    public FileViewHolder(View itemView) {
        super(itemView);
    }
}
