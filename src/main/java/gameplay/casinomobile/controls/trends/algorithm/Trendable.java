/*
 * Lists what a trend entry answers: colour flags, upper and lower marks, pearl text, a green
 * count, plus setup and result hooks.
 */
package gameplay.casinomobile.controls.trends.algorithm;

import android.content.Context;

public interface Trendable {
    void init();

    void increaseGreenCount();

    boolean green();
    boolean red();
    boolean blue();

    boolean hasUpper();

    boolean hasLower();

    String pearlText(Context context);

    int greenCount();

    void annouceResult();

    boolean equals(Trendable other);
}
