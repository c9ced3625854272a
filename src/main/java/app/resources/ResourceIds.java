/*
 * Two int constants, copied into each reading class when it is built.
 */
package app.resources;

public final class ResourceIds {

    public static final int firstId = 0x7f0b0002;

    public static final int secondId = 0x7f0b0014;
}
