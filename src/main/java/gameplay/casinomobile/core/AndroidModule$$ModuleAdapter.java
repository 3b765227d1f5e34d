package gameplay.casinomobile.core;

import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import gameplay.casinomobile.domains.User;
import gameplay.casinomobile.net.Client;

import java.util.Set;

import javax.inject.Provider;

/**
 * This adapter mirrors AndroidModule, in the form of CasinoModule$$ModuleAdapter. The keys and
 * flags here have to stay in step with the annotations and the provider methods.
 */
public final class AndroidModule$$ModuleAdapter extends ModuleAdapter<AndroidModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public AndroidModule$$ModuleAdapter() {
    // No injects, no static injections, overrides false, no includes, complete true, library true.
    super(AndroidModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public AndroidModule newModule() {
    return new AndroidModule();
  }

  @Override public void getBindings(BindingsGroup map, AndroidModule module) {
    map.contributeProvidesBinding("com.squareup.otto.Bus", new ProvideBusProvidesAdapter(module));
    map.contributeProvidesBinding("gameplay.casinomobile.net.Client", new ProvideClientProvidesAdapter(module));
    map.contributeProvidesBinding("gameplay.casinomobile.domains.User", new ProvideUserProvidesAdapter(module));
  }

  /**
   * Singleton binding (true below, as @Singleton on provideBus) for the Otto bus.
   */
  public static final class ProvideBusProvidesAdapter extends ProvidesBinding<Bus>
      implements Provider<Bus> {
    private final AndroidModule module;

    public ProvideBusProvidesAdapter(AndroidModule module) {
      super("com.squareup.otto.Bus", true, "gameplay.casinomobile.core.AndroidModule", "provideBus");
      this.module = module;
      setLibrary(true);
    }

    @Override public Bus get() {
      return module.provideBus();
    }
  }

  /**
   * Singleton binding for the Client. It depends on the Bus binding, linked in attach().
   */
  public static final class ProvideClientProvidesAdapter extends ProvidesBinding<Client>
      implements Provider<Client> {
    private final AndroidModule module;
    private Binding<Bus> bus;

    public ProvideClientProvidesAdapter(AndroidModule module) {
      super("gameplay.casinomobile.net.Client", true, "gameplay.casinomobile.core.AndroidModule", "provideClient");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", AndroidModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(bus);
    }

    @Override public Client get() {
      return module.provideClient(bus.get());
    }
  }

  /**
   * Singleton binding for the player. Provided here so that every activity graph shares one User.
   */
  public static final class ProvideUserProvidesAdapter extends ProvidesBinding<User>
      implements Provider<User> {
    private final AndroidModule module;

    public ProvideUserProvidesAdapter(AndroidModule module) {
      super("gameplay.casinomobile.domains.User", true, "gameplay.casinomobile.core.AndroidModule", "provideUser");
      this.module = module;
      setLibrary(true);
    }

    @Override public User get() {
      return module.provideUser();
    }
  }
}
