package gameplay.casinomobile.controls.history;

import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import gameplay.casinomobile.R;
import gameplay.casinomobile.domains.messages.BundleResult;
import gameplay.casinomobile.domains.messages.History;

/**
 * Bet history dialog: a pager with the search list (page 0) and the detail of one entry (page 1).
 * MainActivity feeds it the server's bethistory and bundleresult replies.
 */
public class HistoriesFragment extends DialogFragment {

    private ViewPager mPager;
    private HistoriesListPage mListPage;
    private HistoryDetailPage mDetailPage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View v = inflater.inflate(R.layout.fragment_histories, container, false);
        mPager = (ViewPager) v.findViewById(R.id.histories_pager);
        mListPage = new HistoriesListPage();
        mDetailPage = HistoryDetailPage.newInstance(mPager);
        // Both pages are created on the first layout (one page off screen is kept), so the detail
        // page can be filled before it is shown.
        mPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? mListPage : mDetailPage;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();

        Point size = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(size);
        getDialog().getWindow().setLayout((int) (size.x * 0.95), (int) (size.y * 0.9));
    }

    public void showList(History[] histories) {
        mListPage.show(histories);
    }

    /**
     * Shows the entry's header on the detail page and turns to it; its bets follow in showDetail.
     */
    public void navigateToDetial(History history) {
        mDetailPage.showHistory(history);
        mPager.setCurrentItem(1);
    }

    public void showDetail(BundleResult[] results) {
        mDetailPage.listDetial(results);
    }
}
