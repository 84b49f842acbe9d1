/*
 * Owns the one embedded AndServer web server on port 1993 and tracks its state in a shared status
 * field. The server is built at class load for the current local address. start launches it
 * together with a Timer watcher that restarts it whenever it is not running, stop shuts both down,
 * and restart rebuilds the server for the current address. The server listener sets status to
 * Running, Stopped or Error. initNetworkStatus restarts the server on a master, or reconnects to
 * the master on other devices, when the network comes back. All state is static and shared.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import com.dramelio.recopos.mvvm.model.bean.sealed.AndServerStatus;
import com.dramelio.recopos.mvvm.model.lan.LanModel;
import com.melvitix.tool.receiver.NetworkStatusReceiver;

import app.business.SessionState;
import app.check.util.AppUtils;
import app.report.settlement.AppLogger;
import app.util.DeviceUtils;

import com.yanzhenjie.andserver.Server;
import com.yanzhenjie.andserver.server.BasicServer;
import com.yanzhenjie.andserver.server.WebServer;

import kotlin.jvm.internal.Intrinsics;

import java.net.InetAddress;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

//1.watcher 服务是否running  否--restart 含新建实例的时候
//2.onStarted status=Running    onStopped status=Stopped
public final class AndServerModel {

    public final static AndServerModel INSTANCE;

    /**
     * -1 means no status has been seen yet; initNetworkStatus treats 0 as no network and 1, 2 and
     * 3 as connected.
     */
    private static int lastNetWorkStatus;
    private static AndServerStatus status;
    /**
     * Null whenever initServer found no local address.
     */
    private static Server server;
    /**
     * At most one watcher is kept, because startWatch cancels the previous one.
     */
    private static Timer watcher;

    private AndServerModel() {
    }

    static {
        INSTANCE = new AndServerModel();
        lastNetWorkStatus = -1;
        //默认情况
        status = AndServerStatus.Stopped.INSTANCE;

        // Built here but not started; start or restart must run before requests are served.
        server = INSTANCE.initServer();
    }

    /**
     * When there is no local address it returns null and sets the network status to 0 and status
     * to Error, so a later connected event passes the from-0 check in initNetworkStatus and
     * triggers a restart.
     */
    private final Server initServer() {
        try {
            InetAddress localInetAddress = DeviceUtils.getLocalInetAddress();
            //null无服务
            if (localInetAddress == null) {
                lastNetWorkStatus = 0;
                status = AndServerStatus.Error.INSTANCE;
                return null;
            } else {
                WebServer.Builder config = WebServer.newBuilder(AppUtils.staticContext, "default");
                config.inetAddress(localInetAddress);
                config.port(1993);
                config.timeout(10, TimeUnit.SECONDS);
                config.listener(new Server.ServerListener() {
                    @Override
                    public void onStarted() {
                        // Status becomes Running only from this callback, that is, after startup
                        // actually succeeded.
                        AndServerModel.INSTANCE.setStatus(AndServerStatus.Running.INSTANCE);
                        try {
                            StringBuilder builder = new StringBuilder();
                            AndServerModel model = AndServerModel.INSTANCE;
                            StringBuilder message = builder.append("AndServer服务启动成功,Address:").append(model.getServer() != null ? ((BasicServer)model.getServer()).getInetAddress() : null).append(':');
                            model = AndServerModel.INSTANCE;
                            message.append(model.getServer() != null ? ((BasicServer)model.getServer()).getPort() : null).toString();
                            builder = new StringBuilder();
                            model = AndServerModel.INSTANCE;
                            message = builder.append("AndServer服务启动成功,Address:").append(model.getServer() != null ? ((BasicServer)model.getServer()).getInetAddress() : null).append(':');
                            model = AndServerModel.INSTANCE;
                            AppLogger.logWarning(message.append(model.getServer() != null ? ((BasicServer)model.getServer()).getPort() : null).toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onStopped() {
                        AndServerModel.INSTANCE.setStatus(AndServerStatus.Stopped.INSTANCE);
                        AppLogger.logWarning("AndServer服务停止成功");
                    }

                    @Override
                    public void onException(Exception e) {
                        // Any server exception sets status to Error, and the watcher keeps calling
                        // restart while the server is not running.
                        AndServerModel.INSTANCE.setStatus(AndServerStatus.Error.INSTANCE);
                        String message = "AndServer服务启动异常：" + e;
                        AppLogger.logError("AndServer服务启动异常: " + (e != null ? e.getMessage() : null));
                    }
                });
                return config.build();
            }
        } catch (Throwable e) {
            // Rethrows any Throwable unchanged, checked or not; the return value is never reached.
            throw sneakyThrow(e);
        }
    }

    /**
     * Synchronized because both the watcher's timer thread and network callbacks call it. The
     * steps are: shut down a running server, mark Restarting, rebuild, then start only if
     * initServer did not set Error, that is, only when a local address was found.
     */
    final synchronized void restart() {
        Server currentServer = server;
        boolean running = false;
        if ((currentServer != null && ((BasicServer)currentServer).isRunning())) {
            running = true;
        }

        if (running && currentServer != null) {
            ((BasicServer)currentServer).shutdown();
        }

        status = AndServerStatus.Restarting.INSTANCE;
        server = this.initServer();
        if (!Intrinsics.areEqual(status, AndServerStatus.Error.INSTANCE)) {
            currentServer = server;
            if (currentServer != null) {
                ((BasicServer)currentServer).startup();
            }
        }

    }

    private final void startWatch() {
        Timer oldWatcher = watcher;
        if (oldWatcher != null) {
            oldWatcher.cancel();
        }

        // Cancelling the old timer first leaves a single timer thread checking the server.
        watcher = new Timer();
        Timer newWatcher = watcher;
        if (newWatcher != null) {
            TimerTask keepTask = (TimerTask)(new TimerTask() {
                @Override
                public void run() {
                    boolean isStop = !(INSTANCE.getServer() != null && ((BasicServer)INSTANCE.getServer()).isRunning());
                    if (!isStop) return;
                    restart();
                }
            });
            // First check after 3 s, then every 5 s. Each check calls restart only when the server
            // is null or not running, so a missing address keeps being retried every 5 s.
            newWatcher.schedule(keepTask, 3000L, 5000L);
        }

    }

    /**
     * Returns host:port, or null when there is no address, no host string, or any exception; a
     * null server ends up in the catch.
     */
    public final String getAddressWithPort() {
        try {
            InetAddress address = ((BasicServer)server).getInetAddress();
            if (address == null) return null;
            String hostAddress = address.getHostAddress();
            if (hostAddress == null) return null;
            return hostAddress + ":" + ((BasicServer) server).getPort();
        } catch (Exception e) {
            return null;
        }
    }

    public final Server getServer() {
        return server;
    }

    @NotNull
    public final AndServerStatus getStatus() {
        return status;
    }

    public final void initNetworkStatus(int netWorkStatus) {

        String change = NetworkStatusReceiver.statusName(lastNetWorkStatus) + " -> " + NetworkStatusReceiver.statusName(netWorkStatus);

        // Only a change from no network (0) to a connected state triggers recovery.
        // lastNetWorkStatus is updated before acting, so a repeated connected event does nothing
        // more.
        if ((netWorkStatus == 1 || netWorkStatus == 2 || netWorkStatus == 3) && lastNetWorkStatus == 0) {
            AppLogger.logWarning("网络状态变更：" + change + " , -> andService执行restart");
            lastNetWorkStatus = netWorkStatus;
            if (SessionState.getShop().isMaster()) {
                //Master开启andServer
                this.restart();
            } else {
                //Slave 主动连master
                LanModel.INSTANCE.connectMaster(NetworkStatusListener.INSTANCE);
            }
        } else {

            lastNetWorkStatus = netWorkStatus;
            if (netWorkStatus == 0) {
                AppLogger.logWarning("网络状态变更：" + change + " ->网络不可用,AndServer服务状态 Error");
                // Marks Error without shutting the server down.
                status = AndServerStatus.Error.INSTANCE;
            }
        }

    }

    public final void setServer(@Nullable Server server) {
        AndServerModel.server = server;
    }

    public final void setStatus(@NotNull AndServerStatus status) {
        AndServerModel.status = status;
    }

    public final void start() {
        //一定隔一会儿，启动watch
        status = AndServerStatus.Starting.INSTANCE;
        Server currentServer = server;
        boolean running = false;
        if ((currentServer != null && ((BasicServer) currentServer).isRunning())) {
            running = true;
        }

        if (!running) {
            if (currentServer != null) {
                ((BasicServer) currentServer).startup();
            }
            startWatch();
        } else if (running && currentServer != null) {
            // No startup call happens here, so onStarted does not fire and status is set to
            // Running directly.
            status = AndServerStatus.Running.INSTANCE;
            startWatch();
        }
    }

    public final void stop() {
        // Status stays at Stopping until onStopped sets Stopped, so it remains Stopping if the
        // server was not running.
        status = AndServerStatus.Stopping.INSTANCE;
        boolean running = false;
        if ((server != null && ((BasicServer) server).isRunning())) {
            running = true;
        }
        Server currentServer = server;
        if ((running && currentServer != null)) ((BasicServer) currentServer).shutdown();

        Timer currentWatcher = watcher;
        // Cancelling the watcher stops it from restarting the server that was just shut down.
        if (currentWatcher != null) currentWatcher.cancel();
    }

    // 原样抛出异常，不包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
