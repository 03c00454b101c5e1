/*
 * Holds one literal mipmap id in a reassignable public static field.
 */
package app.feedback;

public abstract class MipmapIds {
    public static int mipmapIcon = 2131689472;
}
