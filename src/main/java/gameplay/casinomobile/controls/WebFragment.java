/*
 * Hosts a web page inside a support fragment and prepares cookies, browser settings and an
 * auto-hiding action bar before the page is shown. create packs the title, url and showTitleBar
 * into the argument bundle, and onCreateView injects dependencies, reads those arguments back and
 * builds a WebWindow, whose constructor depends on all of them. onStart loads the page, and onStop
 * halts it and records the current address in prevUrl, so coming back resumes the same page. A
 * downward fling that starts near the top reveals the action bar. goBack steps back through the
 * page history, or posts CloseFragmentEvent on the bus when there is none.
 */
package gameplay.casinomobile.controls;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.GestureDetectorCompat;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.otto.Bus;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.basic.ActionBar;
import gameplay.casinomobile.core.BaseActivity;
import gameplay.casinomobile.domains.User;
import gameplay.casinomobile.events.CloseFragmentEvent;

import java.net.MalformedURLException;
import java.net.URL;

import javax.inject.Inject;

public class WebFragment extends Fragment {
    @Inject
    public User player;

    private String title;
    private String url;

    @Inject Bus bus;

    /**
     * Storing the values as arguments lets the framework hand them back after it recreates the
     * fragment; because showTitleBar is boxed and putBoolean takes a primitive, passing null
     * throws on unboxing.
     */
    public static WebFragment create(String title, String url, Boolean showTitleBar) {
        WebFragment frag = new WebFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("url", url);
        args.putBoolean("showTitleBar", showTitleBar);
        frag.setArguments(args);
        return frag;
    }

    private WebWindow mWindow;
    /**
     * Address shown when the fragment last stopped; while it is set, load resumes from it instead
     * of the initial url.
     */
    private String prevUrl;

    /**
     * When false, navigations inside the page are filtered in shouldOverrideUrlLoading; when true,
     * every link loads as requested.
     */
    private Boolean showTitleBar;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((BaseActivity)getActivity()).inject(this);
        title = getArguments().getString("title");
        url = getArguments().getString("url");
        showTitleBar = getArguments().getBoolean("showTitleBar");

        // title, url and showTitleBar must already be assigned here, because the WebWindow
        // constructor reads them.
        mWindow = new WebWindow(getActivity());

        return mWindow;
    }

    @Override
    public void onStart() {
        super.onStart();

        mWindow.load();
    }

    @Override
    public void onStop() {
        super.onStop();

        mWindow.stop();
    }


    class MyGestureListener extends GestureDetector.SimpleOnGestureListener {

        private static final String DEBUG_TAG = "Gestures";

        @Override
        public boolean onDown(MotionEvent event) {
            // Returning true for the down event lets the detector go on to report a fling for the
            // same gesture.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            try {
                // A sideways drift of more than 250 pixels means the gesture is not treated as a
                // vertical swipe.
                if (Math.abs(e1.getX() - e2.getX()) > 250) return false;

                // bottom to top swipe
                if(e1.getY() - e2.getY() > 120 && Math.abs(velocityY) > 200) {
                    Log.d(DEBUG_TAG, "Bottom to Top");

                } else if (e2.getY() - e1.getY() > 120 && Math.abs(velocityY) > 200) {
                    Log.d(DEBUG_TAG, "e1 : " + e1.getY() + " - e2 : " + e2.getY());
                    // Only swipes that begin within 200 pixels of the top reveal the bar; for
                    // example, a swipe from y=150 to y=400 at 500 px/s shows it, but the same
                    // swipe starting at y=300 is only logged.
                    if(e1.getY() <= 200) {
                        Log.d(DEBUG_TAG, "Top to Bottom");
                        mWindow.showActionBar();
                    }
                }
            } catch (Exception e) {
            }

            return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

    /**
     * Root view of the fragment; its constructor inflates the layout, binds the views and
     * configures the WebView, cookies and action bar, reading the outer fragment's fields.
     */
    class WebWindow extends LinearLayout {
        @InjectView(R.id.actionbar)
        ActionBar actionBar;

        @InjectView(R.id.web_view)
        WebView webView;

        @InjectView(R.id.progress_bar)
        ProgressBar progress_bar;

        /**
         * Pending auto-hide task, kept so each showActionBar can cancel the previous one and
         * restart the timer.
         */
        Runnable runnable;

        GestureDetectorCompat mDetector;

        CookieManager cookieManager;
        String sessionCookie;

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            // Each touch reaches the gesture detector before normal dispatch, so swipes are seen
            // even when the WebView consumes the events.
            this.mDetector.onTouchEvent(event);
            return super.dispatchTouchEvent(event);
        }

        public WebWindow(Context context) {
            super(context);
            inflate(context, R.layout.fragment_rules, this);
            ButterKnife.inject(this);

            mDetector = new GestureDetectorCompat(getActivity(), new MyGestureListener());


            actionBar.title.setText(title);
            actionBar.refreshButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    webView.reload();
                }
            });

            actionBar.hideButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideActionBar();
                }
            });

            // Showing the bar here also schedules it to hide after 7 seconds.
            showActionBar();

            webView.setWebChromeClient(new WebChromeClient() {
                public void onProgressChanged(WebView view, int progress) {
                    // The spinner hides once the page reaches half its progress; for example, it
                    // is visible at 30 and hidden from 50 onward.
                    if (progress >= 50) {
                        progress_bar.setVisibility(View.INVISIBLE);
                    } else {
                        progress_bar.setVisibility(View.VISIBLE);
                    }
                }
            });

            webView.setWebViewClient(new WebViewClient() {
                public boolean shouldOverrideUrlLoading(WebView view, String _url) {
                    Log.d("Cookie", "Reload : " + _url);

                    // With the title bar off, apk links open in an external viewer, and links
                    // containing any of the listed paths send the view back to the initial url;
                    // anything else loads as is. Returning true tells the WebView that this client
                    // has handled the load.
                    if(!showTitleBar) {
                        int idx = _url.indexOf(".apk");
                        if(idx >= 0) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(_url)));
                        } else {
                            idx = _url.indexOf("/Slots");
                            if(idx >= 0) {
                                view.loadUrl(url);
                            } else {
                                idx = _url.indexOf("/Index");
                                if(idx >= 0) {
                                    view.loadUrl(url);
                                } else {
                                    idx = _url.indexOf("/ProcessLoginBySessionId");
                                    if(idx >= 0) {
                                        view.loadUrl(url);
                                    } else {
                                        idx = _url.indexOf("/MessageRelogin");
                                        if(idx >= 0) {
                                            view.loadUrl(url);
                                        } else {
                                            idx = _url.indexOf("/default");
                                            if (idx >= 0) {
                                                view.loadUrl(url);
                                            } else {
                                                idx = _url.indexOf("/ContactUs");
                                                if (idx >= 0) {
                                                    view.loadUrl(url);
                                                } else {
                                                    view.loadUrl(_url);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                       view.loadUrl(_url);
                    }

                    return true;
                }
            });


            CookieSyncManager.createInstance(getContext());
            cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // Existing cookies are cleared before the language and session values are written, so
            // the window starts with only these cookies.
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            // The player's token serves as the value of both the s and g cookies below; when it is
            // null, only the language cookies are set.
            sessionCookie = player.token;

            String domain = "";
            URL urlObj = null;
            try {
                urlObj = new URL(url);
                domain = urlObj.getHost();

                // reduce the host to its last two labels, e.g. ".site.example"
                String[] levels = domain.split("\\.");
                // A single-label host is left unchanged; a malformed url leaves domain empty and
                // urlObj null.
                if (levels.length > 1) {
                    domain = "." + levels[levels.length - 2] + "." + levels[levels.length - 1];
                }
            }catch (MalformedURLException e) {
                e.printStackTrace();
            }catch (Exception e) {
            }

            // The language cookie goes to two fixed domains, the reduced domain and the exact
            // host, so it is set for whichever of these the page is served from.
            cookieManager.setCookie(".site-one.example", String.format("language=%s;", getString(R.string.language)));
            cookieManager.setCookie(".site-two.example", String.format("language=%s;", getString(R.string.language)));
            cookieManager.setCookie(domain, String.format("language=%s;", getString(R.string.language)));
            if (urlObj != null) {
                cookieManager.setCookie(urlObj.getHost(), String.format("language=%s;", getString(R.string.language)));
            }
            if(sessionCookie != null) {
                cookieManager.setCookie(".site-one.example", String.format("s=%s;", sessionCookie));
                cookieManager.setCookie(".site-one.example", String.format("g=%s;", sessionCookie));

                cookieManager.setCookie(".site-two.example", String.format("s=%s;", sessionCookie));
                cookieManager.setCookie(".site-two.example", String.format("g=%s;", sessionCookie));


                cookieManager.setCookie(domain, String.format("s=%s;", sessionCookie));
                cookieManager.setCookie(domain, String.format("g=%s;", sessionCookie));

                if (urlObj != null) {
                    cookieManager.setCookie(urlObj.getHost(), String.format("s=%s;", sessionCookie));
                    cookieManager.setCookie(urlObj.getHost(), String.format("g=%s;", sessionCookie));
                }

                Log.e("Cookie", "accept : " + cookieManager.acceptCookie()
                        + " host : " + (urlObj != null ? urlObj.getHost() : null)
                        + " lang : " + getString(R.string.language)
                        + " domain : " + domain
                );
            }
            // Syncing pushes the cookie changes so they are in place before load issues the first
            // request.
            CookieSyncManager.getInstance().sync();

            WebSettings settings = webView.getSettings();
            settings.setBuiltInZoomControls(true); //this will help in zooming
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            String userAgent = settings.getUserAgentString();
            // Any "Chrome" token in the user agent is shortened to "Chr", which changes how
            // servers that match on that string see the browser.
            int idx = userAgent.indexOf("Chrome");
            if (idx >= 0) {
                userAgent = userAgent.replace("Chrome", "Chr");
                settings.setUserAgentString(userAgent);
            }
        }

        public void load() {
            Log.e("Cookie", "Start load : " + url);
            if (prevUrl != null) {
                webView.loadUrl(prevUrl);
            } else {
                webView.loadUrl(url);
            }
        }

        public void stop() {
            webView.stopLoading();
            // Saving the address here lets the next onStart reload the same page.
            prevUrl = webView.getUrl();
        }

        public void goBack() {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                // With no history left, the fragment asks to be closed through the bus.
                bus.post(new CloseFragmentEvent());
            }
        }

        public void showActionBar() {
            actionBar.animate().translationY(0).setDuration(300).start();
            // Cancelling the earlier hide first ensures that repeated shows leave at most one hide
            // pending.
            removeCallbacks(runnable);
            runnable = new Runnable() {
                @Override
                public void run() {
                    hideActionBar();
                }
            };
            postDelayed(runnable, 7000);
        }

        public void hideActionBar() {
            removeCallbacks(runnable);
            // Slides the bar up by its own height, off the top edge; the pending auto-hide is
            // removed first so it does not run again.
            actionBar.animate().translationY(-actionBar.getHeight()).setDuration(300).start();
        }
    }

    public void goBack() {
        mWindow.goBack();
    }
}
