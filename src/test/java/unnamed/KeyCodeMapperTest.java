package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A held modifier key goes to the desktop as its bit of the HID report's modifier byte. */
public class KeyCodeMapperTest {

    @Test
    public void rightHandModifiersGiveTheirOwnHidBits() {
        assertEquals(0x01, KeyCodeMapper.hidModifierToMetaState(224)); // left Ctrl
        assertEquals(0x10, KeyCodeMapper.hidModifierToMetaState(228)); // right Ctrl
        assertEquals(0x20, KeyCodeMapper.hidModifierToMetaState(229)); // right Shift
        assertEquals(0x40, KeyCodeMapper.hidModifierToMetaState(230)); // right Alt
        assertEquals(0x80, KeyCodeMapper.hidModifierToMetaState(231)); // right GUI
    }
}
