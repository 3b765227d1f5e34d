/*
 * Binds the two views a VideoPlayer needs, looked up through ButterKnife's Finder, and can clear
 * both references again. Each lookup fails fast with an IllegalStateException that names the
 * missing field.
 */
package gameplay.casinomobile.controls.media;

import android.view.View;

import butterknife.ButterKnife;

public class VideoPlayer$$ViewInjector
{
    /**
     * The lookups run in a fixed order, so if videoView is missing, splashScreen is never looked
     * up or assigned.
     */
    public static void inject(ButterKnife.Finder finder, final VideoPlayer target, Object source)
    {
        View view;
        view = finder.findById(source, 2131427574);

        if (view == null)
        {
            throw new IllegalStateException("Required view with id \'2131427574\' for field \'videoView\' was not found. If this view is optional add \'@Optional\' annotation.");
        }

        // The cast fails if the found view is not a VideoView. splashScreen needs no cast.
        target.videoView = (VideoView) view;
        view = finder.findById(source, 2131427575);

        if (view == null)
        {
            throw new IllegalStateException("Required view with id \'2131427575\' for field \'splashScreen\' was not found. If this view is optional add \'@Optional\' annotation.");
        }

        target.splashScreen = view;
    }

    /**
     * Nulls both fields so the target no longer holds the views.
     */
    public static void reset(VideoPlayer target)
    {
        target.videoView = null;
        target.splashScreen = null;
    }
}
