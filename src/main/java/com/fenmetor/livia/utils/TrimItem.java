/*
 * A mutable public-field holder for one trim entry's times, text, extras and flags, with trimType
 * starting as TrimType.DEFAULT.
 */
package com.fenmetor.livia.utils;

public class TrimItem {
    public String label;
    public TrimType trimType = TrimType.DEFAULT;
    public long startTime;
    public long endTime;
    public long[] sampleTimes;
    public String title;
    public Extras extras;
    public String description;
    public boolean enabled;
    public boolean selected;
}
