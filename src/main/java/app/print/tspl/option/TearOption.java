package app.print.tspl.option;

/** SET TEAR argument: stop the label at the tear bar (ON) or not (OFF). */
public enum TearOption {
    ON, OFF;

    public String getValue() {
        return name();
    }
}
