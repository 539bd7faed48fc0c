package app.welcome.pager;

import o.p.c0;
import o.p.m0;

/**
 * Simple view model for welcome screen holding the current position, shared by the indicator items
 */
public final class WelcomeViewModel extends m0 {
    /**
     * One instance is shared by all indicator items, each bound with its own index.
     */
    public final c0<Integer> currentPosition = new c0<>();

    public WelcomeViewModel() {}
}
