package gameplay.casinomobile.controls.betarea;

import android.view.View;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

// Generated code from Butter Knife. Do not modify!
public class SevenUpBetArea$$ViewInjector {
  /**
   * Binds the four Seven Up bet images. All are required, and a missing id throws
   * IllegalStateException.
   */
  public static void inject(ButterKnife.Finder finder, final SevenUpBetArea target, Object source) {
    View view;
    view = finder.findById(source, R.id.bet_player);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427395' for field 'betPlayer' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betPlayer = (android.widget.ImageView) view;
    // This is the same R.id.bet_tie that DragonTigerBetArea binds to its betTie.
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
    view = finder.findById(source, R.id.bet_super7);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427518' for field 'betSuper7' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betSuper7 = (android.widget.ImageView) view;
  }

  /**
   * Clears every field set by inject. Inject again before use.
   */
  public static void reset(SevenUpBetArea target) {
    target.betPlayer = null;
    target.betTie = null;
    target.betBanker = null;
    target.betSuper7 = null;
  }
}
