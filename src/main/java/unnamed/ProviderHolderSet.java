package unnamed;

import java.util.Set;

/** The set of every ProviderHolder registered in a component container. */
public final class ProviderHolderSet {
    public final Set<ProviderHolder> providers;

    public ProviderHolderSet(Set<ProviderHolder> providers) {
        this.providers = providers;
    }
}
