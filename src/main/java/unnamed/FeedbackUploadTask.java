package unnamed;

/**
 * Sends one feedback from the form: the description, the contact and the category; a problem
 * report takes the app's logs along.
 */
public final class FeedbackUploadTask extends Thread {
    public final AppAccountManager account;
    public final String description;
    public final boolean isProblemFeedback;
    public final String contact;
    public final String category;

    public FeedbackUploadTask(AppAccountManager account, String description, boolean isProblemFeedback, String contact,
            String category) {
        this.account = account;
        this.description = description;
        this.isProblemFeedback = isProblemFeedback;
        this.contact = contact;
        this.category = category;
    }

    @Override
    public void run() {
        // uploadWithFiles(tag, message, fileName, isWarning, description, fileUris) hands these on
        // to LogUploadThread as contact, category, description, attachLogs and extraInfo.
        account.accountStore.uploadWithFiles(contact, category, description, isProblemFeedback, "", new android.net.Uri[0]);
    }
}
