/*
 * Binds the limit dialog's spinner and limit list onto LobbyLimitSelector, and clears them in
 * reset. LobbyLimitSelector calls ButterKnife.inject on its inflated layout to fill these fields.
 * If either id is missing from that layout, injection throws IllegalStateException before the
 * dialog builds its list.
 */
package gameplay.casinomobile.controls.lobby;

import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class LobbyLimitSelector$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.lobby.LobbyLimitSelector target, Object source) {
    View view;
    view = finder.findById(source, R.id.limit_picker);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427387' for field 'limitPicker' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.limitPicker = (Spinner) view;
    view = finder.findById(source, R.id.bet_type_limits);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427388' for field 'betTypeLimits' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betTypeLimits = (ListView) view;
  }

  /**
   * Leaves limitPicker and betTypeLimits null, after which the dialog's code must not touch them.
   */
  public static void reset(gameplay.casinomobile.controls.lobby.LobbyLimitSelector target) {
    target.limitPicker = null;
    target.betTypeLimits = null;
  }
}
