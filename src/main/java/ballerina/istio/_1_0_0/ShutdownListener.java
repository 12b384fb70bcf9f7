/*
 * Shutdown-hook thread whose run stops this module and its dependencies through
 * ___init.$moduleStop.
 */
package ballerina.istio._1_0_0;

class ShutdownListener extends Thread {
    public ShutdownListener() {
    }

    @Override
    public void run() {
        ___init.$moduleStop();
    }
}
