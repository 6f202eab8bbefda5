/*
 * Mutable holder of flags, a count, an item list and several MutableLiveData slots, all public and
 * assigned from outside; setLabel publishes a string into the first slot.
 */
package unnamed;

import java.util.ArrayList;

public final class StateHolder {
    public boolean flagE;
    public boolean flagG;
    public boolean flagH;
    public MutableLiveData second;
    public MutableLiveData eighth;
    public int count;
    public ArrayList items;
    public MutableLiveData fourth;
    public MutableLiveData seventh;
    public MutableLiveData first;
    public MutableLiveData third;
    public MutableLiveData fifth;
    public MutableLiveData sixth;

    /**
     * Goes through first.postValue, so first must be assigned before this is called.
     */
    public final void setLabel(String label) {
        this.first.postValue(label);
    }
}
