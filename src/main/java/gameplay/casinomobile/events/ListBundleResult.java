package gameplay.casinomobile.events;

import gameplay.casinomobile.domains.messages.BundleResult;

/**
 * The bets of one history entry, as the server sent them.
 */
public class ListBundleResult {

    public final BundleResult[] results;

    public ListBundleResult(BundleResult[] results) {
        this.results = results;
    }
}
