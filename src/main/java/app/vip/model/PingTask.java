/*
 * Runs the system ping binary against a host with five requests, collects its standard output line
 * by line, and posts the list to the main thread through PingSuccessAction. If anything throws, it
 * adds a "Ping Fail: " line and posts through PingFailureAction instead. Either way, the caller's
 * onComplete receives the list.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PingTask
        extends Lambda
        implements Function1 {
    public final String host;
    public final Function1<List<String>, Unit> onComplete;

    public PingTask(String host, Function1<? super List<String>, Unit> function1) {
        super(1);
        this.host = host;
        this.onComplete = (Function1<List<String>, Unit>) function1;
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(String fixPool) {
        Intrinsics.checkNotNullParameter(fixPool, "$this$fixPool");
        ArrayList pingResult = new ArrayList();
        try {
            Runtime runtime = Runtime.getRuntime();
            // Hosts starting with '-' are refused so that ping cannot read them as options.
            // Whitespace is trimmed first, so " -f" is refused too.
            String target = host.trim();
            if (target.startsWith("-")) {
                throw new IllegalArgumentException("Invalid host: " + target);
            }
            // The arguments are passed as an array, so no shell parses the host. The "-c 5" option
            // makes ping exit after five requests, which lets the read loop reach end of stream.
            Process process = runtime.exec(new String[]{"/system/bin/ping", "-c", "5", target});
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            Function1 action;
            try {
                while (true) {
                    String line = reader.readLine();
                    if (line != null) {
                        pingResult.add(line);
                    } else {
                        action = new PingSuccessAction(this.onComplete, pingResult);
                        break;
                    }
                }
            } finally {
                // Runs even if reading throws, and an exception raised here also reaches the catch
                // below.
                process.destroy();
                reader.close();
            }

            ExtUtilKt.postOnMainDelayed(fixPool, action);
        } catch (Exception e) {
            e.printStackTrace();
            pingResult.add("Ping Fail: " + e.getMessage());
            PingFailureAction failureAction = new PingFailureAction(this.onComplete, pingResult);
            ExtUtilKt.postOnMainDelayed(fixPool, failureAction);
        }
    }
}
