/*
 * Binds the seven required buttons of a RightPanel (refresh, exit to lobby, cancel, rebet,
 * confirm, undo and video) from a view source into its fields, and nulls them all in reset. inject
 * must finish before the panel uses any button, and reset drops every reference so the panel no
 * longer holds the views.
 */
package gameplay.casinomobile.controls;

import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class RightPanel$$ViewInjector {
  /**
   * Each id is looked up through the ButterKnife finder in turn; the first one not found throws
   * IllegalStateException, leaving the buttons bound before it assigned and the rest untouched.
   * Every view is cast to ImageButton, so a layout that uses another view class for one of these
   * ids fails with ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final RightPanel target, Object source) {
    View view;
    view = finder.findById(source, R.id.btn_refresh);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427391' for field 'btnRefresh' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.btnRefresh = (ImageButton) view;
    view = finder.findById(source, R.id.btn_exit_to_lobby);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427513' for field 'btnExitToLobby' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.btnExitToLobby = (ImageButton) view;
    view = finder.findById(source, R.id.btn_cancel);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427514' for field 'btnCancel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.btnCancel = (ImageButton) view;
    view = finder.findById(source, R.id.btn_rebet);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427511' for field 'btnRebet' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.btnRebet = (ImageButton) view;
    view = finder.findById(source, R.id.btn_confirm);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427516' for field 'btnConfirm' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.btnConfirm = (ImageButton) view;
    view = finder.findById(source, R.id.btn_undo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427515' for field 'btnUndo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.btnUndo = (ImageButton) view;
    view = finder.findById(source, R.id.btn_video);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427509' for field 'btnVideo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.btnVideo = (ImageButton) view;
  }

  /**
   * Sets the same seven fields that inject assigns back to null, so it is safe to call even after
   * a partial inject.
   */
  public static void reset(RightPanel target) {
    target.btnRefresh = null;
    target.btnExitToLobby = null;
    target.btnCancel = null;
    target.btnRebet = null;
    target.btnConfirm = null;
    target.btnUndo = null;
    target.btnVideo = null;
  }
}
