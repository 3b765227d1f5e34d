/*
 * Registers CasinoModule with Dagger 1's object graph. The constructor passes the module's
 * member-injection keys and flags to the ModuleAdapter base. getBindings then adds the single
 * binding the module offers: the activity Context under the ForActivity qualifier. The nested
 * adapter forwards each get() to CasinoModule.provideActivity, so the graph reaches the activity
 * only through that method. The INJECTS keys mirror the injects list on CasinoModule's @Module
 * annotation, class for class and in the same order.
 */
package gameplay.casinomobile.core;

import android.content.Context;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class CasinoModule$$ModuleAdapter extends ModuleAdapter<CasinoModule> {
  /**
   * Each key is "members/" plus a fully qualified class name, which is the form Dagger 1 uses for
   * members-injection bindings; a class missing from this list cannot be injected through a graph
   * built on this module.
   */
  private static final String[] INJECTS = { "members/gameplay.casinomobile.SplashActivity", "members/gameplay.casinomobile.LoginActivity", "members/gameplay.casinomobile.MainActivity", "members/gameplay.casinomobile.TestActivity", "members/gameplay.casinomobile.controls.BaccaratGame", "members/gameplay.casinomobile.controls.LimitSelector", "members/gameplay.casinomobile.controls.history.HistoriesFragment", "members/gameplay.casinomobile.controls.ReportDialog", "members/gameplay.casinomobile.controls.basic.ActionBar", "members/gameplay.casinomobile.controls.lobby.LobbyFragment", "members/gameplay.casinomobile.controls.GameFragment", "members/gameplay.casinomobile.controls.history.HistoriesListPage", "members/gameplay.casinomobile.controls.WebFragment", "members/gameplay.casinomobile.controls.lobby.LobbyCoverflow", "members/gameplay.casinomobile.controls.DragonTigerGame", "members/gameplay.casinomobile.controls.SevenUpGame", "members/gameplay.casinomobile.controls.RouletteGame", "members/gameplay.casinomobile.controls.betarea.RouletteBetArea", "members/gameplay.casinomobile.controls.SicboGame", "members/gameplay.casinomobile.controls.betarea.SicboBetArea", "members/gameplay.casinomobile.controls.lobby.LobbyLimitSelector", "members/gameplay.casinomobile.controls.BaccaratSuper98Game", "members/gameplay.casinomobile.controls.ColordiceGame", "members/gameplay.casinomobile.controls.betarea.ColordiceBetArea", "members/gameplay.casinomobile.controls.TambolaGame", "members/gameplay.casinomobile.controls.betarea.TambolaBetArea", "members/gameplay.casinomobile.controls.ThreepicturesGame", "members/gameplay.casinomobile.controls.betarea.ThreepicturesBetArea", "members/gameplay.casinomobile.controls.FantanGame", "members/gameplay.casinomobile.controls.betarea.FantanBetArea", "members/gameplay.casinomobile.controls.lobby.W88LobbyFragment", "members/gameplay.casinomobile.controls.lobby.W88SportLobbyFragment", "members/gameplay.casinomobile.controls.lobby.W88SlotLobbyFragment", "members/gameplay.casinomobile.controls.lobby.W88CasinoLobbyFragment", "members/gameplay.casinomobile.controls.HelpsFragment", "members/gameplay.casinomobile.core.SideMenuActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public CasinoModule$$ModuleAdapter() {
    // Arguments in order: module class, injectable keys, no static injections, overrides false, no
    // included modules, complete true, library true; the library flag matches library = true on
    // the annotation.
    super(CasinoModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public void getBindings(BindingsGroup map, CasinoModule module) {
    // The key is the qualifier annotation, a slash, then the type, so only requests for a
    // @ForActivity Context resolve here; a plain Context request does not match this key.
    map.contributeProvidesBinding("@gameplay.casinomobile.core.ForActivity()/android.content.Context", new ProvideActivityProvidesAdapter(module));
  }

  public static final class ProvideActivityProvidesAdapter extends ProvidesBinding<Context>
      implements Provider<Context> {
    private final CasinoModule module;

    public ProvideActivityProvidesAdapter(CasinoModule module) {
      // The second argument marks the binding as a singleton, in line with @Singleton on
      // provideActivity; the module class and method name identify where the binding came from.
      super("@gameplay.casinomobile.core.ForActivity()/android.content.Context", true, "gameplay.casinomobile.core.CasinoModule", "provideActivity");
      this.module = module;
      // Marks the binding as library, so Dagger does not report it when no injected class asks for
      // the activity Context.
      setLibrary(true);
    }

    @Override public Context get() {
      return module.provideActivity();
    }
  }
}
