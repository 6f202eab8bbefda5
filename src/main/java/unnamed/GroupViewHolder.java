package unnamed;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of one group row of the receive history list; stored in the row's tag.
 */
public final class GroupViewHolder {

    public CheckBox checkbox;
    public ImageView deviceIcon;
    public TextView targetDeviceName;
    public TextView deviceNumber;
    public LinearLayout sessionStateLayout;
    public ImageView sessionStateIcon;
    public TextView sessionStateText;
    public TextView functionType;
    public ImageView functionIcon;
    public TextView fileCount;
    public TextView fileSize;
    public TextView fileTime;
    public ImageView rowIcon;
    public ImageView uploadDownloadIcon;
}
