/*
 * Builds a TSPL command stream in memory: each method formats one text command ending in CR LF and
 * passes it to appendBytes, which adds its GB2312 bytes to the commands vector. Commands stay in
 * call order and nothing clears the vector, so it holds every command added since construction.
 * The nested enums supply the values written into those commands.
 */
package app.print.tspl;

import android.text.TextUtils;

import app.print.tspl.option.TearOption;
import app.response.util.FormatUtils;

import java.io.UnsupportedEncodingException;
import java.util.Vector;

/**
 * TsplCommandBuilder - TSPL 指令集
 */
public class TsplCommandBuilder {

    /**
     * Each byte is boxed as its own element; this public vector is the builder's only output.
     */
    public Vector<Byte> commands = new Vector<>();

    public void setDirection(Direction direction, Mirror mirror) {
        String sb = FormatUtils.newBuilderString("DIRECTION ").append(direction.getValue())
                .append(',').append(mirror.getValue()).append("\r\n").toString();
        appendBytes(sb);
    }

    public void setGap(int gap) {
        // The second GAP value is always written as 0, so only the gap distance varies.
        String sb = FormatUtils.newBuilderFive("GAP ", gap, " mm,", 0, " mm").append("\r\n").toString();
        appendBytes(sb);
    }

    public void print(int set, int copy) {
        // For example print(1, 2) appends the text PRINT 1,2 followed by CR LF.
        String command = "PRINT " + set + "," + copy + "\r\n";
        appendBytes(command);
    }
    // 设置参考原点
    public void setReference(int x, int y) {
        String command = "REFERENCE " + x + "," + y + "\r\n";
        appendBytes(command);
    }

    public void setSize(int width, int height) {
        String sb = FormatUtils.newBuilderFive("SIZE ", width, " mm,", height, " mm").append("\r\n").toString();
        appendBytes(sb);
    }

    // 添加文本
    public void addText(int x, int y, FontType fontType, Rotation rotation, Multiplier xMultiplication, Multiplier yMultiplication, String content) {
        // Fields go in the order x, y, quoted font value, rotation in degrees, x and y
        // multipliers, then quoted content; the content is inserted as given, without escaping.
        String sb = FormatUtils.newBuilderFive("TEXT ", x, ",", y, ",").append("\"").append(fontType.getValue()).append("\"")
                .append(",").append(rotation.getValue()).append(",").append(xMultiplication.getValue())
                .append(",").append(yMultiplication.getValue()).append(",").append("\"").append(content).append("\"").append("\r\n").toString();
        appendBytes(sb);
    }

    public final void appendBytes(String str) {
        byte[] bytes = null;
        // A null or empty string appends nothing; if GB2312 is unsupported, the stack trace is
        // printed and nothing is appended either.
        if (!TextUtils.isEmpty(str)) {
            try {
                // ASCII characters take one byte each in GB2312 and Chinese characters two, so
                // PRINT 1,2 plus CR LF becomes 11 bytes; characters the charset cannot map become
                // its replacement byte.
                bytes = str.getBytes("GB2312");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (bytes != null) {
                byte[] source = bytes;
                int length = bytes.length;

                for(int i = 0; i < length; ++i) {
                    byte b = source[i];
                    commands.add(b);
                }
            }
        }
    }

    public void setTear(TearOption tearOption) {
        String sb = FormatUtils.newBuilderString("SET TEAR ").append(tearOption.getValue()).append("\r\n").toString();
        appendBytes(sb);
    }

    /**
     * Direction and Mirror values are the two numbers written by setDirection, in that order.
     */
    public enum Direction {
        FORWARD(0), // 正常
        BACKWARD(1);

        private final int value;
        Direction(int value) {
            this.value = value;
        }
        public int getValue(){
            return value;
        }
    }

    public enum Mirror {
        NORMAL(0), // 正常
        MIRROR(1);

        private final int value;
        Mirror(int value) {
            this.value = value;
        }
        public int getValue(){
            return value;
        }
    }

    /**
     * Each value is written verbatim, inside quotes, as the font argument of TEXT.
     */
    public enum FontType {
        FONT_1("1"),
        FONT_2("2"),
        FONT_3("3"),
        FONT_4("4"),
        FONT_5("5"),
        FONT_6("6"),
        FONT_7("7"),
        FONT_8("8"),
        SIMPLIFIED_CHINESE("TSS24.BF2"),
        TRADITIONAL_CHINESE("TST24.BF2"),
        KOREAN("K");

        private final String value;
        FontType(String value) {
            this.value = value;
        }
        public String getValue() {
            return value;
        }
    }

    /**
     * The value is the rotation in degrees written into TEXT.
     */
    public enum Rotation {
        ROTATION_0(0),
        ROTATION_90(90),
        ROTATION_180(180),
        ROTATION_270(270);

        private final int value;
        Rotation(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }
    }

    /**
     * Values 1 to 10 are written as the horizontal and vertical scale arguments of TEXT.
     */
    public enum Multiplier {
        MUL_1(1),
        MUL_2(2),
        MUL_3(3),
        MUL_4(4),
        MUL_5(5),
        MUL_6(6),
        MUL_7(7),
        MUL_8(8),
        MUL_9(9),
        MUL_10(10);

        private final int value;
        Multiplier(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }
    }

}
