package unnamed;

/** An element of a list passed through an identity mapping (CallbackAdapter2.apply). */
public class Item {
}
