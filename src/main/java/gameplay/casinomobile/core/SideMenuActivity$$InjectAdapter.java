/*
 * Fills SideMenuActivity's injected fields. attach looks up bindings for the Otto Bus and for
 * BaseActivity's own members. injectMembers then sets the bus field and has the BaseActivity
 * binding fill the inherited fields. attach has to run before injectMembers, since both binding
 * fields are null until then.
 */
package gameplay.casinomobile.core;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SideMenuActivity$$InjectAdapter extends Binding<SideMenuActivity> implements MembersInjector<SideMenuActivity> {
  private Binding<Bus> bus;
  private Binding<BaseActivity> supertype;

  public SideMenuActivity$$InjectAdapter() {
    // A null provide key means this binding only injects members and never constructs a
    // SideMenuActivity itself.
    super(null, "members/gameplay.casinomobile.core.SideMenuActivity", NOT_SINGLETON, SideMenuActivity.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", SideMenuActivity.class, getClass().getClassLoader());
    // The trailing false and true let BaseActivity have no @Inject fields of its own and treat the
    // binding as library, so neither case is reported as an error.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/gameplay.casinomobile.core.BaseActivity", SideMenuActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  @Override public void injectMembers(SideMenuActivity object) {
    object.bus = bus.get();
    supertype.injectMembers(object);
  }
}
