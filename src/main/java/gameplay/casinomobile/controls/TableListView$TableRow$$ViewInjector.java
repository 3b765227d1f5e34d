/*
 * Binds the container, label and icon of a TableListView.TableRow from a view source, all three
 * required, and nulls them in reset.
 */
package gameplay.casinomobile.controls;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class TableListView$TableRow$$ViewInjector {
  /**
   * The container field is bound to the view with id textView and cast to LinearLayout, so that id
   * must name a LinearLayout in the row layout or the cast fails; each missing id throws
   * IllegalStateException after earlier fields are set.
   */
  public static void inject(ButterKnife.Finder finder, final TableListView.TableRow target, Object source) {
    View view;
    view = finder.findById(source, R.id.textView);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427519' for field 'container' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.container = (LinearLayout) view;
    view = finder.findById(source, R.id.label);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427418' for field 'label' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.label = (TextView) view;
    view = finder.findById(source, R.id.icon);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427417' for field 'icon' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.icon = (ImageView) view;
  }

  public static void reset(TableListView.TableRow target) {
    target.container = null;
    target.label = null;
    target.icon = null;
  }
}
