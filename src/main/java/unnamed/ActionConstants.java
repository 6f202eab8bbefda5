package unnamed;

/**
 * Intent actions and login types of the app.
 */
public final class ActionConstants {
    private ActionConstants() {
    }

    public static final String mainAction = "com.teltario.glidex.action.MAIN";
    public static final String LOGIN = "com.teltario.glidex.action.LOGIN";
    public static final String LOGIN_ACTION = LOGIN;
    public static final String loginAction = LOGIN;
    public static final String REQUEST_LOGIN_IS_FROM_ANYWHERE = "login_from_anywhere";
    public static final String primaryType = "primary";
    public static final String secondaryType = "secondary";
}
