/*
 * Keeps an undoable record of chip bets and moves the chip piles registered for each bet type
 * through unconfirmed, committing and confirmed stages. betOn adds an action and shows its amount
 * as unconfirmed on the pile, and undo and cancel pull pending actions back. committing moves
 * every pending action into a batch under an id, which confirm then applies to the piles as
 * confirmed totals, or commitFailed returns to the pending list. The constructor flag picks
 * ChipsPile or ChipsPileSimple piles, and each method reads only the matching map.
 */
package gameplay.casinomobile.controls.betarea;

import android.util.Log;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingDeque;

public class ActionsManager {
    /**
     * One bet step that can be applied to, rolled back from or summed over the piles it names;
     * implementations reach the piles through the enclosing manager's maps.
     */
    public interface BetAction {
        //Return total undo amount
        BigDecimal undo();

        /**
         * Adds this action's amounts into ref per bet type, summing with any amount already stored
         * there.
         */
        void addTo(Hashtable<String, BigDecimal> ref);

        //Return total cancel amount
        BigDecimal cancel();

        BigDecimal total();

        void bet();

        /**
         * Returns a new action with the same types and amounts, so a queued copy is unaffected by
         * later changes to the original's fields or list.
         */
        BetAction copy();
    }

    public class SingleAction implements BetAction {
        public String type;
        public BigDecimal amount;

        public SingleAction(String betType, BigDecimal _amount) {
            type = betType;
            amount = _amount;
        }

        @Override
        public BigDecimal undo() {
            // Hands the pile the exact amount to remove and reports that same amount back,
            // whatever the pile does with it.
            if (mSimple)
                mPilesSimple.get(type).undo(amount);
            else
                mPiles.get(type).undo(amount);
            return amount;
        }

        @Override
        public void addTo(Hashtable<String, BigDecimal> ref) {
            BigDecimal current = BigDecimal.ZERO;
            if (ref.containsKey(type))
                current = ref.get(type);
            // Example: ref {"1": 10} with this action ("1", 5) becomes {"1": 15}; a type not yet
            // in ref starts from zero.
            ref.put(type, current.add(amount));
        }

        @Override
        public BigDecimal cancel() {
            // The pile's cancel takes no amount, so the value returned comes from the pile, not
            // from this action.
            return mSimple ? mPilesSimple.get(type).cancel() : mPiles.get(type).cancel();
        }

        @Override
        public BigDecimal total() {
            return amount;
        }

        @Override
        public void bet() {
            // Unlike undo and cancel, this checks that the pile exists and does nothing for an
            // unregistered type.
            if (mSimple) {
                if (mPilesSimple.containsKey(type))
                    mPilesSimple.get(type).addUnconfirm(amount);
            } else {
                if (mPiles.containsKey(type))
                    mPiles.get(type).addUnconfirm(amount);
            }
        }

        @Override
        public BetAction copy() {
            return new SingleAction(type, amount);
        }

    }

    /**
     * A group of single actions handled as one step, so one undo rolls all of them back; each
     * method loops over the list in order and sums where it returns an amount.
     */
    public class MultiAction implements BetAction {
        public List<SingleAction> actions = new ArrayList<SingleAction>();

        @Override
        public BigDecimal undo() {
            BigDecimal total = BigDecimal.ZERO;
            for (SingleAction action : actions) {
                total = total.add(action.undo());
            }
            return total;
        }

        @Override
        public void addTo(Hashtable<String, BigDecimal> ref) {
            for (SingleAction action : actions) {
                action.addTo(ref);
            }
        }

        @Override
        public BigDecimal cancel() {
            BigDecimal ret = BigDecimal.ZERO;
            for (SingleAction action : actions) {
                ret = ret.add(action.cancel());
            }
            return ret;
        }

        @Override
        public BigDecimal total() {
            BigDecimal ret = BigDecimal.ZERO;
            for (SingleAction action : actions) {
                ret = ret.add(action.total());
            }
            return ret;
        }

        @Override
        public void bet() {
            for (SingleAction action : actions) {
                action.bet();
            }
        }

        @Override
        public BetAction copy() {
            MultiAction act = new MultiAction();
            for (SingleAction action : actions)
                act.actions.add((SingleAction) action.copy());
            return act;
        }
    }

    /**
     * Actions placed but not yet sent, oldest first; undo removes from the end.
     */
    private LinkedBlockingDeque<BetAction> mPendingActions = new LinkedBlockingDeque<BetAction>();
    /**
     * Batches handed out by committing, keyed by the caller's id; an id used twice replaces the
     * earlier batch, confirm and commitFailed read a batch without removing it, and only clear
     * empties this map.
     */
    private Hashtable<String, LinkedBlockingDeque<BetAction>> mCommittingActions = new Hashtable<String, LinkedBlockingDeque<BetAction>>();
    private Hashtable<String, ChipsPile> mPiles = new Hashtable<String, ChipsPile>();
    private Hashtable<String, ChipsPileSimple> mPilesSimple = new Hashtable<String, ChipsPileSimple>();
    private Boolean mSimple;

    public ActionsManager(Boolean optimize) {
        mSimple = optimize;
        Log.d("Bet", "ActionsManager Simple :  " + mSimple);
    }

    public void register(String betType, ChipsPile pile) {
        mPiles.put(betType, pile);
    }

    public void registerSimple(String betType, ChipsPileSimple pile) {
        mPilesSimple.put(betType, pile);
    }

    /**
     * Applies the action to the piles first, then queues a copy, so undo later rolls back exactly
     * what was placed.
     */
    public void betOn(BetAction action) {
        action.bet();
        mPendingActions.add(action.copy());
    }

    /**
     * An unregistered type is ignored: nothing is queued and no pile changes.
     */
    public void betOn(String betType, BigDecimal amount) {
        if (mSimple) {
            if (mPilesSimple.containsKey(betType)) {
                mPendingActions.addLast(new SingleAction(betType, amount));
                mPilesSimple.get(betType).addUnconfirm(amount);
            }
        } else {
            if (mPiles.containsKey(betType)) {
                mPendingActions.addLast(new SingleAction(betType, amount));
                mPiles.get(betType).addUnconfirm(amount);
            }
        }
    }

    /**
     * Adds straight to the pile's confirmed amount without creating an action, so undo and cancel
     * cannot reach it.
     */
    public void placeOn(String betType, BigDecimal amount) {
        if (mSimple) {
            if (mPilesSimple.containsKey(betType))
                mPilesSimple.get(betType).addConfirmed(amount);
        } else {
            if (mPiles.containsKey(betType))
                mPiles.get(betType).addConfirmed(amount);
        }
    }

    public BigDecimal undo() {
        BigDecimal ret = BigDecimal.ZERO;
        // An empty pending list returns zero; otherwise the newest action is removed and rolled
        // back, e.g. after betOn("1", 5) then betOn("2", 10), undo returns 10.
        if (!mPendingActions.isEmpty()) {
            ret = mPendingActions.removeLast().undo();
        }
        return ret;
    }

    public boolean hasPendingChips() {
        return mPendingActions.size() > 0;
    }

    //Null - No Chips placed
    public Hashtable<String, BigDecimal> committing(String id) {
        Hashtable<String, BigDecimal> ret = null;
        if (mPendingActions.size() == 0) {
            ret = null;
        } else {
            //Move to new Commiting Deque.
            ret = getDecimalsFrom(mPendingActions);
            LinkedBlockingDeque<BetAction> actions = new LinkedBlockingDeque<ActionsManager.BetAction>();
            actions.addAll(mPendingActions);
            mCommittingActions.put(id, actions);
            mPendingActions.clear();
        }
        return ret;
    }

    public Hashtable<String, BigDecimal> commitFailed(String id) {
        LinkedBlockingDeque<BetAction> actions = new LinkedBlockingDeque<ActionsManager.BetAction>();
        // An unknown id yields an empty batch, so the result is an empty table and nothing is
        // queued again.
        if (mCommittingActions.containsKey(id)) {
            actions = mCommittingActions.get(id);
        }
        Log.d("Bet", "Failed :");
        Hashtable<String, BigDecimal> ret = getDecimalsFrom(actions);
        // Failed actions go to the end of the pending list, after anything placed since
        // committing, so the next undo takes them first; the batch also stays under id.
        mPendingActions.addAll(actions);
        return ret;
    }

    //Entry Point for Success
    public Hashtable<String, BigDecimal> confirm(String id) {
        LinkedBlockingDeque<BetAction> actions = new LinkedBlockingDeque<ActionsManager.BetAction>();
        if (mCommittingActions.containsKey(id)) {
            actions = mCommittingActions.get(id);
        }
        Log.d("Bet", "Success : ");
        Hashtable<String, BigDecimal> ret = getDecimalsFrom(actions);

        // Each bet type's summed amount is confirmed on its pile in one call; types with no pile
        // in the current mode are skipped but still appear in the returned table.
        if (mSimple) {
            for (Map.Entry<String, BigDecimal> kv : ret.entrySet()) {
                if (mPilesSimple.containsKey(kv.getKey())){
                    Log.d("Bet","Render : " + kv.getKey() + " amount : " + String.valueOf(kv.getValue()));
                    mPilesSimple.get(kv.getKey()).confirm(kv.getValue());
                }
            }
        } else {
            for (Map.Entry<String, BigDecimal> kv : ret.entrySet()) {
                if (mPiles.containsKey(kv.getKey())){
                    Log.d("Bet","Render : " + kv.getKey() + " amount : " + String.valueOf(kv.getValue()));
                    mPiles.get(kv.getKey()).confirm(kv.getValue());
                }
            }
        }
        return ret;
    }

    public MultiAction combineConfirmedActions() {
        // Builds one single action per registered pile of the current mode with its confirmed
        // value, in the map's iteration order; passing it to betOn(BetAction) adds those values
        // again as unconfirmed.
        MultiAction combo = new MultiAction();
        if (mSimple) {
            for (Map.Entry<String, ChipsPileSimple> p : mPilesSimple.entrySet()) {
                combo.actions.add(new SingleAction(p.getKey(), p.getValue().confirmedValue()));
            }
        } else {
            for (Map.Entry<String, ChipsPile> p : mPiles.entrySet()) {
                combo.actions.add(new SingleAction(p.getKey(), p.getValue().confirmedValue()));
            }
        }
        return combo;
    }

    /**
     * Example: actions ("1", 10) and a group of ("1", 5) and ("2", 20) sum to {"1": 15, "2": 20}.
     */
    private Hashtable<String, BigDecimal> getDecimalsFrom(LinkedBlockingDeque<BetAction> actions) {
        Hashtable<String, BigDecimal> ret = new Hashtable<String, BigDecimal>();
        for (BetAction act : actions) {
            act.addTo(ret);
        }
        return ret;
    }

    public BigDecimal cancel() {
        BigDecimal ret = BigDecimal.ZERO;
        // Each pending action asks its pile to cancel, so a type with several pending actions has
        // its pile's cancel called once per action, and all returned amounts are added.
        for (BetAction act : mPendingActions) {
            ret = ret.add(act.cancel());
        }
        mPendingActions.clear();
        return ret;
    }

    public BigDecimal placedAmount(String betType) {

        if (mSimple) {
            if (!mPilesSimple.containsKey(betType))
                return BigDecimal.ZERO;
        } else {
            if (!mPiles.containsKey(betType))
                return BigDecimal.ZERO;
        }
        return mSimple ? mPilesSimple.get(betType).getTotal() : mPiles.get(betType).getTotal();

    }

    /**
     * Empties the pending and committing records and clears every pile of the current mode;
     * registrations stay, and piles in the other map are untouched.
     */
    public void clear() {
        mPendingActions.clear();
        mCommittingActions.clear();

        if (mSimple) {
            for (Map.Entry<String, ChipsPileSimple> p : mPilesSimple.entrySet()) {
                p.getValue().clear();
            }
        } else {
            for (Map.Entry<String, ChipsPile> p : mPiles.entrySet()) {
                p.getValue().clear();
            }
        }

    }
}
