/*
 * Holds one tag's text and the background resource applied to its view.
 */
package app.ui.helper;

public class TagItem {
    public String text;
    public int backgroundRes;

    public TagItem() {
    }

    public TagItem(String text, int backgroundRes) {
        this.text = text;
        this.backgroundRes = backgroundRes;
    }

}
