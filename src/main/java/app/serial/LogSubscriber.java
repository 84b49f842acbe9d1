/*
 * RxJava observer that turns each emitted item into a log entry for the command text given at
 * construction, posting a SentCommandMessage on the default EventBus; completion, errors and
 * subscription only have their arguments null-checked.
 */
package app.serial;

import app.model.sync.command.SentCommandMessage;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

//用于报一条写入信息的日志
public final class LogSubscriber implements Observer<Object> {
    /**
     * Text of the written command; each onNext turns it into one SentCommandMessage for EventBus,
     * whatever the item is.
     */
    public final String message;

    public LogSubscriber(String message) {
        this.message = message;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError( Throwable throwable) {
        // Errors are not reported onward, so an item that fails posts no message.
        Intrinsics.checkNotNullParameter(throwable, "e");
    }

    @Override
    public void onSubscribe(Disposable disposable) {//订阅
        Intrinsics.checkNotNullParameter(disposable, "d");
    }

    @Override
    public void onNext(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "o");//判空
        MessageLog.Companion companion = MessageLog.Companion.companion;//获取实例
        MessageLog messageLog =MessageLog.Companion.instance;
        SentCommandMessage message = new SentCommandMessage(this.message);//发送命令
        // The shared MessageLog is fetched and null-checked only; the message goes to EventBus,
        // not into its messages list.
        Objects.requireNonNull(messageLog);
        Intrinsics.checkNotNullParameter(message, "message");
        org.greenrobot.eventbus.EventBus.getDefault().post(message);//传输命令消息
    }
}
