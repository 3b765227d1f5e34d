/*
 * Binds the lobby's container layout, cover flow of tables, progress bar, back image and table
 * grid onto LobbyCoverflow, and clears them in reset. LobbyFragment reads tables and back
 * directly: it scrolls tables and attaches a touch handler to back.
 */
package gameplay.casinomobile.controls.lobby;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.martinappl.components.ui.containers.FeatureCoverFlow;

import gameplay.casinomobile.R;

public class LobbyCoverflow$$ViewInjector {
  /**
   * All five ids are required. Lookup stops with IllegalStateException at the first absent one, so
   * a layout that only lacks the grid still leaves container, tables, progress_bar and back
   * assigned.
   */
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.lobby.LobbyCoverflow target, Object source) {
    View view;
    view = finder.findById(source, R.id.container);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427368' for field 'container' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.container = (RelativeLayout) view;
    view = finder.findById(source, R.id.tables);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427489' for field 'tables' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tables = (FeatureCoverFlow) view;
    view = finder.findById(source, R.id.progress_bar);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427346' for field 'progress_bar' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.progress_bar = (ProgressBar) view;
    view = finder.findById(source, R.id.back);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427488' for field 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.back = (ImageView) view;
    view = finder.findById(source, R.id.tableGrid);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427490' for field 'tableGrid' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tableGrid = (GridView) view;
  }

  /**
   * Drops all five references. Afterwards tables is null, a case that LobbyFragment's layout
   * listener and onConfigurationChanged already check for.
   */
  public static void reset(gameplay.casinomobile.controls.lobby.LobbyCoverflow target) {
    target.container = null;
    target.tables = null;
    target.progress_bar = null;
    target.back = null;
    target.tableGrid = null;
  }
}
