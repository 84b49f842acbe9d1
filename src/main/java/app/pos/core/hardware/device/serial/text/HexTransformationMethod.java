package app.pos.core.hardware.device.serial.text;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows the hex digits a-f of a command input in one case: upper case when upperCase is true,
 * lower case otherwise. Only the display changes; the text itself is kept as typed.
 */
public final class HexTransformationMethod extends ReplacementTransformationMethod {
    private static final char[] LOWER = {'a', 'b', 'c', 'd', 'e', 'f'};
    private static final char[] UPPER = {'A', 'B', 'C', 'D', 'E', 'F'};
    public final boolean upperCase;

    public HexTransformationMethod(boolean upperCase) {
        this.upperCase = upperCase;
    }

    @Override
    protected char[] getOriginal() {
        return upperCase ? LOWER : UPPER;
    }

    @Override
    protected char[] getReplacement() {
        return upperCase ? UPPER : LOWER;
    }
}
