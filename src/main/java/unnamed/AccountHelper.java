package unnamed;

/** The single sign-on accounts of this device (the system account type the app registers). */
public final class AccountHelper {
    private static final AccountHelper INSTANCE = new AccountHelper();

    private AccountHelper() {
    }

    public static AccountHelper getInstance() {
        return INSTANCE;
    }
}
