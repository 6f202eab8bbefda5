package unnamed;

import android.graphics.Point;
import android.view.DragEvent;
import android.view.View;
import android.view.WindowManager;

import com.teltario.glidex.App;
import com.teltario.glidex.common.PacketInfo;
import com.teltario.glidex.utils.Constants.EdgeType;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * One listener per screen edge. It sends one edge position per drag and is re-armed when a drag
 * starts or enters the view.
 */
public final class EdgeDragListener implements View.OnDragListener {
    public final int edge;
    public final DragDropManager owner;
    public final View view;
    public boolean edgeSent;

    public EdgeDragListener(DragDropManager dragDropManager, View view, int edge) {
        this.owner = dragDropManager;
        int noneType = com.teltario.glidex.utils.Constants.EdgeType.None.type;
        this.view = view;
        this.edge = edge;
    }

    @Override // android.view.View.OnDragListener
    public final boolean onDrag(View view, DragEvent dragEvent) {
        Point point;
        Logger2.debug(StringDecoder.decode(-1102403903324866056L), StringDecoder.decode(-1102403972044342792L) + this.edge + StringDecoder.decode(-1102404126663165448L) + dragEvent);
        // Actions 1, 2 and 5 are DragEvent's STARTED, LOCATION and ENTERED. Returning true keeps
        // this view receiving the rest of the drag.
        int action = dragEvent.getAction();
        if (action != 1) {
            if (action != 2) {
                if (action != 5) {
                    return true;
                }
                this.edgeSent = false;
                return true;
            }
            // Only the first location event after a start or entry sends anything.
            if (!this.edgeSent) {
                try {
                    Point screenSize = new Point();
                    ((WindowManager) App.appContext.getSystemService(WindowManager.class)).getDefaultDisplay().getRealSize(screenSize);
                    Logger2.debug(StringDecoder.decode(-1102404216857478664L), StringDecoder.decode(-1102404285576955400L) + this.edge + StringDecoder.decode(-1102404414425974280L) + dragEvent.getX() + StringDecoder.decode(-1102404444490745352L) + dragEvent.getY());
                    int edge = this.edge;
                    com.teltario.glidex.utils.Constants.EdgeType leftEdge = com.teltario.glidex.utils.Constants.EdgeType.Left;
                    DragDropManager dragDropManager = this.owner;
                    if (edge == leftEdge.type) {
                        dragDropManager.edgeType = edge;
                        dragDropManager.lastPoint = new Point();
                        dragDropManager.lastPoint.x = 0;
                        // The event y is shifted by the status bar height. For example, y 300.4
                        // with a 24 px bar gives 324.
                        dragDropManager.lastPoint.y = AppUtils.getStatusBarHeight() + Math.round(dragEvent.getY());
                    } else if (edge == com.teltario.glidex.utils.Constants.EdgeType.Up.type) {
                        dragDropManager.edgeType = edge;
                        dragDropManager.lastPoint = new Point();
                        dragDropManager.lastPoint.x = Math.round(dragEvent.getX());
                        dragDropManager.lastPoint.y = 0;
                    } else if (edge == com.teltario.glidex.utils.Constants.EdgeType.Right.type) {
                        dragDropManager.edgeType = edge;
                        dragDropManager.lastPoint = new Point();
                        // Right and Down use the full real display size, so x or y sits on the far
                        // screen edge.
                        dragDropManager.lastPoint.x = screenSize.x;
                        dragDropManager.lastPoint.y = AppUtils.getStatusBarHeight() + Math.round(dragEvent.getY());
                    } else if (edge == com.teltario.glidex.utils.Constants.EdgeType.Down.type) {
                        dragDropManager.edgeType = edge;
                        dragDropManager.lastPoint = new Point();
                        dragDropManager.lastPoint.x = Math.round(dragEvent.getX());
                        dragDropManager.lastPoint.y = screenSize.y;
                    }
                    // Nothing is sent unless an edge type and a point are set, and edgeSent stays
                    // false.
                    if (dragDropManager.edgeType != com.teltario.glidex.utils.Constants.EdgeType.None.type && (point = dragDropManager.lastPoint) != null) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put(StringDecoder.decode(-1102404470260549128L), dragDropManager.edgeType);
                        jsonObject.put(StringDecoder.decode(-1102404491735385608L), point.x);
                        jsonObject.put(StringDecoder.decode(-1102404517505189384L), point.y);
                        byte[] bytes = jsonObject.toString().getBytes(StandardCharsets.UTF_8);
                        // The first protocol check wins when both are supported.
                        PacketInfo packetInfo = ConnectionManager.getInstance(App.appContext).isProtocolSupported(StringDecoder.decode(-1102404543274993160L)) ? new PacketInfo(false, (byte) 4, (byte) 10, bytes) : ConnectionManager.getInstance(App.appContext).isProtocolSupported(StringDecoder.decode(-1102404573339764232L)) ? new PacketInfo(false, (byte) 7, (byte) 8, bytes) : null;
                        PacketRouter.routePacket(packetInfo);
                        // This is set only after routing returns. An exception leaves it false, so
                        // the next location event tries again.
                        this.edgeSent = true;
                        return true;
                    }
                    return true;
                } catch (Exception e) {
                    Logger2.error(StringDecoder.decode(-1102404599109568008L), StringDecoder.decode(-1102404667829044744L), e);
                    return true;
                }
            }
            return true;
        }
        this.edgeSent = false;
        return true;
    }
}
