/*
 * Binds the eight views a TrendsPanel uses through ButterKnife's Finder and can clear them again.
 * Among them are the server time, the header and title, three icons, a horizontal scroll container
 * and a TrendBoard. Every view is required, and they are found one by one. The first missing one
 * throws an IllegalStateException that names its field, so every field after it stays unassigned.
 */
package gameplay.casinomobile.controls.trends;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import gameplay.casinomobile.controls.textfields.TimeField;

public class TrendsPanel$$ViewInjector
{
    /**
     * Each found view is cast to its field's type, so a layout that uses a different class for any
     * of these ids fails with ClassCastException instead of IllegalStateException.
     */
    public static void inject(ButterKnife.Finder finder, final TrendsPanel target, Object source)
    {
        View view;
        // The server time uses the same id as in ResultsPanel and must be a TimeField.
        view = finder.findById(source, 2131427355);

        if (view == null)
        {
            throw new IllegalStateException("Required view with id \'2131427355\' for field \'serverTime\' was not found. If this view is optional add \'@Optional\' annotation.");
        }

        target.serverTime = (TimeField) view;
        view = finder.findById(source, 2131427558);

        if (view == null)
        {
            throw new IllegalStateException("Required view with id \'2131427558\' for field \'panelHeader\' was not found. If this view is optional add \'@Optional\' annotation.");
        }

        target.panelHeader = (LinearLayout) view;
        // arrowIcon, toggleTrendIcon and expandTrendIcon are separate ImageView fields, each bound
        // from its own id.
        view = finder.findById(source, 2131427521);

        if (view == null)
        {
            throw new IllegalStateException("Required view with id \'2131427521\' for field \'arrowIcon\' was not found. If this view is optional add \'@Optional\' annotation.");
        }

        target.arrowIcon = (ImageView) view;
        view = finder.findById(source, 2131427559);

        if (view == null)
        {
            throw new IllegalStateException("Required view with id \'2131427559\' for field \'panelTitle\' was not found. If this view is optional add \'@Optional\' annotation.");
        }

        target.panelTitle = (TextView) view;
        view = finder.findById(source, 2131427560);

        if (view == null)
        {
            throw new IllegalStateException("Required view with id \'2131427560\' for field \'toggleTrendIcon\' was not found. If this view is optional add \'@Optional\' annotation.");
        }

        target.toggleTrendIcon = (ImageView) view;
        view = finder.findById(source, 2131427561);

        if (view == null)
        {
            throw new IllegalStateException("Required view with id \'2131427561\' for field \'trendsContainer\' was not found. If this view is optional add \'@Optional\' annotation.");
        }

        // The trends container must be a HorizontalScrollView.
        target.trendsContainer = (HorizontalScrollView) view;
        view = finder.findById(source, 2131427562);

        if (view == null)
        {
            throw new IllegalStateException("Required view with id \'2131427562\' for field \'trendBoard\' was not found. If this view is optional add \'@Optional\' annotation.");
        }

        // The trend board must be a TrendBoard.
        target.trendBoard = (TrendBoard) view;
        view = finder.findById(source, 2131427563);

        if (view == null)
        {
            throw new IllegalStateException("Required view with id \'2131427563\' for field \'expandTrendIcon\' was not found. If this view is optional add \'@Optional\' annotation.");
        }

        target.expandTrendIcon = (ImageView) view;
    }

    /**
     * Clears all eight references, in the same order inject assigns them.
     */
    public static void reset(TrendsPanel target)
    {
        target.serverTime = null;
        target.panelHeader = null;
        target.arrowIcon = null;
        target.panelTitle = null;
        target.toggleTrendIcon = null;
        target.trendsContainer = null;
        target.trendBoard = null;
        target.expandTrendIcon = null;
    }
}
