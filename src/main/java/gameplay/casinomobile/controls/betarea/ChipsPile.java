package gameplay.casinomobile.controls.betarea;

import java.math.BigDecimal;

/**
 * The chips on one bet type: the confirmed amount and the amount not confirmed yet. Neither goes
 * below zero. Subclasses draw them.
 */
public abstract class ChipsPile {
    private BigDecimal mConfirmed = BigDecimal.ZERO;
    private BigDecimal mUnconfirmed = BigDecimal.ZERO;

    public void addUnconfirm(BigDecimal amount) {
        mUnconfirmed = mUnconfirmed.add(amount);
        refresh();
    }

    public void addConfirmed(BigDecimal amount) {
        mConfirmed = mConfirmed.add(amount);
        refresh();
    }

    public void undo(BigDecimal amount) {
        mUnconfirmed = mUnconfirmed.subtract(amount).max(BigDecimal.ZERO);
        refresh();
    }

    /** Takes every unconfirmed chip away and returns their amount. */
    public BigDecimal cancel() {
        BigDecimal cancelled = mUnconfirmed;
        mUnconfirmed = BigDecimal.ZERO;
        refresh();
        return cancelled;
    }

    /** The amount is accepted: it moves from unconfirmed to confirmed. */
    public void confirm(BigDecimal amount) {
        mUnconfirmed = mUnconfirmed.subtract(amount).max(BigDecimal.ZERO);
        mConfirmed = mConfirmed.add(amount);
        refresh();
    }

    public BigDecimal confirmedValue() {
        return mConfirmed;
    }

    public BigDecimal getTotal() {
        return mConfirmed.add(mUnconfirmed);
    }

    public void clear() {
        mConfirmed = BigDecimal.ZERO;
        mUnconfirmed = BigDecimal.ZERO;
        refresh();
    }

    private void refresh() {
        show(mConfirmed, mUnconfirmed);
    }

    protected abstract void show(BigDecimal confirmed, BigDecimal unconfirmed);
}
