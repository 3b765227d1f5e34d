/*
 * Returns a view that inflates fragment_rules and binds its action bar and web view. Nothing here
 * loads a page or changes either view, so only the ActionBar's own menu and close actions work.
 */
package gameplay.casinomobile.controls;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.basic.ActionBar;

/**
 * Former rules screen; the side menu now shows the rules in a WebFragment, which shares its layout.
 */
public class RulesFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No injection happens here, unlike HelpsFragment, because ActionBar injects its own Bus
        // from the activity.
        return new RulesView(getActivity());
    }

    class RulesView extends LinearLayout {
        @InjectView(R.id.actionbar) ActionBar actionBar;
        @InjectView(R.id.web_view) WebView webView;

        public RulesView(Context context) {
            super(context);
            inflate(context, R.layout.fragment_rules, this);
            ButterKnife.inject(this);
        }
    }
}
