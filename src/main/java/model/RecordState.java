/*
 * A plain mutable record of six public fields, all starting at their default values.
 */
package model;

public final class RecordState {
    public boolean enabled;
    public int height;
    public String title;
    public int version;
    public boolean visible;
    public int width;
}
