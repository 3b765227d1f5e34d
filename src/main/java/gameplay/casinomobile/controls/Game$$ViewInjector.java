/*
 * Binds the five views Game declares from the layout the Game constructor has just inflated, and
 * clears them on reset. Game's constructor injects right after inflation, so these fields are set
 * before setupBetAreas and the subclass constructors run.
 */
package gameplay.casinomobile.controls;

import android.view.View;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.basic.Countdown;
import gameplay.casinomobile.controls.media.VideoPlayer;

/**
 * Binds the views every game layout has. Subclass injectors call this first. Every view is
 * required, so a game layout missing one throws IllegalStateException.
 */
public class Game$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final Game target, Object source) {
    View view;
    // Lookups run in declaration order and stop at the first missing id, so the fields after it
    // stay unset.
    view = finder.findById(source, R.id.left_panel);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.left_panel + "' for field 'leftPanel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.leftPanel = (LeftPanel) view;
    view = finder.findById(source, R.id.right_panel);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.right_panel + "' for field 'rightPanel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rightPanel = (RightPanel) view;
    // betArea is kept as a plain View without a cast, so any view class passes here; game
    // subclasses cast it to their own bet-area type afterwards.
    view = finder.findById(source, R.id.bet_area);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.bet_area + "' for field 'betArea' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betArea = view;
    view = finder.findById(source, R.id.video_player);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.video_player + "' for field 'videoPlayer' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.videoPlayer = (VideoPlayer) view;
    view = finder.findById(source, R.id.countdown);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.countdown + "' for field 'countdown' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.countdown = (Countdown) view;
  }

  /**
   * This leaves summary, trendsPanel and ba untouched, since Game finds or sets them outside
   * injection.
   */
  public static void reset(Game target) {
    target.leftPanel = null;
    target.rightPanel = null;
    target.betArea = null;
    target.videoPlayer = null;
    target.countdown = null;
  }
}
