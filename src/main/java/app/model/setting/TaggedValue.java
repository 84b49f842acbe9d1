/*
 * Holds a value with a string tag and a sortIndex that stays 0 unless the three-argument
 * constructor sets it.
 */
package app.model.setting;

/**
 * 带 tag 的 value 类
 *
 * @param <T> value 的类型
 */
public class TaggedValue<T> {
    public String tag;
    public T value;

    public int sortIndex;

    public String getTag() {
        // Returns an empty string for a null tag, so callers never receive null here.
        return tag == null ? "" : tag;
    }

    public TaggedValue() {
    }

    public TaggedValue(String tag, T value) {
        this.tag = tag;
        this.value = value;
    }

    public TaggedValue(String tag, T value, int sortIndex) {
        this.tag = tag;
        this.value = value;
        this.sortIndex = sortIndex;
    }
}
