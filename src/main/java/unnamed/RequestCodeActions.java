package unnamed;

/**
 * Maps the request codes of the QQ Open SDK screens to the action names under which their
 * listeners are kept. Unknown codes give null.
 */
public final class RequestCodeActions {

    public static String getAction(int requestCode) {
        switch (requestCode) {
            case 11101:
                return "action_login";
            case 10103:
            case 10104:
                return "action_share";
            default:
                return null;
        }
    }
}
