// Replaces AndroidNetworkTools' PingResult (com.stealthcopter.networktools.ping), which the
// registry doesn't serve. A small replacement written from the app's callers
// (diagnostics/NetworkDiagnosticTestImpl.kt reads a text of the result).
package com.stealthcopter.networktools.ping;

import java.net.InetAddress;

/** The outcome of one ping. */
public class PingResult {

    /** The address pinged. */
    public final InetAddress ia;
    public boolean isReachable;
    /** Why the host did not answer; null when it did. */
    public String error;
    /** Round-trip time in milliseconds. */
    public float timeTaken;
    /** The full output of the ping. */
    public String fullString;
    /** A one-line result: the address and the time, or the error. */
    public String result;

    public PingResult(InetAddress ia) {
        this.ia = ia;
    }

    public static PingResult reached(InetAddress ia, float timeTaken, String fullString, String result) {
        PingResult ping = new PingResult(ia);
        ping.isReachable = true;
        ping.timeTaken = timeTaken;
        ping.fullString = fullString;
        ping.result = result;
        return ping;
    }

    public static PingResult failed(InetAddress ia, String error) {
        PingResult ping = new PingResult(ia);
        ping.isReachable = false;
        ping.error = error;
        ping.fullString = error;
        ping.result = error;
        return ping;
    }

    public InetAddress getAddress() {
        return ia;
    }

    public boolean isReachable() {
        return isReachable;
    }

    public String getError() {
        return error;
    }

    public float getTimeTaken() {
        return timeTaken;
    }

    public String getFullString() {
        return fullString;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "PingResult{ia=" + ia + ", isReachable=" + isReachable + ", error='" + error
                + "', timeTaken=" + timeTaken + ", fullString='" + fullString + "', result='" + result + "'}";
    }
}
