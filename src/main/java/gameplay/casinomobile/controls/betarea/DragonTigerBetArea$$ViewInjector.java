/*
 * Binds seven required bet image views of a DragonTigerBetArea by id from a Butter Knife Finder
 * source, and clears them again in reset.
 */
package gameplay.casinomobile.controls.betarea;

import android.view.View;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

// Generated code from Butter Knife. Do not modify!
public class DragonTigerBetArea$$ViewInjector {
  /**
   * Each view is looked up and cast to ImageView in turn; a missing id throws at once, leaving
   * fields already bound set and later fields untouched.
   */
  public static void inject(ButterKnife.Finder finder, final DragonTigerBetArea target, Object source) {
    View view;
    view = finder.findById(source, R.id.bet_dragonodd);
    if (view == null) {
      // The numeric id in the message is the resource value of R.id.bet_dragonodd, so it
      // identifies the layout entry that lacks the view.
      throw new IllegalStateException("Required view with id '2131427421' for field 'betDragonOdd' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betDragonOdd = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.bet_dragoneven);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427422' for field 'betDragonEven' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betDragonEven = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.bet_dragon);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427419' for field 'betDragon' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betDragon = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.bet_tie);
    if (view == null) {
      // The same R.id.bet_tie is also bound by the seven-up injector, so both layouts need a view
      // with that id.
      throw new IllegalStateException("Required view with id '2131427402' for field 'betTie' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betTie = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.bet_tiger);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427420' for field 'betTiger' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betTiger = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.bet_tigerodd);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427424' for field 'betTigerOdd' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betTigerOdd = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.bet_tigereven);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427423' for field 'betTigerEven' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betTigerEven = (android.widget.ImageView) view;
  }

  /**
   * Sets all seven fields back to null so the target holds no references to the views it was bound
   * to.
   */
  public static void reset(DragonTigerBetArea target) {
    target.betDragonOdd = null;
    target.betDragonEven = null;
    target.betDragon = null;
    target.betTie = null;
    target.betTiger = null;
    target.betTigerOdd = null;
    target.betTigerEven = null;
  }
}
