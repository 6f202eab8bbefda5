package unnamed;

/** The Bluetooth device a connection is being set up with, by its hardware address. */
public class BluetoothTarget {
    public String address;

    public BluetoothTarget(String address) {
        this.address = address;
    }
}
