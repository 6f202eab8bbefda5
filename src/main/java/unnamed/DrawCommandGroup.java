/*
 * Composite draw command that holds a list of child commands and a matrix, and draws each child in
 * list order.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import com.google.android.material.shadow.ShadowRenderer;

import java.util.ArrayList;

public final class DrawCommandGroup extends DrawCommand {
    public final ArrayList<DrawCommand> commands;
    public final Matrix matrix;

    public DrawCommandGroup(ArrayList<DrawCommand> arrayList, Matrix matrix) {
        super();
        this.commands = arrayList;
        this.matrix = matrix;
    }

    @Override
    public final void draw(Matrix matrix, ShadowRenderer drawContext, int i, Canvas canvas) {
        ArrayList<DrawCommand> arrayList = this.commands;
        int size = arrayList.size();
        int i2 = 0;
        while (i2 < size) {
            Object drawCommandGroup = arrayList.get(i2);
            i2++;
            // children are drawn with this group's own matrix
            ((DrawCommand) drawCommandGroup).draw(this.matrix, drawContext, i, canvas);
        }
    }
}
