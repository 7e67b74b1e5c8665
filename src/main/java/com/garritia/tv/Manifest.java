/*
 * Declares a single permission-name constant within this package's namespace.
 */
package com.garritia.tv;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.garritia.tv.permission.C2D_MESSAGE";
    }
}
