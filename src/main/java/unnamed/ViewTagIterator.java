package unnamed;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

import kotlin.collections.builders.MapBuilder;

// Shared base: the fields serve as map iterator state, view tag accessor state or buffer view state.
public abstract class ViewTagIterator
{
    public int index;
    public Object target;
    public int offset;
    public int count;
    
    public int getShortAt(final int n) {
        if (n < this.count) {
            return ((ByteBuffer)this.target).getShort(this.offset + n);
        }
        return 0;
    }
    
    public void checkForComodification() {
        if (modCount((MapBuilder)this.target) != this.count) {
            throw new ConcurrentModificationException();
        }
    }
    
    public abstract Object getTagValue(final View p0);
    
    public abstract void setTagValue(final View p0, final Object p1);
    
    public Object getValue(final View view) {
        if (Build.VERSION.SDK_INT >= this.offset) {
            return this.getTagValue(view);
        }
        final Object tag = view.getTag(this.index);
        if (((Class)this.target).isInstance(tag)) {
            return tag;
        }
        return null;
    }
    
    public void advanceToNext() {
        final MapBuilder mapBuilder = (MapBuilder)this.target;
        while (this.index < length(mapBuilder)) {
            final int[] presenceArray = (int[]) HiddenMembers.get(mapBuilder, MapBuilder.class, "presenceArray");
            final int current = this.index;
            if (presenceArray[current] >= 0) {
                break;
            }
            this.index = current + 1;
        }
    }
    
    public void setValue(final View view, final Object o) {
        if (Build.VERSION.SDK_INT >= this.offset) {
            this.setTagValue(view, o);
            return;
        }
        if (!this.valuesEqual(this.getValue(view), o)) {
            return;
        }
        final View.AccessibilityDelegate delegate = ViewCompatTags.getAccessibilityDelegate(view);
        AccessibilityDelegateCompat compat;
        if (delegate == null) {
            compat = null;
        }
        else if (delegate instanceof AccessibilityBridge) {
            compat = ((AccessibilityBridge)delegate).compat;
        }
        else {
            compat = new AccessibilityDelegateCompat(delegate);
        }
        ViewCompatTags.setAccessibilityDelegate(view, (compat == null) ? new AccessibilityDelegateCompat() : compat);
        view.setTag(this.index, o);
        ViewCompatTags.notifyAccessibilityChanged(view, this.count);
    }
    
    public boolean hasNext() {
        return this.index < length((MapBuilder)this.target);
    }
    
    public abstract boolean valuesEqual(final Object p0, final Object p1);

    public void remove() {
        MapBuilder mapBuilder = (MapBuilder)this.target;
        this.checkForComodification();
        if (this.offset != -1) {
            mapBuilder.checkIsMutable$kotlin_stdlib();
            HiddenMembers.call(mapBuilder, MapBuilder.class, "removeKeyAt", new Class[] {int.class}, this.offset);
            this.offset = -1;
            this.count = modCount(mapBuilder);
            return;
        }
        throw new IllegalStateException("Call next() before removing element from the iterator.");
    }
    
    public ViewTagIterator() {
        if (SharedState.INSTANCE == null) {
            SharedState.INSTANCE = new SharedState(21);
        }
    }
    
    public ViewTagIterator(final MapBuilder mapBuilder) {
        this.target = mapBuilder;
        this.offset = -1;
        this.count = modCount(mapBuilder);
        this.advanceToNext();
    }

    public ViewTagIterator(final int n) {
    }

    // MapBuilder keeps these private in kotlin-stdlib 1.9.22.
    private static int modCount(final MapBuilder mapBuilder) {
        return (Integer) HiddenMembers.get(mapBuilder, MapBuilder.class, "modCount");
    }

    private static int length(final MapBuilder mapBuilder) {
        return (Integer) HiddenMembers.get(mapBuilder, MapBuilder.class, "length");
    }
}
