/*
 * Sends the hex text typed into SerialPortDebugActivity's input field to the open serial port. A
 * click outside the debounce window trims the text, rejects empty or odd-length input with a
 * toast, and packs each pair of hex characters into one byte. The bytes go to a WriteTask
 * observable that runs on the manager's write-thread scheduler, set up by OpenPortClickListener,
 * and a LogSubscriber receives the command text.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.text.TextUtils;
import android.view.View;

import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.bean.util.PosHelper;
import app.serial.LogSubscriber;
import app.serial.SerialPortManager;
import app.serial.WriteTask;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;

import java.util.Objects;

public final class SendDataClickListener implements View.OnClickListener {
    public final LongRef clickTime;
    public final long debounceMillis;
    public final SerialPortDebugActivity activity;

    public SendDataClickListener(LongRef clickTime, long debounceMillis, SerialPortDebugActivity activity) {
        this.clickTime = clickTime;
        this.debounceMillis = debounceMillis;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - clickTime.element > debounceMillis) {
            String input = activity.Binding.inputField.getText().toString();
            // strip leading and trailing characters up to and including the space character
            int end = input.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (start <= end) {
                // Characters with code 32 or below count as blank. The first phase moves start
                // past them, then the second moves end back. For example, " 0A1B\n" yields "0A1B",
                // and all-blank input ends as an empty string.
                boolean blank = Intrinsics.compare(input.charAt(!startFound ? start : end), 32) <= 0;
                if (!startFound) {
                    if (!blank) {
                        startFound = true;
                        continue;
                    }
                    start++;
                    continue;
                }
                if (!blank) {
                    break;
                }
                end--;
            }
            String command = input.subSequence(start, end + 1).toString();
            if (TextUtils.isEmpty(command) || command.length() % 2 != 0) {
                ExtUtilKt.showToast("无效数据");
            } else {
                SerialPortManager manager = SerialPortManager.getInstance();
                Objects.requireNonNull(manager);
                Intrinsics.checkNotNullParameter(command, "command");
                int byteCount = command.length() / 2;
                byte[] bytes = new byte[byteCount];
                char[] chars = command.toUpperCase().toCharArray();
                for (int i = 0; i < byteCount; i++) {
                    int charIndex = i * 2;
                    // The first character of each pair supplies the high four bits and the second
                    // the low four. If hexCharToInt gives 1 for '1' and 11 for 'B', then "1B"
                    // becomes 16 | 11 = 27.
                    bytes[i] = (byte) (PosHelper.hexCharToInt(chars[charIndex + 1]) | (PosHelper.hexCharToInt(chars[charIndex]) << 4));
                }
                Intrinsics.checkNotNullExpressionValue(bytes, "bytes");
                WriteTask writeTask = new WriteTask(manager, bytes);
                Observable observable = Observable.create(writeTask);
                Intrinsics.checkNotNullExpressionValue(observable, "create { emitter ->\n    …er.onComplete()\n        }");
                // subscribeOn runs the write on the write thread's looper; updatePortControls
                // enables the send button only while the port is open.
                observable.subscribeOn(manager.subscription).subscribe(new LogSubscriber(command));
            }
        }
        clickTime.element = currentTimeMillis;
    }
}
