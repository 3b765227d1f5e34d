/*
 * Binds the required action bar and web view of a RulesFragment.RulesView from a view source into
 * its fields, and nulls both in reset.
 */
package gameplay.casinomobile.controls;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.basic.ActionBar;

public class RulesFragment$RulesView$$ViewInjector {
  /**
   * The action bar is looked up first; if it is absent the method throws before webView is
   * assigned.
   */
  public static void inject(ButterKnife.Finder finder, final RulesFragment.RulesView target, Object source) {
    View view;
    view = finder.findById(source, R.id.actionbar);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427381' for field 'actionBar' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.actionBar = (ActionBar) view;
    view = finder.findById(source, R.id.web_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427351' for field 'webView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.webView = (WebView) view;
  }

  public static void reset(RulesFragment.RulesView target) {
    target.actionBar = null;
    target.webView = null;
  }
}
