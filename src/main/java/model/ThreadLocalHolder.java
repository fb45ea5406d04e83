/*
 * Loading the class creates one ThreadLocal and keeps no reference to it.
 */
package model;

public final class ThreadLocalHolder {
    static {
        new ThreadLocal<>();
    }
}
