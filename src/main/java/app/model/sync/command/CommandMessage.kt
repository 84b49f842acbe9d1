/*
 * Decodes a hex-encoded serial command into text, splits it into whitespace-separated tokens and
 * builds one log line at construction, which getMessage returns; isSuccess always reports false.
 */
package app.model.sync.command

import app.util.DateUtils
import com.dramelio.recopos.mvvm.view.util.extensions.formatFloat

class CommandMessage(val command: String) : SerialMessage {
    private val message: String

    override fun isSuccess(): Boolean = false

    override fun getMessage(): String = message

    init {
        val hexString = StringBuilder()
        var i = 0
        // Each pair of hex digits becomes one character, so "31203220" decodes to "1 2 ".
        while (i < command.length) {
            hexString.append(command.substring(i, i + 2).toInt(16).toChar())
            i += 2
        }
        val content = hexString.toString().replace("[\\n\\r]".toRegex(), "")
        val split = content.split("\\s+".toRegex())
            .toTypedArray()
        val contentBuilder = StringBuilder()
        val numList: MutableList<String> = ArrayList()
        // Text with leading whitespace splits into an empty first token, so empty tokens are
        // filtered out here.
        for (s in split) {
            if (s.isNotEmpty()) {
                numList.add(s)
            }
        }
        for (s in numList) {
            contentBuilder.append(s).append(",")
        }
        // Removes the trailing comma, so "1 2 " ends as "1,2"; with no tokens the result stays an
        // empty string.
        if (contentBuilder.isNotEmpty()) {
            contentBuilder.deleteCharAt(contentBuilder.length - 1)
        }
        val content2 = contentBuilder.toString()
        var value = 0.0
        if (numList.isNotEmpty()) {
            // Takes the first token that parses as a number; if none does, value stays 0.0.
            for (s in numList) {
                try {
                    value = s.toDouble()
                    break
                } catch (ignore: NumberFormatException) {
                }
            }
        }
        val builder = StringBuilder()
        builder.append(DateUtils.format("yyyy-MM-dd HH:mm:ss"))
        builder.append("  收到命令 << : ")
            .append(command)
            .append("    内容: ")
            .append(content2)
            .append("   第一个值: ")
            .append(value.formatFloat())
        message = builder.toString()
    }
}
