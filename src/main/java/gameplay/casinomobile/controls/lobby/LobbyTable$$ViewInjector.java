/*
 * Binds a lobby table tile's title text, photograph image and table number text onto LobbyTable,
 * and clears them in reset.
 */
package gameplay.casinomobile.controls.lobby;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class LobbyTable$$ViewInjector {
  /**
   * Each id is checked before its cast. The first missing one throws IllegalStateException, and
   * the fields after it stay unset. The views must be a TextView, an ImageView and a TextView, in
   * that order.
   */
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.lobby.LobbyTable target, Object source) {
    View view;
    view = finder.findById(source, R.id.title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427392' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;
    view = finder.findById(source, R.id.photograph);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427491' for field 'photograph' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.photograph = (ImageView) view;
    view = finder.findById(source, R.id.table_num);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427492' for field 'table_num' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.table_num = (TextView) view;
  }

  /**
   * Nulls all three fields that inject sets.
   */
  public static void reset(gameplay.casinomobile.controls.lobby.LobbyTable target) {
    target.title = null;
    target.photograph = null;
    target.table_num = null;
  }
}
