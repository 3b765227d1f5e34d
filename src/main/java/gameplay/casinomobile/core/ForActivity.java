package gameplay.casinomobile.core;

import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Qualifies the Context that is the current activity (see CasinoModule.provideActivity).
 */
@Qualifier
@Retention(RUNTIME)
public @interface ForActivity {
}
