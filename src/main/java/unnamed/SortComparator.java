package unnamed;

import android.util.Rational;

import com.teltario.glidex.transfer.SearchServiceInfo;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;
import java.util.HashMap;

public final class SortComparator implements Comparator {
    public final int kind;
    public final Object source;

    public SortComparator(final Object source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * owner is not kept. This form always sorts device keys by looking them up in the given map.
     */
    public SortComparator(final Object owner, final HashMap devices) {
        this.kind = 1;
        this.source = devices;
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        switch (kind) {
            // Rank by transferType bits: 0x4 first, then 0x1, then 0x2, then none. For example, 5
            // (0x4|0x1) ranks 0. Ties go by deviceType, then by key.
            case 0: {
                final String key = (String)o;
                final String key2 = (String)o2;
                final DeviceListAdapter deviceListAdapter = (DeviceListAdapter)this.source;
                final SearchServiceInfo searchServiceInfo = (SearchServiceInfo)deviceListAdapter.devices.get(key);
                final SearchServiceInfo searchServiceInfo2 = (SearchServiceInfo)deviceListAdapter.devices.get(key2);
                if (searchServiceInfo != null && searchServiceInfo2 != null) {
                    int n;
                    if ((searchServiceInfo.transferType & 0x4) == 0x4) {
                        n = 0;
                    }
                    else if ((searchServiceInfo.transferType & 0x1) == 0x1) {
                        n = 1;
                    }
                    else if ((searchServiceInfo.transferType & 0x2) == 0x2) {
                        n = 2;
                    }
                    else {
                        n = 3;
                    }
                    int n2;
                    if ((searchServiceInfo2.transferType & 0x4) == 0x4) {
                        n2 = 0;
                    }
                    else if ((searchServiceInfo2.transferType & 0x1) == 0x1) {
                        n2 = 1;
                    }
                    else if ((searchServiceInfo2.transferType & 0x2) == 0x2) {
                        n2 = 2;
                    }
                    else {
                        n2 = 3;
                    }
                    int int1;
                    if ((int1 = Integer.compare(n, n2)) == 0) {
                        int1 = Integer.compare(searchServiceInfo.deviceType, searchServiceInfo2.deviceType);
                        if (int1 == 0) {
                            return key.compareTo(key2);
                        }
                    }
                    return int1;
                }
                // If either key has no device, plain key order is used.
                return key.compareTo(key2);
            }
            // Same ordering as kind 0, but both keys must be in the map or the lookup result is
            // null and dereferenced.
            case 1: {
                final String key = (String)o;
                final String key2 = (String)o2;
                final HashMap devices = (HashMap)this.source;
                final SearchServiceInfo searchServiceInfo3 = (SearchServiceInfo)devices.get(key);
                final SearchServiceInfo searchServiceInfo4 = (SearchServiceInfo)devices.get(key2);
                int int2;
                if ((searchServiceInfo3.transferType & 0x4) == 0x4) {
                    int2 = 0;
                }
                else if ((searchServiceInfo3.transferType & 0x1) == 0x1) {
                    int2 = 1;
                }
                else if ((searchServiceInfo3.transferType & 0x2) == 0x2) {
                    int2 = 2;
                }
                else {
                    int2 = 3;
                }
                final int defaultFlags = DeviceListFragment.DEFAULT_FLAGS;
                int int3;
                if ((searchServiceInfo4.transferType & 0x4) == 0x4) {
                    int3 = 0;
                }
                else if ((searchServiceInfo4.transferType & 0x1) == 0x1) {
                    int3 = 1;
                }
                else if ((searchServiceInfo4.transferType & 0x2) == 0x2) {
                    int3 = 2;
                }
                else {
                    int3 = 3;
                }
                int int4;
                if ((int4 = Integer.compare(int2, int3)) == 0) {
                    int4 = Integer.compare(searchServiceInfo3.deviceType, searchServiceInfo4.deviceType);
                    if (int4 == 0) {
                        return key.compareTo(key2);
                    }
                }
                return int4;
            }
            // false sorts before true, first for l0 and then for pressed state. Remaining ties
            // keep child order in the group.
            case 2: {
                final MaterialButton materialButton = (MaterialButton)o;
                final MaterialButton materialButton2 = (MaterialButton)o2;
                final MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup)this.source;
                int compareTo;
                if ((compareTo = Boolean.valueOf(materialButton.isChecked()).compareTo(materialButton2.isChecked())) == 0) {
                    if ((compareTo = Boolean.valueOf(materialButton.isPressed()).compareTo(materialButton2.isPressed())) == 0) {
                        compareTo = Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton)).compareTo(materialButtonToggleGroup.indexOfChild(materialButton2));
                    }
                }
                return compareTo;
            }
            // Closeness to the target ratio, as smaller over larger, lies in (0, 1]. Reversed
            // comparison puts the closest first. For example, with a 16/9 target, 16/9 scores 1.0
            // and 4/3 scores 0.75.
            default: {
                final Rational rational = (Rational)o;
                final Rational rational2 = (Rational)o2;
                final Rational rational3 = (Rational)this.source;
                float n3;
                if (rational.floatValue() > rational3.floatValue()) {
                    n3 = rational3.floatValue() / rational.floatValue();
                }
                else {
                    n3 = rational.floatValue() / rational3.floatValue();
                }
                float n4;
                if (rational2.floatValue() > rational3.floatValue()) {
                    n4 = rational3.floatValue() / rational2.floatValue();
                }
                else {
                    n4 = rational2.floatValue() / rational3.floatValue();
                }
                return Float.compare(n4, n3);
            }
        }
    }
}
