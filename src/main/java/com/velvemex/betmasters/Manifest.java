/*
 * Holds this package's C2D_MESSAGE permission name as a compile-time constant.
 */
package com.velvemex.betmasters;

public final class Manifest {
    public Manifest() {
    }

    public static final class permission {
        public static final String C2D_MESSAGE = "com.velvemex.betmasters.permission.C2D_MESSAGE";
    }
}
