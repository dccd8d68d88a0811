/*
 * Holds one permission name constant inside a nested permission class.
 */
package com.telsaria;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.telsaria.permission.C2D_MESSAGE";
    }
}
