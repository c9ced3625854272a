/*
 * One int constant, copied into each reading class when it is built.
 */
package app.resources;

public final class OtherResourceIds {

    public static final int resourceId = 0x7f110004;
}
