/*
 * Robolectric tests of the bet history and report dialogs. `setUp` logs in, enters table 4, waits
 * for a new round, bets one chip on dragon, confirms, and waits until the round is settled and the
 * next has begun. The tests open a side menu item with `open`, which sets both date fields with
 * `pick`. They then press search with `search`, which waits for the list's adapter to be replaced,
 * or read the report rows directly.
 */
package gameplay.casinomobile.controls.history;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import gameplay.casinomobile.AppDriver;
import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.Game;
import gameplay.casinomobile.controls.ReportDialog;
import gameplay.casinomobile.domains.messages.History;
import gameplay.casinomobile.utils.Configuration;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Bet history and report from the side menu, after a round played at Dragon Tiger 4 (10 on dragon). */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    private AppDriver d;
    private Game game;

    @Before
    public void setUp() {
        d = new AppDriver();
        d.server.setTiming(10, 200, 100); // two seconds to bet
        d.loginToMain();
        game = d.enterTable(4);
        long first = game.getGameInfo().roundId;
        d.waitFor(() -> game.getGameInfo().roundId != first); // a whole betting time ahead
        long round = game.getGameInfo().roundId;
        View dragon = game.ba.mBetButton.get("1");
        dragon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        dragon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        game.rightPanel.btnConfirm.performClick();
        d.waitFor(() -> game.getGameInfo().roundId != round); // settled, the next round began
    }

    @After
    public void tearDown() {
        d.stop();
    }

    @Test
    public void historyListsTheRangesBets() {
        View dialog = open(1, HistoriesFragment.class);
        ListView list = search(dialog);
        // Only the setUp bet lies in today's range. `compareTo` checks the amount, so 10 and 10.00
        // count as equal where `BigDecimal.equals` would compare scale too.
        assertEquals(1, list.getCount());
        History played = (History) list.getItemAtPosition(0);
        assertEquals(2, played.gameId);
        assertEquals(0, new BigDecimal(10).compareTo(played.betAmount));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("No. " + played.id, text(row, R.id.bet_no));
        // The row shows "No. " plus the bet id, and "Code " plus shoe index and round index joined
        // by " - ".
        assertEquals("Code " + played.shoeIndex + " - " + played.roundIndex, text(row, R.id.game_code));
        pick(dialog, R.id.start_date, LocalDate.of(2001, 1, 1));
        // A day in 2001 holds no bets. The start field shows the date as day/month/year,
        // "01/01/2001", and a new search lists none.
        pick(dialog, R.id.end_date, LocalDate.of(2001, 1, 1));
        assertEquals("01/01/2001", text(dialog.findViewById(R.id.start_date), R.id.label));
        assertEquals(0, search(dialog).getCount());
    }

    @Test
    public void historyRowShowsItsBets() {
        View dialog = open(1, HistoriesFragment.class);
        ListView list = search(dialog);
        History played = (History) list.getItemAtPosition(0);
        // Tapping the row loads its details into `bundle_results`, so position 1 is the single
        // bet.
        list.performItemClick(null, 0, 0);
        ListView bets = (ListView) dialog.findViewById(R.id.bundle_results);
        d.waitFor(() -> bets.getAdapter() != null && bets.getCount() == 2); // the header and one bet
        View bet = bets.getAdapter().getView(1, null, bets);
        assertEquals(d.activity().getString(R.string.bet_dragon), text(bet, R.id.bet_type_name));
        assertEquals("10.00", text(bet, R.id.bet_amount));
        // The win/lose column is return amount minus bet amount, as `currencyFormatter` prints it.
        // For example a return of 20 on 10 shows 10 formatted.
        assertEquals(money(played.returnAmount.subtract(played.betAmount)), text(bet, R.id.win_lose));
        assertEquals("No. " + played.id, text(dialog.findViewById(R.id.detail_header), R.id.bet_no));
    }

    @Test
    public void reportShowsTheRangesFigures() {
        // Side menu item 2 opens the ReportDialog.
        View dialog = open(2, ReportDialog.class);
        ViewGroup live = (ViewGroup) dialog.findViewById(R.id.report_livebets);
        ViewGroup mini = (ViewGroup) dialog.findViewById(R.id.report_minibets);
        dialog.findViewById(R.id.btn_search).performClick();
        // Each section fills with three rows. Live shows a count of 1 and 10.00 bet in its first
        // two rows, and mini shows zeros.
        d.waitFor(() -> live.getChildCount() == 3 && mini.getChildCount() == 3);
        assertEquals("1", text(live.getChildAt(0), R.id.amount));
        assertEquals("10.00", text(live.getChildAt(1), R.id.amount));
        assertEquals(d.activity().getString(R.string.report_bet_amount), text(live.getChildAt(1), R.id.label));
        assertEquals("0", text(mini.getChildAt(0), R.id.amount));
        assertEquals("0.00", text(mini.getChildAt(1), R.id.amount));
        assertEquals("0.00", text(mini.getChildAt(2), R.id.amount));
    }

    /** Opens the side menu's item, picks today in both date fields and gives the dialog's view. */
    private View open(int position, Class<? extends DialogFragment> type) {
        ((ListView) d.activity().findViewById(R.id.side_menus)).performItemClick(null, position, position);
        d.idle(0);
        // `getView` is the dialog fragment's root, which holds the date fields, search button and
        // lists.
        View dialog = d.fragment(type).getView();
        // The server stamps bets with this machine's clock; the fields start from the app's clock,
        // which Robolectric starts in 1970.
        LocalDate today = LocalDate.now(ZoneId.of(Configuration.TIME_ZONE));
        pick(dialog, R.id.start_date, today);
        pick(dialog, R.id.end_date, today);
        return dialog;
    }

    /** Searches the dates shown and gives the list once the server's answer is in it. */
    private ListView search(View dialog) {
        ListView list = (ListView) dialog.findViewById(R.id.histories);
        Object before = list.getAdapter();
        dialog.findViewById(R.id.btn_search).performClick();
        // Compares by identity with the adapter from before the click, so it waits for the new
        // adapter the server's answer brings, not for changed contents.
        d.waitFor(() -> list.getAdapter() != before);
        return list;
    }

    /** Picks the day in the date field's picker. */
    private void pick(View dialog, int field, LocalDate day) {
        dialog.findViewById(field).performClick();
        d.idle(0);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at 0, so January (1 in LocalDate) becomes 0.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // The positive button applies the date to the field; `idle` then lets the label update.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        d.idle(0);
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private String money(BigDecimal value) {
        return Configuration.currencyFormatter.format(value);
    }
}
