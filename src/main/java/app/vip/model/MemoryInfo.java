/*
 * Reports JVM heap figures from Runtime as five labelled strings in mebibytes: maximum heap,
 * currently allocated heap, free space within that allocation, used (allocated minus free) and
 * remaining headroom (maximum minus used).
 */
package app.vip.model;

import app.response.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public final class MemoryInfo {

    public static final List<String> getMemoryInfo() {
        Runtime runtime = Runtime.getRuntime();
        List<String> list = new ArrayList<>();
        String label = "最大可用内存:";
        StringBuilder builder = FormatUtils.newBuilderString(label);
        // Dividing bytes by 1048576 gives MiB as a double; 268435456 bytes prints 256.0M.
        list.add(builder.append((double) runtime.maxMemory() * 1.0D / (double) 1048576).append('M').toString());
        label = "当前分配内存:";
        list.add(label + (double) runtime.totalMemory() * 1.0D / (double) 1048576 + "M");
        label = "当前分配中的空闲内存:";
        list.add(label + (double) runtime.freeMemory() * 1.0D / (double) 1048576 + "M");
        label = "当前已使用内存:";
        list.add(label + ((double) runtime.totalMemory() * 1.0D - (double) runtime.freeMemory() * 1.0D) / (double) 1048576 + "M");
        label = "剩余总空闲内存: ";
        list.add(label + ((double) runtime.maxMemory() * 1.0D - ((double) runtime.totalMemory() * 1.0D - (double) runtime.freeMemory() * 1.0D)) / (double) 1048576 + " M");
        list.toString();
        return list;
    }
}
