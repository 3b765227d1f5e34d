package gameplay.casinomobile.domains;

import gameplay.casinomobile.domains.messages.TableLimit;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The logged-in player: account, balance, the table being played and the limits of each table.
 */
@Singleton
public class User {

    public long id;
    public String nickname;
    public String password;
    public String token;
    public boolean savePassword;
    public boolean switchToLeft;
    public boolean loggedIn;
    public boolean inTable;
    public BigDecimal balance = BigDecimal.ZERO;
    public GameInfo currentGame;

    private final Map<Integer, TableLimit> mTableLimits = new HashMap<Integer, TableLimit>();
    private final Map<Integer, Integer> mSelectedLimits = new HashMap<Integer, Integer>();

    @Inject
    public User() {
    }

    public void addBalance(BigDecimal amount) {
        balance = balance.add(amount);
    }

    public void storeTableLimits(TableLimit tableLimit) {
        mTableLimits.put(tableLimit.table, tableLimit);
    }

    /** The limits of a table, null if none were received. */
    public TableLimit findTableLimit(int tableId) {
        return mTableLimits.get(tableId);
    }

    public void storeSelectedLimitId(int tableId, int limitId) {
        mSelectedLimits.put(tableId, limitId);
    }

    /** The limit chosen last at a table, null if none was chosen or its table limits are unknown. */
    public Limit findSelectedLimit(int tableId) {
        Integer limitId = mSelectedLimits.get(tableId);
        TableLimit tableLimit = mTableLimits.get(tableId);
        return limitId == null || tableLimit == null ? null : tableLimit.find(limitId);
    }
}
