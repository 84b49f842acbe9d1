package app.serial;

import app.model.sync.command.CommandMessage2;

import androidx.lifecycle.Observer;
import f.b.p.Disposable;

import i.u.c.Intrinsics;

import java.util.Objects;

//用于报一条写入信息的日志
public final class LogSubscriber implements Observer<Object> {
    /**
     * Text of the written command; each onNext turns it into one CommandMessage2 for EventBus,
     * whatever the item is.
     */
    public final String message;

    public LogSubscriber(String str) {
        this.message = str;
    }

    @Override
    public void onComplete() {
    }

    /**
     * Errors are dropped, so a failed write leaves no log entry.
     */
    @Override
    public void onError( Throwable throwable) {
        Intrinsics.h(throwable, "e");
    }

    @Override
    public void onSubscribe(Disposable disposable) {//订阅
        Intrinsics.h(disposable, "d");
    }

    @Override
    public void onNext(Object obj) {
        Intrinsics.h(obj, "o");//判空
        MessageLog.Companion companion = MessageLog.Companion.companion;//获取实例
        MessageLog messageLog =MessageLog.Companion.instance;
        CommandMessage2 message = new CommandMessage2(this.message);//发送命令
        Objects.requireNonNull(messageLog);
        Intrinsics.h(message, "message");
        k.d.a.EventBus.c().f(message);//传输命令消息
    }
}
