package com.bravonia.marketing.utility;

import java.util.Random;

/**
 * Helpers for the payment gateway requests.
 */
public class ServiceUtility {

    private static final Random RANDOM = new Random();

    /**
     * A random whole number from min to max, both included, e.g. randInt(0, 9999999) for an order
     * id.
     */
    public static Integer randInt(int min, int max) {
        return RANDOM.nextInt((max - min) + 1) + min;
    }
}
