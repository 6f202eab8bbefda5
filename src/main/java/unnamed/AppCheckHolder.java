package unnamed;

/** The app check state: the installed token provider, if any, and the last token it gave. */
public class AppCheckHolder {
    public Object provider;
    public String token;

    public boolean hasProvider() {
        return this.provider != null;
    }
}
