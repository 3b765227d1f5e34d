package gameplay.casinomobile.utils;

import android.content.Context;
import android.content.res.Resources;

import gameplay.casinomobile.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Timer;

/**
 * App-wide settings and state. The settings come from resources (values/config.xml, the server
 * address in strings.xml/integers.xml) and are loaded by init(), which the application calls first.
 * A null URL means the caller falls back to its own string resource.
 */
public class Configuration {

    public static String OPERATOR;
    public static boolean SHOW_STUDIO2;
    public static String TIME_ZONE;
    public static String SERVER_HOST;
    public static int SERVER_PORT;

    public static String TRANSFER_URL, RULES_URL, LIVE_CHAT_URL, A_SPORTS_URL, E_SPORTS_URL;
    public static String SLOT_BRAVADO_URL, SLOT_PALAZZO_URL, SLOT_MASSIMO_URL, SLOT_DIVINO_URL,
            SLOT_CRESCENDO_URL, KENO_URL;

    public static NumberFormat currencyFormatter = new DecimalFormat("#,##0.00");

    /** 0 = studio chooser, 1 = studio 1, 2 = studio 2 (the new theme). */
    public static int selectStudio;
    public static int selectedLobbyIndex;
    public static boolean isAppInBackground;
    public static boolean isHelpShown;
    public static Timer onLongTimeNoBetTimer;

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
        Resources res = sContext.getResources();
        OPERATOR = res.getString(R.string.operator);
        SHOW_STUDIO2 = res.getBoolean(R.bool.show_studio2);
        TIME_ZONE = res.getString(R.string.time_zone);
        SERVER_HOST = res.getString(R.string.server_host);
        SERVER_PORT = res.getInteger(R.integer.server_port);
        SLOT_BRAVADO_URL = res.getString(R.string.slot_bravado_url);
        SLOT_PALAZZO_URL = res.getString(R.string.slot_palazzo_url);
        SLOT_MASSIMO_URL = res.getString(R.string.slot_massimo_url);
        SLOT_DIVINO_URL = res.getString(R.string.slot_divino_url);
        SLOT_CRESCENDO_URL = res.getString(R.string.slot_crescendo_url);
        KENO_URL = res.getString(R.string.keno_url);
    }

    /**
     * Message for a server error code, or -1 when the code has none. Codes: 1
     * insufficient balance, 2 below the minimum bet, 3 over the maximum bet, 4 betting closed,
     * 5 wrong nickname or password.
     */
    public static Integer error(int code) {
        switch (code) {
            case 1: return R.string.error_insufficient_balance;
            case 2: return R.string.error_below_minimum;
            case 3: return R.string.error_over_limit;
            case 4: return R.string.error_betting_closed;
            case 5: return R.string.error_login;
            default: return -1;
        }
    }

    public static boolean newTheme() {
        return selectStudio == 2;
    }

    public static boolean landscapeOrientation() {
        return sContext.getResources().getConfiguration().orientation
                == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }

    public static int toPixels(int dp) {
        return (int) (dp * sContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** 1234.5 gives "1,234.5" with grouping, "1234.5" without; at most two decimals. */
    public static String formatDecimal(double value, boolean grouping) {
        DecimalFormat format = new DecimalFormat("#,##0.##");
        format.setGroupingUsed(grouping);
        return format.format(value);
    }

    /** String resource of the table's game title, 0 for an unknown table. */
    public static int gameTitle(int tableId) {
        switch (gameOf(tableId)) {
            case 1: case 101: return R.string.baccarat;
            case 2: return R.string.dragontiger;
            case 3: return R.string.sicbo;
            case 4: return R.string.roulette;
            case 5: return R.string.sevenup;
            case 6: return R.string.threepicture;
            case 7: return R.string.colordice;
            case 9: return R.string.game_tambola;
            case 10: return R.string.fantan;
            default: return 0;
        }
    }

    /** Short label of a table: a game prefix and the table id, e.g. "B1", "DT4", "R66". */
    public static String gameDisplayID(int tableId) {
        switch (gameOf(tableId)) {
            case 1: case 101: return "B" + tableId;
            case 2: return "DT" + tableId;
            case 3: return "SB" + tableId;
            case 4: return "R" + tableId;
            case 5: return "7U" + tableId;
            case 6: return "3P" + tableId;
            case 7: return "CD" + tableId;
            case 9: return "TB" + tableId;
            case 10: return "FT" + tableId;
            default: return String.valueOf(tableId);
        }
    }

    /** Game id (as in History.gameId) of a table, 0 if unknown; the tables of GameFragment. */
    private static int gameOf(int tableId) {
        switch (tableId) {
            case 1: case 2: case 3: case 51: case 52: case 53: return 1;
            case 101: case 102: case 103: case 501: case 502: case 503: return 101;
            case 4: case 54: return 2;
            case 5: case 55: case 61: return 3;
            case 6: case 56: case 66: return 4;
            case 7: case 57: return 5;
            case 8: case 58: return 6;
            case 9: case 59: return 7;
            case 11: return 9;
            case 12: case 62: return 10;
            default: return 0;
        }
    }
}
