/*
 * Holds a map from the integers 0 through 12 to booleans, all set to true when constructed; the
 * getter returns the live map itself.
 */
package com.cymeren.jager.settings;

import java.util.HashMap;

public class IntoxicatedCheckedItems {
    private HashMap<Integer, Boolean> hashMap = new HashMap<Integer, Boolean>();

    public IntoxicatedCheckedItems() {
        for (int i = 0; i < 13; i++) {
            hashMap.put(i, true);
        }
    }

    public void inintHashMap() {
    }


    public HashMap<Integer, Boolean> getBooleanHashMap(){
        return hashMap;
    }

}
