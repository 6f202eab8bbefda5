package unnamed;

/** A font request's callback: target is told of the loaded font (BackgroundTask type 10). */
public class FontRequestCallback {
    public FontTarget target;
}
