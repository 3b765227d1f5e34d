/*
 * Binds the nine bet-spot image fields of a BaccaratBetArea to views looked up by resource id
 * through a ButterKnife Finder, and reset sets them all back to null. inject must run before the
 * fields are read; a missing view stops it with an IllegalStateException naming the field.
 */
package gameplay.casinomobile.controls.betarea;

import android.view.View;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class BaccaratBetArea$$ViewInjector {
  /**
   * source is whatever the finder searches and is passed through unchanged; lookups run in field
   * order, so when one fails, the fields bound before it keep their views.
   */
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.betarea.BaccaratBetArea target, Object source) {
    View view;
    view = finder.findById(source, R.id.bet_b_natural8);
    // Stops at the first missing view rather than leaving a null field; the message names both the
    // id and the field.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427400' for field 'betBNatural8' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the layout holds a different view type under this id.
    target.betBNatural8 = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.bet_b_natural9);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427399' for field 'betBNatural9' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betBNatural9 = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.bet_p_natural8);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427398' for field 'betPNatural8' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betPNatural8 = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.bet_p_natural9);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427397' for field 'betPNatural9' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betPNatural9 = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.bet_player);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427395' for field 'betPlayer' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betPlayer = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.bet_tie);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427402' for field 'betTie' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betTie = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.bet_banker);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427396' for field 'betBanker' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betBanker = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.bet_player_pair);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427401' for field 'betPlayerPair' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betPlayerPair = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.bet_banker_pair);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427403' for field 'betBankerPair' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betBankerPair = (android.widget.ImageView) view;
  }

  /**
   * Drops every bound reference; the fields stay null until inject runs again.
   */
  public static void reset(gameplay.casinomobile.controls.betarea.BaccaratBetArea target) {
    target.betBNatural8 = null;
    target.betBNatural9 = null;
    target.betPNatural8 = null;
    target.betPNatural9 = null;
    target.betPlayer = null;
    target.betTie = null;
    target.betBanker = null;
    target.betPlayerPair = null;
    target.betBankerPair = null;
  }
}
