package unnamed;

import com.google.firebase.inject.Provider;

/**
 * Holds one Provider as given; nothing here checks it for null.
 */
public final class ProviderHolder {
    public final Provider provider;

    public ProviderHolder(Provider provider) {
        this.provider = provider;
    }
}
