/*
 * Binds the header views and the body of a Summary panel from a view source. Only panelBody is
 * required; the arrow icon, header and title are assigned whatever the finder returns, so they may
 * be null when the layout lacks them.
 */
package gameplay.casinomobile.controls;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class Summary$$ViewInjector {
  /**
   * No null checks are made for the first three lookups, so callers of these fields must handle a
   * missing header; panelBody alone throws IllegalStateException when absent.
   */
  public static void inject(ButterKnife.Finder finder, final Summary target, Object source) {
    View view;
    view = finder.findById(source, R.id.arrow_icon);
    target.arrowIcon = (ImageView) view;
    view = finder.findById(source, R.id.panel_header);
    target.panelHeader = (LinearLayout) view;
    view = finder.findById(source, R.id.panel_title);
    target.panelTitle = (TextView) view;
    view = finder.findById(source, R.id.panel_body);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427523' for field 'panelBody' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.panelBody = (LinearLayout) view;
  }

  public static void reset(Summary target) {
    target.arrowIcon = null;
    target.panelHeader = null;
    target.panelTitle = null;
    target.panelBody = null;
  }
}
