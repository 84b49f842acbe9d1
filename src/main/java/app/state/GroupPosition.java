/*
 * Mutable serializable holder for three integers: a count, a position and a child position.
 * Nothing is validated, so any values are accepted as given. All three are set by the constructor
 * and can be changed later through setters.
 */
package app.state;

import java.io.Serializable;

public class GroupPosition implements Serializable {
    private int count;
    private int position;
    private int childPosition;

    public GroupPosition(int count, int position, int childPosition) {
        this.count = count;
        this.position = position;
        this.childPosition = childPosition;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public int getCount() {
        return count;
    }

    public int getPosition() {
        return position;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
