/*
 * Binds the nine bet-spot image fields and the payout panel of a BaccaratSuper98BetArea to views
 * found by resource id through a ButterKnife Finder, and reset clears all ten back to null. Every
 * view is required: the first missing one ends inject with an IllegalStateException naming its
 * field, after the fields before it have already been set.
 */
package gameplay.casinomobile.controls.betarea;

import android.view.View;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class BaccaratSuper98BetArea$$ViewInjector {
  /**
   * The ids and fields match the nine image spots of the Baccarat injector, with the payout lookup
   * added at the end.
   */
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.betarea.BaccaratSuper98BetArea target, Object source) {
    View view;
    view = finder.findById(source, R.id.bet_b_natural8);
    // A null lookup is treated as a layout error, so a successful inject leaves no field null.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427400' for field 'betBNatural8' was not found. If this view is optional add '@Optional' annotation.");
    }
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
    // The payout panel is cast to RelativeLayout rather than ImageView, so the layout must declare
    // it with that type or the cast throws.
    view = finder.findById(source, R.id.payout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427527' for field 'payout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.payout = (android.widget.RelativeLayout) view;
  }

  /**
   * Clears the ten references set by inject, payout included; showPayout reads payout, so calling
   * it before the next inject throws NullPointerException.
   */
  public static void reset(gameplay.casinomobile.controls.betarea.BaccaratSuper98BetArea target) {
    target.betBNatural8 = null;
    target.betBNatural9 = null;
    target.betPNatural8 = null;
    target.betPNatural9 = null;
    target.betPlayer = null;
    target.betTie = null;
    target.betBanker = null;
    target.betPlayerPair = null;
    target.betBankerPair = null;
    target.payout = null;
  }
}
