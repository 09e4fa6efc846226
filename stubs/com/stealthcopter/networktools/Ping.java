// Replaces AndroidNetworkTools' Ping (com.stealthcopter.networktools), which the registry doesn't
// serve. A small replacement written from the app's callers
// (diagnostics/NetworkDiagnosticTestImpl.kt).
package com.stealthcopter.networktools;

import com.stealthcopter.networktools.ping.PingResult;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Checks whether a host answers, from this machine: with the system's {@code ping} command where
 * there is one, else with {@link InetAddress#isReachable} (an ICMP echo when the process may send
 * one, else a TCP echo). Blocking: call {@link #doPing()} off the main thread.
 */
public class Ping {

    private static final Pattern TIME = Pattern.compile("time[=<]([0-9.]+) ?ms");
    /** The "min/avg/max" summary line of the ping command. */
    private static final Pattern AVERAGE = Pattern.compile("= [0-9.]+/([0-9.]+)/");

    private final String address;
    private int times = 1;
    private int timeOutMillis = 1000;

    private Ping(String address) {
        this.address = address;
    }

    public static Ping onAddress(String address) {
        return new Ping(address);
    }

    /** How many echo requests the system ping command sends (at least 1; the fallback checks once). */
    public Ping setTimes(int times) {
        if (times < 1) throw new IllegalArgumentException("Times must be at least 1: " + times);
        this.times = times;
        return this;
    }

    /** How long to wait for an answer, in milliseconds. */
    public Ping setTimeOutMillis(int timeOutMillis) {
        if (timeOutMillis < 0) throw new IllegalArgumentException("Negative timeout: " + timeOutMillis);
        this.timeOutMillis = timeOutMillis;
        return this;
    }

    /** Pings the host and tells whether it answered, and how fast (the average round trip). */
    public PingResult doPing() throws UnknownHostException {
        InetAddress inetAddress = InetAddress.getByName(address);
        PingResult command = pingCommand(inetAddress);
        return command != null ? command : pingJava(inetAddress);
    }

    /** The system's ping, or null when there is none to run. */
    private PingResult pingCommand(InetAddress inetAddress) {
        int timeoutSeconds = Math.max(1, (int) Math.ceil(timeOutMillis / 1000.0));
        ProcessBuilder builder = new ProcessBuilder("ping", "-c", String.valueOf(times), "-i", "0.2", "-W", String.valueOf(timeoutSeconds),
                inetAddress.getHostAddress()).redirectErrorStream(true);
        Process process;
        try {
            process = builder.start();
        } catch (IOException noPingCommand) {
            return null;
        }
        StringBuilder output = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) output.append(line).append('\n');
            if (!process.waitFor(timeoutSeconds + times + 5L, TimeUnit.SECONDS)) process.destroy();
        } catch (IOException | InterruptedException e) {
            process.destroy();
            if (e instanceof InterruptedException) Thread.currentThread().interrupt();
            return PingResult.failed(inetAddress, e.toString());
        }
        String text = output.toString();
        boolean reachable = process.exitValue() == 0;
        Matcher average = AVERAGE.matcher(text);
        Matcher time = TIME.matcher(text);
        float timeTaken = average.find() ? Float.parseFloat(average.group(1))
                : time.find() ? Float.parseFloat(time.group(1)) : 0f;
        if (!reachable) return PingResult.failed(inetAddress, text.trim());
        return PingResult.reached(inetAddress, timeTaken, text, summary(inetAddress, timeTaken));
    }

    private PingResult pingJava(InetAddress inetAddress) {
        long start = System.nanoTime();
        boolean reachable;
        try {
            reachable = inetAddress.isReachable(timeOutMillis);
        } catch (IOException e) {
            reachable = false;
        }
        float timeTaken = (System.nanoTime() - start) / 1_000_000f;
        if (!reachable) return PingResult.failed(inetAddress, "Timed out after " + timeOutMillis + " ms");
        String summary = summary(inetAddress, timeTaken);
        return PingResult.reached(inetAddress, timeTaken, summary, summary);
    }

    private static String summary(InetAddress inetAddress, float timeTaken) {
        return String.format(Locale.US, "%s reachable, time=%.1f ms", inetAddress.getHostAddress(), timeTaken);
    }
}
