/*
 * Gives a wheel item the text to draw for it.
 */
package app.wheel.label;

public interface WheelItemLabel {
    String getLabel();
}
