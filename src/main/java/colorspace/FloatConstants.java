package colorspace;

/**
 * Float constants fixed once, when the class is initialised.
 */
public abstract class FloatConstants {
    public static final float HALF;

    static {
        Float.floatToRawIntBits(1.0F);
        Float.floatToRawIntBits(-1.0F);
        // 0x3F000000 is the bit pattern of 0.5f
        HALF = Float.intBitsToFloat(0x3F000000);
    }
}
