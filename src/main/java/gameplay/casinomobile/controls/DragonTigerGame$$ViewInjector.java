/*
 * Binds the four DragonTigerGame view fields to views found in source, after the Game fields are
 * bound first, and clears them again in reset. Each lookup fails fast with an
 * IllegalStateException naming the field, so a layout missing any of these ids stops binding at
 * that view.
 */
package gameplay.casinomobile.controls;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.basic.PointCounter;
import gameplay.casinomobile.controls.cards.FullCardsHolder;

public class DragonTigerGame$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, DragonTigerGame target, Object source) {
    // The parent fields are bound before the subclass fields, and reset follows the same order, so
    // a failure in the Game binding leaves every field here unset.
    Game$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findById(source, R.id.dragon_counter);
    // The message carries the numeric resource id, not its name, plus the field name and a hint
    // about the @Optional annotation.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + 2131427375 + "' for field 'dragonCounter' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dragonCounter = (PointCounter) view;
    view = finder.findById(source, R.id.tiger_counter);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + 2131427374 + "' for field 'tigerCounter' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tigerCounter = (PointCounter) view;
    view = finder.findById(source, R.id.cards_panel);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + 2131427354 + "' for field 'cardsPanel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.cardsPanel = (RelativeLayout) view;
    view = finder.findById(source, R.id.cards_holder);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + 2131427356 + "' for field 'cardsHolder' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.cardsHolder = (FullCardsHolder) view;
  }

  public static void reset(DragonTigerGame target) {
    // Nulling the fields drops the view references so a DragonTigerGame kept after its views are
    // gone does not hold them.
    Game$$ViewInjector.reset(target);
    target.dragonCounter = null;
    target.tigerCounter = null;
    target.cardsPanel = null;
    target.cardsHolder = null;
  }
}
