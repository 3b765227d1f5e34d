package gameplay.casinomobile;

import gameplay.casinomobile.core.BaseActivity;

/**
 * Empty screen with the activity graph, for trying out controls.
 */
public class TestActivity extends BaseActivity {
}
