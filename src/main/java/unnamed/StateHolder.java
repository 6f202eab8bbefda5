package unnamed;

import java.util.ArrayList;

public final class StateHolder {
    public boolean flagE;
    public boolean flagG;
    public boolean flagH;
    public LiveValue second;
    public LiveValue eighth;
    public int count;
    public ArrayList items;
    public LiveValue fourth;
    public LiveValue seventh;
    public LiveValue first;
    public LiveValue third;
    public LiveValue fifth;
    public LiveValue sixth;

    /**
     * Goes through first.postValueOnMain, so first must be assigned before this is called.
     */
    public final void setLabel(String label) {
        this.first.postValueOnMain(label);
    }
}
