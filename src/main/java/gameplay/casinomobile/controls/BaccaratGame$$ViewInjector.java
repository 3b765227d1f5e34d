/*
 * Fills a BaccaratGame's card-table view fields from its inflated layout, after the base Game
 * fields, and clears them again on reset. inject runs Game's binding first. It then looks up each
 * id and throws IllegalStateException naming the field when one is absent.
 */
package gameplay.casinomobile.controls;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.basic.PointCounter;
import gameplay.casinomobile.controls.cards.FullCardsHolder;

/**
 * Binds the card-table fields after the base Game fields. BaccaratSuper98Game and SevenUpGame have
 * no injector of their own, so ButterKnife uses this one for them too. All four are required.
 */
public class BaccaratGame$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, BaccaratGame target, Object source) {
    Game$$ViewInjector.inject(finder, target, source);
    View view;
    // Each view found is cast to its field's type, so a view of another class under the same id
    // throws ClassCastException.
    view = finder.findById(source, R.id.player_counter);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.player_counter + "' for field 'playerCounter' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.playerCounter = (PointCounter) view;
    view = finder.findById(source, R.id.banker_counter);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.banker_counter + "' for field 'bankerCounter' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bankerCounter = (PointCounter) view;
    // cardsPanel is bound as a plain RelativeLayout; BaccaratGame sizes it and swaps it with the
    // video.
    view = finder.findById(source, R.id.cards_panel);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.cards_panel + "' for field 'cardsPanel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.cardsPanel = (RelativeLayout) view;
    view = finder.findById(source, R.id.cards_holder);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.cards_holder + "' for field 'cardsHolder' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.cardsHolder = (FullCardsHolder) view;
  }

  public static void reset(BaccaratGame target) {
    // The base fields are cleared first, in the same order inject sets them; afterwards all nine
    // bound fields are null.
    Game$$ViewInjector.reset(target);
    target.playerCounter = null;
    target.bankerCounter = null;
    target.cardsPanel = null;
    target.cardsHolder = null;
  }
}
