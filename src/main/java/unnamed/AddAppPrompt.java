package unnamed;

/**
 * The QQ SDK's prompt that offers to add the app in QQ; api is the client it sends requests with.
 */
public final class AddAppPrompt {
    public OpenApiClient api;
}
