// Stand-in for the Insider analytics SDK (com.useinsider:insider), which no Maven registry serves.
// Holds only the members this project calls; events are built locally and sent nowhere.
package com.useinsider.insider;

public class Insider {

    public static final Insider Instance = new Insider();

    public InsiderEvent tagEvent(String name) {
        return new InsiderEvent(name);
    }
}
