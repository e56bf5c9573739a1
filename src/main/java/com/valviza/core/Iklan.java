/*
 * Splits a comma-separated priority list into trimmed entries, e.g. "a, b ,c" gives a, b, c.
 */
package com.valviza.core;

public class Iklan {
    public String[] getArrLoad(String priority) {
        String[] arr = priority.split(",");
        for (int i = 0; i < arr.length; i++) {
            arr[i] = arr[i].trim();
        }
        return arr;
    }
}
