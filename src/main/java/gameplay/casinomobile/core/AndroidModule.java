package gameplay.casinomobile.core;

import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

import gameplay.casinomobile.domains.User;
import gameplay.casinomobile.net.Client;

import javax.inject.Singleton;

/**
 * Application-wide singletons shared by every activity graph: the event bus, the server connection
 * and the logged-in player. library = true because no type is injected through this module alone.
 */
@Module(library = true)
public class AndroidModule {

    // Otto's default ThreadEnforcer.MAIN: post and register on the main thread only.
    @Provides @Singleton Bus provideBus() {
        return new Bus();
    }

    // The Client posts DisconnectEvent on this bus.
    @Provides @Singleton Client provideClient(Bus bus) {
        Client client = Client.getInstance();
        client.setBus(bus);
        return client;
    }

    @Provides @Singleton User provideUser() {
        return new User();
    }
}
