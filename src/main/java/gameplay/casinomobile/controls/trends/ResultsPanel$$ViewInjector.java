/*
 * Binds the four views a ResultsPanel uses through ButterKnife's Finder: a server time field, a
 * title, a results list and a title layout. It can also null them all again. The lookups run in
 * sequence, and the first missing view throws an IllegalStateException naming its field, which
 * leaves any later fields unassigned.
 */
package gameplay.casinomobile.controls.trends;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import gameplay.casinomobile.controls.textfields.TimeField;
import gameplay.casinomobile.controls.trends.results.ResultsListView;

public class ResultsPanel$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final ResultsPanel target, Object source)
    {
        View view;
        // The server time and panel title ids are the same ones TrendsPanel binds, so both panels
        // rely on those ids in their layouts.
        view = finder.findById(source, 2131427355);

        if (view == null)
        {
            throw new IllegalStateException("Required view with id \'2131427355\' for field \'serverTime\' was not found. If this view is optional add \'@Optional\' annotation.");
        }

        target.serverTime = (TimeField) view;
        view = finder.findById(source, 2131427559);

        if (view == null)
        {
            throw new IllegalStateException("Required view with id \'2131427559\' for field \'panelTitle\' was not found. If this view is optional add \'@Optional\' annotation.");
        }

        target.panelTitle = (TextView) view;
        view = finder.findById(source, 2131427478);

        if (view == null)
        {
            throw new IllegalStateException("Required view with id \'2131427478\' for field \'historiesList\' was not found. If this view is optional add \'@Optional\' annotation.");
        }

        // The cast requires this view to be a ResultsListView.
        target.historiesList = (ResultsListView) view;
        view = finder.findById(source, 2131427564);

        if (view == null)
        {
            throw new IllegalStateException("Required view with id \'2131427564\' for field \'threepictures_title\' was not found. If this view is optional add \'@Optional\' annotation.");
        }

        // The cast requires this view to be a LinearLayout; any other type throws
        // ClassCastException.
        target.threepictures_title = (LinearLayout) view;
    }

    /**
     * Nulls all four fields in the same order they were bound.
     */
    public static void reset(ResultsPanel target)
    {
        target.serverTime = null;
        target.panelTitle = null;
        target.historiesList = null;
        target.threepictures_title = null;
    }
}
